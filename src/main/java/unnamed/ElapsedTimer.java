/*
 * Converts the time elapsed since an elapsedRealtimeNanos reading into fractional milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
	public static final int DEFAULT_FLAG;
	public static final double NANOS_TO_MILLIS;

	static {
		DEFAULT_FLAG = 0;
		NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);
	}

	public static double elapsedMillisSince(long startNanos) {
		// startNanos must come from SystemClock.elapsedRealtimeNanos. For example, 2,500,000 ns
		// elapsed gives 2.5.
		return ((SystemClock.elapsedRealtimeNanos() - startNanos)) * NANOS_TO_MILLIS;
	}
}
