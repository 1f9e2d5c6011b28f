package unnamed;

import java.util.Collections;

/** The headers of a request that sets none. */
public abstract class HeaderDefaults {
    /**
     * Shared by every request that sets no headers; the map it starts from is empty and immutable.
     */
    public static final RequestHeaders DEFAULT = new RequestHeaders(Collections.emptyMap());
}
