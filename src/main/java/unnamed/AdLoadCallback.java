/*
 * Callback with a failure hook that receives a Google Mobile Ads AdError and a success hook that
 * takes no arguments.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

public interface AdLoadCallback {
   void onFailure(AdError error);

   void onSuccess();
}
