/*
 * Looks up the device's advertising identifier through Google Play services and returns it with a
 * numeric status in an AdIdResult. The inherited isLimited check runs first and, when true,
 * returns status 3 with no id without contacting the service. Otherwise the status starts at 3 and
 * becomes 2 when a usable id is read. Any of the four caught exceptions is logged and replaces the
 * status with the pending failure status, leaving the id null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdProvider extends BasePlayer {
   public final Context context;

   public AdIdProvider(Context context) {
      // The 6 is passed to BasePlayer unchanged, and its meaning is set there.
      super(context, 6);
      this.context = context;
   }

   public final AdIdResult fetchAdId() {
      if (this.isLimited()) {
         return new AdIdResult(3, (String)null);
      }

      int status = 3;
      String adId = null;
      // Status reported if the lookup fails.
      int failureStatus = 1;
      try {
         // getAdvertisingIdInfo blocks on a service connection, and Play services reports a call
         // from the main thread as IllegalStateException, which the first catch logs.
         AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
         // When limit-ad-tracking is on, nothing changes, so the result is status 3 with a null
         // id.
         if (!info.isLimitAdTrackingEnabled()) {
            // From this point a failure reports 2 instead of 1.
            failureStatus = 2;
            String id = info.getId();
            // An all-zero id is treated as no id.
            if (!"00000000-0000-0000-0000-000000000000".equals(id)) {
               adId = id;
               status = 2;
            }
         }
      } catch (IllegalStateException e) {
         CommonUtils.log(AdIdLog.TAG, "This should have been called off the main thread. " + e);
         status = failureStatus;
      } catch (IOException e) {
         CommonUtils.log(AdIdLog.TAG, "The connection to Google Play Services failed. " + e);
         status = failureStatus;
      } catch (GooglePlayServicesRepairableException e) {
         CommonUtils.log(AdIdLog.TAG, "There was a recoverable error connecting to Google Play Services. " + e);
         status = failureStatus;
      } catch (GooglePlayServicesNotAvailableException e) {
         CommonUtils.log(AdIdLog.TAG, "Google play service is not available. " + e);
         status = failureStatus;
      }

      return new AdIdResult(status, adId);
   }
}
