// Stand-in for Pangle's open video players, not served here: none is open.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayerRegistry {
    public static final Map PLAYERS = new ConcurrentHashMap();
}
