// Stand-in for the UMP consent SDK's consent-info update listener, not served here: on success AddLink loads the consent form.
package unnamed;

import com.brasator.app.Activities.AddLink;

public class ConsentCallback {
    public final AddLink activity;

    public ConsentCallback(AddLink activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdateSuccess() {
        activity.loadConsentForm();
    }
}
