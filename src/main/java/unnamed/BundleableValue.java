package unnamed;

import com.google.android.exoplayer2.Bundleable;

/** Base of the values kept in a Bundle; KEY_TYPE holds the value's type. */
public abstract class BundleableValue implements Bundleable {
    /**
     * Integer.toString(0, 36) is "0", a short base-36 field key.
     */
    public static final String KEY_TYPE = Integer.toString(0, 36);
}
