// Stand-in for the UMP consent SDK's component registry, not served here: one consent state and one form loader.
package unnamed;

import android.content.Context;

public class ConsentRegistry {
    static final ConsentRegistry INSTANCE = new ConsentRegistry();
    final ConsentInfo info = new ConsentInfo();
    final FormLoaderState loader = new FormLoaderState();

    public static ConsentRegistry from(Context context) {
        return INSTANCE;
    }

    public ConsentInfo consentInfo() {
        return info;
    }

    public FormLoaderState formLoader() {
        return loader;
    }
}
