// Stand-in for Cling's device registry (org.fourthline.cling.registry.Registry), not served here: holds no device.
package org.fourthline.cling.registry;

import java.util.Collection;
import java.util.Collections;

public class Registry {
    /**
     * Cling returns the known devices; this is always empty.
     */
    public Collection getDevices() {
        return Collections.emptyList();
    }
}
