/*
 * Returns the zzmo entry at an index of a zzmh message through its zzd_3 accessor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmh;
import com.google.android.gms.internal.measurement.zzmo;

public abstract class MeasurementEntryAccess {
	public static zzmo getEntry(zzmh msg, int idx) {
		return msg.zzd_3(idx);
	}
}
