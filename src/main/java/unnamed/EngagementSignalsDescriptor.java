/*
 * Binder interface whose descriptor is built at class initialization by replacing each '$' with
 * '.'.
 */
package unnamed;

import android.os.IInterface;

public interface EngagementSignalsDescriptor extends IInterface {
	String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
