// Stand-in for androidx.mediarouter's MediaRouteDescriptor (mediarouter is not served): a route read from its Bundle.
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class MediaRouteInfo {
    public final Bundle bundle;

    public MediaRouteInfo(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A route needs an id and a name. */
    public boolean isValid() {
        return !TextUtils.isEmpty(bundle.getString("id")) && !TextUtils.isEmpty(bundle.getString("name"));
    }
}
