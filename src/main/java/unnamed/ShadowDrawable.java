package unnamed;

import android.graphics.drawable.Drawable;

/** Shadow offset helpers shared by drawables. */
public abstract class ShadowDrawable extends Drawable {
	/**
	 * Part of a rounded corner's radius lies outside the 45 degree point; 1 - cos45 is that share,
	 * about 0.29.
	 */
	public static final double cos45 = Math.cos(Math.toRadians(45));

	/**
	 * Returns the elevation, plus the part of the corner radius outside the 45 degree point when the flag is set.
	 */
	public static float computeShadowOffset(float elevation, float cornerRadius, boolean isForceRaytracingMode) {
		if(!isForceRaytracingMode) return elevation;
		// Example: elevation 4 and radius 10 give about 4 + 2.93 = 6.93.
		return (float) (elevation + (1 - cos45) * cornerRadius);
	}

	/**
	 * Returns 1.5 times the elevation, plus the part of the corner radius outside the 45 degree point when the flag
	 * is set.
	 */
	public static float computeScaledShadowOffset(float elevation, float cornerRadius, boolean isForceRaytracingMode) {
		// Example: elevation 4 gives 6; with the flag and radius 10, about 8.93.
		if(!isForceRaytracingMode) return elevation * 1.5f;
		return (float) (1.5f * elevation + (1 - cos45) * cornerRadius);
	}
}
