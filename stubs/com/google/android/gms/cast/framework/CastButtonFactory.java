// Stand-in for Google Play services' Cast CastButtonFactory (not served): sets nothing up.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    /**
     * Sets no route selector, unlike Cast.
     */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
