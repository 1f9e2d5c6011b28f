package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** The player's track selector. */
public final class CacheFactory extends DefaultTrackSelector {
    public CacheFactory(Context context) {
        super(context);
    }
}
