/*
 * Drives the consent form flow for a Frags host. When consent info updates and a form is
 * available, it asks for the form to load and passes a fresh ConsentListener. That listener's
 * onConsentFormLoadSuccess then shows the form only when the consent status equals 2.
 */
package unnamed;

import com.brasator.app.Ui.Activities.Frags;
import com.google.android.gms.internal.consent_sdk.zza;

public final class ConsentListener implements ConsentFormLoadListener, ConsentInfoUpdateListener {
   public final Frags host;

   public ConsentListener(Frags host) {
      this.host = host;
   }

   public void onConsentFormLoadSuccess(ConsentFormHandle consentForm) {
      Frags host = this.host;
      if (host.consentInfo.getConsentStatus() == 2) {
         consentForm.show(host, new ConsentDismissListener(host, 0));
      }
   }

   public void onConsentInfoUpdateSuccess() {
      Frags host = this.host;
      if (host.consentInfo.isConsentFormAvailable()) {
         ConsentListener consentLoadListener = new ConsentListener(host);
         MultiCallback errorListener = new MultiCallback(5);
         zza.zza(host).zzc().zzb(consentLoadListener, errorListener);
      }
   }
}
