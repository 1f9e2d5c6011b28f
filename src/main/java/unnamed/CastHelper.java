package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

/** The Cast session of the player screen (the Cast stand-in has none, and finds no route). */
public final class CastHelper {
    public static CastContext castContext;
    public static PrefsReader prefs;

    public static void init(Context context) {
        try {
            // getSharedInstance throws where Cast is unavailable; castContext then stays null, and
            // users must check it.
            castContext = CastContext.getSharedInstance(context);
        } catch (Exception e) {
            castContext = null;
        }
    }

    /** The settings a Cast session reads the stream's user agent from. */
    public static void attach(PrefsReader settings) {
        // A static reference, so later reads see whatever settings were attached last.
        prefs = settings;
    }
}
