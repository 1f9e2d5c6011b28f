package unnamed;

import android.app.Application;

/** The Application base of App: App passes its kind (0) to it. */
public class TheInvisibleMaan extends Application {
    /**
     * kind is fixed at construction, and this class never reads it.
     */
    public final int kind;

    public TheInvisibleMaan(int kind) {
        this.kind = kind;
    }
}
