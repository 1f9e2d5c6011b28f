// Stand-in for Pangle's running video preloaders, not served here: none runs.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActiveLoader {
    public static final Map INSTANCES = new ConcurrentHashMap();
    public CachedMedia media;
}
