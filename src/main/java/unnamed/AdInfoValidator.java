/*
 * Checks only that the ad-info argument is non-null, then returns.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdInfo;

public abstract class AdInfoValidator {
	public static void validateAdInfo(com.ironsource.ci ci, LevelPlayAdInfo levelPlayAdInfo) {
		Require.checkNotNullParameter(levelPlayAdInfo, "adInfo");
	}
}
