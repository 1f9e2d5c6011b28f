// Stand-in for the request error of Pangle's video-cache proxy, not served here.
package unnamed;

public final class ProxyRequestException extends Exception {
    public ProxyRequestException(String message) {
        super(message);
    }
}
