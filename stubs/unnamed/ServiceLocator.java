// Stand-in for Chartboost's service locator, not served here: it has no download manager.
package unnamed;

import com.google.android.exoplayer2.offline.DownloadManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final Graph graph = new Graph();

    public static final class Graph {
        private final Services services = new Services();

        public Services services() {
            return this.services;
        }
    }

    public static final class Services {
        public final Lazy<DownloadManager> downloadManagerLazy = LazyKt.lazyOf(null);
    }
}
