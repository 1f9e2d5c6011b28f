// Stand-in for an IronSource ad SDK class (obfuscated gg, not served): its click does nothing.
package com.ironsource;

import android.view.View;

public final class gg {
    public static void b(gg ad, b listener, View view) {
    }

    public static final class b {
    }
}
