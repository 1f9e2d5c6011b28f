/*
 * Abstract Resources base whose constructor passes null to the superclass.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ProxyResources extends Resources {

	protected ProxyResources() {
		// noinspection ConstantConditions
		super(null);
	}
}
