package unnamed;

/** Whether the splash is showing, and its repeating task. */
public final class SplashState {
    /**
     * Static, so it outlives any Splash instance; SplashCallback reads it and clears it.
     */
    public static boolean active;
    public static RepeatingTask task;
}
