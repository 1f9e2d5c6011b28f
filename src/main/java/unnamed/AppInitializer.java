package unnamed;

import android.content.Context;

public class AppInitializer {
    /** The application context, kept from App's start. */
    public static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
