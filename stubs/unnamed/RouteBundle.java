// Stand-in for androidx.mediarouter's MediaRouteDescriptor, not served here.
package unnamed;

import android.os.Bundle;

public final class RouteBundle {
    public final Bundle bundle;

    public RouteBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
