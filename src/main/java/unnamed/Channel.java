/*
 * Cursor-style contract over a readable source covering position and seek, readiness and open or
 * finished checks, name and text reads, skipping or advancing by a byte count that can throw
 * ChannelException, and counting, comparing and locating DataBuffer items.
 */
package unnamed;

import java.io.IOException;

public interface Channel {

    int position();

    void seek(int pos);

    boolean isReady();

    void close();

    String readName();

    boolean isFinished();

    void flush() throws IOException;

    boolean skipFully(long nBytes) throws ChannelException;

    boolean isOpen();

    String readText();

    int compareItems(DataBuffer first, DataBuffer second);

    void reset();

    boolean tryAdvance(long bytes) throws ChannelException;

    int count();

    boolean isEmpty();

    void rewind();

    int indexOf(DataBuffer buffer);

    int lastIndexOf(DataBuffer buffer);
}
