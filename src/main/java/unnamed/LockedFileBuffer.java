package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedFileBuffer implements Closeable {
    public final ReentrantLock lock;
    public final RandomAccessFile file;
    public int refCount;
    public boolean closed;

    public LockedFileBuffer(RandomAccessFile file) {
        this.lock = new ReentrantLock();
        this.file = file;
    }

    public final FileSource createReader(long startPos) {
        this.lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.refCount++;
        } finally {
            this.lock.unlock();
        }
        return new FileSource(this, startPos);
    }

    public final long length() throws IOException {
        this.lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            this.lock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    @Override
    public final void close() {
        this.lock.lock();
        int refs;
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            refs = this.refCount;
        } finally {
            this.lock.unlock();
        }
        if (refs == 0) {
            synchronized (this) {
                try {
                    this.file.close();
                } catch (IOException e) {
                    throw LockedFileBuffer.<RuntimeException>rethrowUnchecked(e);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
