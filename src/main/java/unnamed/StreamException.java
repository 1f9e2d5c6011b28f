/*
 * An IOException subtype with no message, fields or methods of its own.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {}
