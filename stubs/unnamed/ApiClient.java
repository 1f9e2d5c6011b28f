// Stand-in for the Vungle ad SDK's API client (not served): sends nothing.
package unnamed;

public class ApiClient {
    public void sendAdMarkup(String adMarkup, String endpoint) {
    }
}
