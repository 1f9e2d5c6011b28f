package unnamed;

/** Where a track event comes from. */
public class TrackSource {
}
