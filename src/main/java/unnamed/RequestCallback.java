package unnamed;

import java.util.List;

/**
 * The answer to a request: the rows it gave, or the error message.
 */
public interface RequestCallback {
    /**
     * Called with the rows when the request succeeds.
     */
    void onResult(String requestTag, List rows);

    /**
     * Called instead of onResult when the request fails.
     */
    void onError(String message);
}
