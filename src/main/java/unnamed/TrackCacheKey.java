package unnamed;

/**
 * The keys of the values that PrefsReader(TrackData) resolves; a cacheable key's value is kept.
 */
public enum TrackCacheKey {
    ;

    /**
     * Constant bodies could override this, but the enum declares none.
     */
    public boolean isCacheable() {
        return true;
    }
}
