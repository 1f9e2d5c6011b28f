/*
 * Reads a DeviceUdn from the USN headers of the wrapped message. A RootDeviceUsnField is preferred
 * over a UdnField.
 */
package unnamed;

public final class ConfigurationLookup extends MessageWrapper {

	// Tries each USN header kind in turn; only the first two yield a value here.
	public final DeviceUdn resolveHandler() {
		DeviceUdn result = null;

		HeaderField first = headers.getFirst(HeaderKind.USN, RootDeviceUsnField.class);
		// A root-device header wins even when a UDN header is also present.
		if (first != null) {
			result = (DeviceUdn) first.value;
		} else {
			HeaderField second = headers.getFirst(HeaderKind.USN, UdnField.class);
			if (second != null) {
				result = (DeviceUdn) second.value;
			} else {
				HeaderField third = headers.getFirst(HeaderKind.USN, DeviceUsnField.class);
				// A device or service USN header only has its value cast, which throws
				// ClassCastException on a mismatched type. Otherwise null is still returned.
				if (third != null) {
					((DeviceTypeName) third.value).getClass();
				} else {
					HeaderField fourth = headers.getFirst(HeaderKind.USN, ServiceUsnField.class);
					if (fourth != null) {
						((ServiceTypeName) fourth.value).getClass();
					}
				}
			}
		}

		// Null when no root-device or UDN header is found.
		return result;
	}

	public ConfigurationLookup(MessageWrapper chain) {
		super(chain);
	}
}
