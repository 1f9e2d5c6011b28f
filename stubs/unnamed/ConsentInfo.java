// Stand-in for the UMP consent SDK's consent information (ConsentInformation), not served here.
package unnamed;

public class ConsentInfo {
    public final Object lock = new Object();
    public boolean requestStarted;
    public final ConsentRequester requester = new ConsentRequester();
}
