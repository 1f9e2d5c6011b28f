package unnamed;

/**
 * The input of PrefsReader(TrackData), from which its values are resolved.
 */
public final class TrackData {
}
