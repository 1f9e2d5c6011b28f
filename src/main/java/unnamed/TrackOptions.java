/*
 * Bundleable value holding two booleans. The no-argument constructor leaves both false, while the
 * boolean constructor sets hasTrack and stores the flag. Equality, hashing and the Bundle form all
 * use both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class TrackOptions extends BundleableValue {
    public static final String FIELD_TRACK;
    public static final String FIELD_FLAG;
    public static final MultiCallback CREATOR;
    public final boolean hasTrack;
    public final boolean flag;

    public TrackOptions() {
        super();
        this.hasTrack = false;
        this.flag = false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof TrackOptions) {
            TrackOptions options = (TrackOptions) other;
            if (flag == options.flag && hasTrack == options.hasTrack) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{hasTrack, flag});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The Bundle is tagged with type 0 under KEY_TYPE, next to the two booleans.
        bundle.putInt(BundleableValue.KEY_TYPE, 0);
        bundle.putBoolean(FIELD_TRACK, hasTrack);
        bundle.putBoolean(FIELD_FLAG, flag);
        return bundle;
    }


    public TrackOptions(boolean flag) {
        super();
        this.hasTrack = true;
        this.flag = flag;
    }

    static {
        // Radix-36 conversion gives short keys: 1 becomes "1" and 2 becomes "2".
        FIELD_TRACK = Integer.toString(1, 36);
        FIELD_FLAG = Integer.toString(2, 36);
        CREATOR = new MultiCallback(6);
    }
}
