/*
 * Opens both TrackSelectionParameters.Builder constructors: one starts from the context's
 * defaults, one restores parameters saved in a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** TrackSelectionParameters.Builder. */
public class TrackSelectorSetup extends TrackSelectionParameters.Builder {
    public TrackSelectorSetup(Context context) {
        super(context);
    }

    public TrackSelectorSetup(Bundle bundle) {
        super(bundle);
    }
}
