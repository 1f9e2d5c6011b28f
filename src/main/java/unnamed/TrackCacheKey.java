package unnamed;

/**
 * The keys of the values that PrefsReader(TrackData) resolves; a cacheable key's value is kept.
 * PrefsReader.kt names it CacheKey, which GlideUrl uses for another type.
 */
public enum TrackCacheKey {
    ;

    public boolean isCacheable() {
        return true;
    }
}
