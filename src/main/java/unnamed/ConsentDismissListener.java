package unnamed;

import com.brasator.app.Ui.Activities.Frags;
import com.brasator.app.Ui.Activities.Main;
import com.google.android.gms.internal.consent_sdk.zza;

public final class ConsentDismissListener implements FormDismissListener {

    public final int kind;

    public final AppActivity activity;

    public ConsentDismissListener(AppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(ConsentFormError error) {
        AppActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Frags frags = (Frags) activity;
                frags.getClass();
                ConsentListener consentListener = new ConsentListener(frags);
                ErrorListener errorHandler = new ErrorListener(5);
                zza.zza(frags).zzc().zzb(consentListener, errorHandler);
                return;
            }
            default: {
                Main main = (Main) activity;
                main.getClass();
                MainConsentListener listener = new MainConsentListener(main);
                ErrorListener errorHandler = new ErrorListener(10);
                zza.zza(main).zzc().zzb(listener, errorHandler);
                return;
            }
        }
    }
}
