// Stand-in for androidx.mediarouter's MediaRouter.RouteInfo, not served here.
package unnamed;

public final class RouteInfo {
    public final Config config = new Config();

    public static final class Config {
        public int streamType;
    }
}
