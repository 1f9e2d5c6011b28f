// Stand-in for Pangle's HTTP response (com.bytedance.sdk.component.Sg.YFl.EH), not served here.
package com.bytedance.sdk.component.Sg.YFl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class EH {
    public int tN() {
        return 0;
    }

    public Body vc() {
        return new Body();
    }

    public static class Body {
        public InputStream tN() {
            return new ByteArrayInputStream(new byte[0]);
        }
    }
}
