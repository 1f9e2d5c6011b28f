package unnamed;

/**
 * Whether the cast picker has set up its search on this device.
 */
public final class LocalDeviceRegistrar {
    public static final String TAG = "LocalDeviceRegistrar";
    /**
     * False until the owner marks the search as set up.
     */
    public boolean registered;
}
