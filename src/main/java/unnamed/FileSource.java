package unnamed;

/** A reader of a LockedFileBuffer from position on. */
public final class FileSource {
    public final LockedFileBuffer buffer;
    /**
     * Not final, so the read position can be moved after construction.
     */
    public long position;

    public FileSource(LockedFileBuffer buffer, long position) {
        this.buffer = buffer;
        this.position = position;
    }
}
