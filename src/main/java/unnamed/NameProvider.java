package unnamed;

/**
 * Names the preferences file of PrefsReader(Context, int). The name is a hidden string: it hands
 * back the name it is given.
 */
public final class NameProvider {
    public static String prefsName(String name) {
        // The file name used is exactly the argument.
        return name;
    }
}
