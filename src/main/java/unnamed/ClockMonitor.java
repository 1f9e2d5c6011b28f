package unnamed;

/**
 * The twilight state of PrefsReader(Context, LocationManager) (AppCompat's TwilightManager).
 */
public final class ClockMonitor {
}
