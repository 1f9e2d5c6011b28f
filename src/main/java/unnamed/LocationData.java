package unnamed;

/**
 * The data of PrefsReader(name, location, index, label, data).
 */
public final class LocationData {
}
