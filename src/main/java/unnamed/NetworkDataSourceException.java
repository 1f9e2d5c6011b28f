package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkDataSourceException extends PlaybackIoException {
    public final int type;

    public static int remapErrorCode(int errorCode, int type) {
        // Remaps 2000 to 2001 only for type 1; for example, (2000, 1) gives 2001 and (2000, 2)
        // stays 2000.
        return errorCode == 2000 && type == 1 ? 2001 : errorCode;
    }

    public static  NetworkDataSourceException from(IOException cause, int type) {
        String cleartextNotPermittedMessage = cause.getMessage();
        int errorCode;
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (cleartextNotPermittedMessage != null && StringNormalizer.normalize(cleartextNotPermittedMessage).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }

        // A cleartext failure yields the subclass with code 2007, and every other case is the base
        // type.
        return (NetworkDataSourceException) (errorCode == 2007 ? new CleartextNotPermittedException(2007, cause, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted") : new NetworkDataSourceException(cause, errorCode, type));
    }

    public NetworkDataSourceException(String message, int type) {
        // The type argument is used as the error code and the stored type is always 1.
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
        // Fixed code 2008, type 1.
        super(2008);
        this.type = 1;
    }
}
