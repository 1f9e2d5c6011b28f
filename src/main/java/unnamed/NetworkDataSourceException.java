/*
 * Playback I/O error for network sources that records a type. from maps an IOException's class or
 * message to a playback error code and returns a cleartext-specific exception for cleartext
 * refusals. Every constructor passes its error code through remapErrorCode.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkDataSourceException extends PlaybackIoException {
    public final int type;

    /**
     * Only the pair IO_UNSPECIFIED with type 1 changes, becoming NETWORK_CONNECTION_FAILED. Every
     * other code passes through unchanged, so a timeout code with type 1 stays a timeout.
     */
    public static int remapErrorCode(int errorCode, int type) {
        return errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED && type == 1 ? PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED : errorCode;
    }

    public static  NetworkDataSourceException from(IOException cause, int type) {
        String message = cause.getMessage();
        int errorCode;
        // SocketTimeoutException is tested before InterruptedIOException because it is a subclass
        // of it.
        if (cause instanceof SocketTimeoutException) {
            errorCode = PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK;
        } else if (message != null && StringNormalizer.normalize(message).matches("cleartext.*not permitted.*")) {
            errorCode = PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED;
        } else {
            errorCode = PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
        }

        return errorCode == PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED ? new CleartextNotPermittedException(PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED, cause, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted") : new NetworkDataSourceException(cause, errorCode, type);
    }

    /**
     * The second argument is used as the error code and remapped with type 1, and the stored type
     * is 1.
     */
    public NetworkDataSourceException(String message, int type) {
        super(message, remapErrorCode(type, 1));
        this.type = 1;
    }

    public NetworkDataSourceException(IOException cause, int type, int remapType) {
        super(cause, remapErrorCode(type, remapType));
        this.type = remapType;
    }

    public NetworkDataSourceException(int responseCode, IOException cause, String message) {
        super(remapErrorCode(responseCode, 1), cause, message);
        this.type = 1;
    }

    public NetworkDataSourceException() {
        super(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        this.type = 1;
    }
}
