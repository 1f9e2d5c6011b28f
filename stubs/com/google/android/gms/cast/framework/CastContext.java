// Stand-in for Google Play services Cast (com.google.android.gms.cast.framework.CastContext): no cast device here.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static CastContext instance;

    /**
     * No options provider needed, unlike Cast.
     */
    public static CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext();
        return instance;
    }
}
