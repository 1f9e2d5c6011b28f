package unnamed;

import android.content.ComponentCallbacks2;

public final class MemoryCache extends SizedLruCache {
    public CacheOwner delegate;

    @Override
    public final int sizeOf(Object item) {
        CacheEntry entry = (CacheEntry) item;
        if (entry == null) {
            return 1;
        }
        return entry.getSize();
    }

    @Override
    public final void entryRemoved(Object evictedKey, Object evictedItem) {
        CacheKey key = (CacheKey) evictedKey;
        CacheEntry entry = (CacheEntry) evictedItem;
        CacheOwner owner = this.delegate;
        if (owner != null && entry != null) {
            owner.evictionHandler.onEntryRemoved(entry, true);
        }
    }

    public final void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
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
