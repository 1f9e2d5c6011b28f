// Stand-in for Pangle's cached video (where its cache file lies), not served here.
package unnamed;

public interface CachedMedia {
    String getCacheRoot();

    String getCacheName();
}
