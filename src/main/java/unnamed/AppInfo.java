package unnamed;

/**
 * The app's build values.
 */
public final class AppInfo {
    // The version this build is, compared with the latest version that the update dialog is given.
    public static final String VERSION = "1.0";
}
