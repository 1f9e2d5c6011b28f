package unnamed;

public final class MemoryCache extends SizedLruCache {
    public CacheOwner delegate;

    @Override
    public final int sizeOf(Object obj) {
        CacheEntry entry = (CacheEntry) obj;
        if (entry == null) {
            return 1;
        }
        return entry.getSize();
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        CacheEntry entry = (CacheEntry) obj2;
        CacheOwner owner = this.delegate;
        if (owner != null && entry != null) {
            owner.evictionHandler.onEntryRemoved(entry, true);
        }
    }

    public final void trimMemory(int i) {
        if (i >= 40) {
            trimToSize(0L);
        } else if (i >= 20 || i == 15) {
            long size;
            synchronized (this) {
                size = this.maxSize;
            }
            trimToSize(size / 2);
        }
    }

    public MemoryCache(long maxSize) {
        super(maxSize);
    }
}
