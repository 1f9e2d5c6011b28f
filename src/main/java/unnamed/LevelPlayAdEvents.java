/*
 * Both methods only check that their error and ad info arguments are non-null, and do nothing with
 * the listener.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public abstract class LevelPlayAdEvents {

  public static void onAdError(com.ironsource.lh
      listener, LevelPlayAdError error, LevelPlayAdInfo adInfo) {
    Require.checkNotNull(error, "error");
    Require.checkNotNull(adInfo, "adInfo");
  }

 public static void onAdInfo(com.ironsource.lh listener, LevelPlayAdInfo adInfo) {
    Require.checkNotNull(adInfo, "adInfo");
  }
}
