package unnamed;

/**
 * Checks on stored preferences.
 */
public final class PrefChecks {
    // Whether the value stored under the key (empty when none is) is the given value.
    public static boolean matches(PrefsReader prefs, String key, String value) {
        // value must not be null, since equals is called on it. A missing key reads as empty.
        return value.equals(prefs.getString(key, ""));
    }
}
