// Stand-in for the UMP consent SDK's request parameters (ConsentRequestParameters), not served here.
package unnamed;

public class RequestParams {
    public final boolean enabled;

    public RequestParams(Builder builder) {
        this.enabled = builder.enabled;
    }

    public static class Builder {
        public boolean enabled;
    }
}
