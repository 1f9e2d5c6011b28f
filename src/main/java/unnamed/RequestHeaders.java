package unnamed;

import java.util.Collections;
import java.util.Map;

/** The headers sent with a request for a URL. */
public final class RequestHeaders {
    public final Map headerMap;

    public RequestHeaders(Map headerMap) {
        // A read-only view: later changes to the passed map still show through it.
        this.headerMap = Collections.unmodifiableMap(headerMap);
    }
}
