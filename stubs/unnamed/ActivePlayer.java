// Stand-in for a Pangle video player (the video it plays), not served here.
package unnamed;

public final class ActivePlayer {
    public CachedMedia media;
}
