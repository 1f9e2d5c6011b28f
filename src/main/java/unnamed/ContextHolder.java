package unnamed;

import android.content.Context;

/** The builder of the default track selection parameters. */
public final class ContextHolder extends TrackSelectorSetup {
    public ContextHolder(Context context) {
        super(context);
    }
}
