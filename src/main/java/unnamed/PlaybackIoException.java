/*
 * Wraps an IOException raised during playback with an int reason code. The four constructors cover
 * no detail, a message, a cause, or both, and each of them sets reason.
 */
package unnamed;

import java.io.IOException;

/** An IOException of playback with its error code (reason). */
public class PlaybackIoException extends IOException {
    public final int reason;

    public PlaybackIoException(int reason) {
        this.reason = reason;
    }

    public PlaybackIoException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public PlaybackIoException(IOException cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public PlaybackIoException(int reason, IOException cause, String message) {
        super(message, cause);
        this.reason = reason;
    }
}
