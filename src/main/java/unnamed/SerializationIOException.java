/*
 * An IOException subtype built from a message alone, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class SerializationIOException extends IOException {
    public SerializationIOException(String message) {
        super(message);
    }
}
