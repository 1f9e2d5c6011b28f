package unnamed;

/** A packet in FrameBuffer's queue with the time from which poll may release it. */
public final class QueuedPacket {
    /**
     * The packet keeps its own sequence number; this wrapper only adds the release time.
     */
    public final SequencedPacket packet;
    public final long arrivalTime;

    public QueuedPacket(SequencedPacket packet, long arrivalTime) {
        this.packet = packet;
        this.arrivalTime = arrivalTime;
    }
}
