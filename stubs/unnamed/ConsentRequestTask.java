// Stand-in for the UMP consent SDK's consent-info update request, not served here: it answers that no consent form is needed.
package unnamed;

import android.app.Activity;

public class ConsentRequestTask implements Runnable {
    public final ConsentCallback callback;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, RequestParams params, ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onConsentInfoUpdateSuccess();
    }
}
