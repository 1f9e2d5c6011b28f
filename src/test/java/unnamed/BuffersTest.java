/*
 * Exercises FrameBuffer in two uses and LockedFileBuffer in one. FrameBuffer first acts as a
 * reorder queue that releases packets by 16-bit sequence number, then as a growable byte store.
 * LockedFileBuffer shares one RandomAccessFile among readers. FrameBuffer's storage field is set
 * by each test, to a TreeSet in one and a byte array in the other, so the same class is checked
 * both ways.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Test;

public class BuffersTest {
    @Test
    public void frameBufferReleasesPacketsInSequenceOrder() {
        // Sequence numbers wrap at 65536, so going forward from 65530 to 5 takes 6 steps up to the
        // wrap plus 5 more, giving 11.
        assertEquals(11, FrameBuffer.wrapDistance(5, 65530));
        FrameBuffer queue = new FrameBuffer();
        // The set orders packets by wrapDistance, so after the wrap 0 sorts after 65535 rather
        // than before it.
        queue.storage = new TreeSet<QueuedPacket>((a, b) ->
                FrameBuffer.wrapDistance(a.packet.sequenceNumber, b.packet.sequenceNumber));
        queue.enqueue(new SequencedPacket(10), 100);
        queue.enqueue(new SequencedPacket(13), 100);
        queue.enqueue(new SequencedPacket(11), 100);
        // 10 and 11 come out at time 0, before their arrival time of 100, because each directly
        // follows the packet released before it.
        assertEquals(10, queue.poll(0).sequenceNumber);
        assertEquals(11, queue.poll(0).sequenceNumber);
        // 12 is missing: 13 waits until its arrival time
        assertNull(queue.poll(99));
        assertEquals(13, queue.poll(100).sequenceNumber);
        // across the 16-bit wrap 65535 is followed by 0, which is kept
        queue.reset();
        queue.enqueue(new SequencedPacket(65535), 100);
        queue.enqueue(new SequencedPacket(0), 100);
        assertEquals(65535, queue.poll(0).sequenceNumber);
        assertEquals(0, queue.poll(0).sequenceNumber);
    }

    @Test
    public void frameBufferAppendGrowsItsBytes() {
        FrameBuffer buffer = new FrameBuffer();
        buffer.storage = new byte[2];
        buffer.started = true;
        buffer.lastAddedIndex = 0;
        // Copies source indices 1 up to 4, three bytes, into a two-byte store that has to grow,
        // and lastAddedIndex moves from 0 to 3.
        buffer.append(1, 4, new byte[] {9, 1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, Arrays.copyOf((byte[]) buffer.storage, buffer.lastAddedIndex));
    }

    @Test
    public void lockedFileBufferClosesTheFileOnceNoReaderIsOpen() throws Exception {
        File file = File.createTempFile("buffer", null);
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[10]);
        LockedFileBuffer shared = new LockedFileBuffer(new RandomAccessFile(file, "r"));
        assertEquals(10, shared.length());
        // A reader left open keeps the file open through close, and the closed buffer refuses new
        // readers.
        shared.createReader(4);
        shared.close();
        assertTrue(shared.file.getFD().valid());
        assertThrows(IllegalStateException.class, () -> shared.createReader(0));
        // The test closes the file itself, since the open reader kept the buffer from doing so.
        shared.file.close();
        // With no reader open, close shuts the file at once, and later calls such as length fail.
        LockedFileBuffer alone = new LockedFileBuffer(new RandomAccessFile(file, "r"));
        alone.close();
        assertFalse(alone.file.getFD().valid());
        assertThrows(IllegalStateException.class, alone::length);
    }
}
