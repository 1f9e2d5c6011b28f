package unnamed;

import android.os.Bundle;

/** Reads a PlayerState back from the Bundle that its toBundle wrote (Bundleable.Creator). */
public final class Serializer {
    public final Object deserialize(Bundle bundle) {
        // TrackSelectorSetup reads the bundle; PlayerState wraps the result.
        return new PlayerState(new TrackSelectorSetup(bundle));
    }
}
