// Stand-in for an InMobi ad SDK class (obfuscated x7, not served): its click does nothing.
package com.inmobi.media;

import android.view.View;

public final class x7 {
    public static void a(x7 ad, W6 listener, View view) {
    }
}
