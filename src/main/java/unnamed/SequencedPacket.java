package unnamed;

/** A packet carrying a 16-bit sequence number. */
public class SequencedPacket {
    public final int sequenceNumber;

    public SequencedPacket(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public static int nextSequenceNumber(int sequenceNumber) {
        // Wraps after 65535: nextSequenceNumber(65535) is 0.
        return (sequenceNumber + 1) % 65536;
    }
}
