/*
 * Contract for loading banner, interstitial and rewarded ads from a context and ad info, reporting
 * to the matching imported handler type. Banner loads also take the target BannerView and a width
 * and height.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
   void loadBannerAd(Context context, BannerView bannerView, ScarAdInfo adInfo, int width, int height, ScarBannerAdHandler handler);

   void loadInterstitialAd(Context context, ScarAdInfo adInfo, ScarInterstitialAdHandler handler);

   void loadRewardedAd(Context context, ScarAdInfo adInfo, ScarRewardedAdHandler handler);
}
