/*
 * Reorders sequenced packets by 16-bit sequence number, holding QueuedPacket entries in a TreeSet
 * behind synchronized methods. enqueue seeds the buffer with the first packet. After that it keeps
 * packets close to the last one added that are ahead of the reference index, and clears the set
 * when a packet jumps too far. poll releases the first entry once it is the next expected number
 * or the given time has reached its arrival time, then moves the reference index to it. append
 * treats storage as a growable byte array and lastAddedIndex as its write offset.
 */
package unnamed;

import java.util.Arrays;
import java.util.TreeSet;

public final class FrameBuffer {
   public static final byte[] START_CODE = new byte[]{0, 0, 1};
   public int lastAddedIndex;
   public int referenceIndex;
   public boolean started;
   public Object storage;

   // Distance between two 16-bit sequence numbers, allowing for wrap-around.
   public static int wrapDistance(int first, final int second) {
      // Example: first 10 and second 65530 give a difference of -65520. The wrapped gap is 10 -
      // 65530 + 65536 = 16, and because first is smaller the result is +16. A gap of 1000 or more
      // both ways returns the plain difference.
      final int difference = first - second;
      if (Math.abs(difference) > 1000) {
         final int wrapped = Math.min(first, second) - Math.max(first, second) + 65536;
         if (wrapped < 1000) {
            return first >= second ? -wrapped : wrapped;
         }
      }

      return difference;
   }

   public synchronized void add(final QueuedPacket entry) {
      this.lastAddedIndex = entry.packet.sequenceNumber;
      ((TreeSet)this.storage).add(entry);
   }

   public synchronized void enqueue(final SequencedPacket packet, final long arrivalTime) {
      // At 5000 entries the call throws before the packet is examined, even if it would restart
      // the buffer.
      if (((TreeSet)this.storage).size() >= 5000) {
         throw new IllegalStateException("Queue size limit of 5000 reached.");
      } else {
         final int sequenceNumber = packet.sequenceNumber;
         if (!this.started) {
            this.reset();
            // Setting the reference one below the first packet makes that packet the next expected
            // number in poll.
            this.referenceIndex = CommonUtils.wrapSequence(sequenceNumber - 1);
            this.started = true;
            this.add(new QueuedPacket(packet, arrivalTime));
            return;
         }

         // A packet within 1000 of the number after the last added is kept only if it is ahead of
         // the reference index. Older or already released numbers are dropped without error.
         if (Math.abs(wrapDistance(sequenceNumber, SequencedPacket.nextSequenceNumber(this.lastAddedIndex))) < 1000) {
            if (wrapDistance(sequenceNumber, this.referenceIndex) > 0) {
               this.add(new QueuedPacket(packet, arrivalTime));
            }

            return;
         }

         // A packet farther away restarts the window: the set is cleared and the reference moves
         // to just before this packet.
         this.referenceIndex = CommonUtils.wrapSequence(sequenceNumber - 1);
         ((TreeSet)this.storage).clear();
         this.add(new QueuedPacket(packet, arrivalTime));
      }
   }

   public void append(final int start, final int end, final byte[] source) {
      if (this.started) {
         final int count = end - start;
         // Grows to twice the needed size. For example, a write offset of 100 plus 10 bytes into a
         // 64-byte array grows it to 220.
         if (((byte[])this.storage).length < this.lastAddedIndex + count) {
            this.storage = Arrays.copyOf((byte[])this.storage, (this.lastAddedIndex + count) * 2);
         }

         System.arraycopy(source, start, (byte[])this.storage, this.lastAddedIndex, count);
         this.lastAddedIndex = count + this.lastAddedIndex;
      }

   }

   public synchronized SequencedPacket poll(final long time) {
      if (((TreeSet)this.storage).isEmpty()) {
         return null;
      } else {
         final QueuedPacket first = (QueuedPacket)((TreeSet)this.storage).first();
         final int sequenceNumber = first.packet.sequenceNumber;
         if (sequenceNumber != SequencedPacket.nextSequenceNumber(this.referenceIndex) && time < first.arrivalTime) {
            return null;
         } else {
            ((TreeSet)this.storage).pollFirst();
            // Releasing a packet advances the reference index to it, so enqueue then rejects that
            // number and anything behind it.
            this.referenceIndex = sequenceNumber;
            return first.packet;
         }
      }
   }

   public synchronized void reset() {
      ((TreeSet)this.storage).clear();
      this.started = false;
      // -1 marks both indices as unset. With started false, the next enqueue seeds the buffer
      // again.
      this.referenceIndex = -1;
      this.lastAddedIndex = -1;
   }
}
