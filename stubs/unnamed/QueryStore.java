// Stand-in for Unity Ads' store of query signals (SCAR adapter), not served here.
package unnamed;

import java.util.HashMap;

public final class QueryStore {
    public final HashMap<Object, Object> values = new HashMap<>();
}
