package unnamed;

import java.io.IOException;

/** The failure of a cleartext HTTP request that the platform does not permit. */
public final class CleartextNotPermittedException extends NetworkDataSourceException {
    public CleartextNotPermittedException(int errorCode, IOException cause, String message) {
        // errorCode, cause and message pass unchanged to NetworkDataSourceException.
        super(errorCode, cause, message);
    }
}
