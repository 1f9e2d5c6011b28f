// Stand-in for Unity Ads' cache of query infos (SCAR adapter), not served here.
package unnamed;

import java.util.HashMap;

public final class QueryInfoCache {
    public final HashMap<Object, Object> infos = new HashMap<>();
}
