/*
 * Immutable value pairing a battery level with a charging flag. Equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

public final class DeviceBatteryState {
	public final int batteryLevel;
	public final boolean isCharging;

	public DeviceBatteryState(int level, boolean charging) {
		this.batteryLevel = level;
		this.isCharging = charging;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		// The pattern-matching instanceof makes null and other types return false.
		if (!(that instanceof DeviceBatteryState other)) {
			return false;
		}
		if (this.batteryLevel != other.batteryLevel) {
			return false;
		}
		return this.isCharging == other.isCharging;
	}

	@Override
	public final int hashCode() {
		// Level times 31, plus 1 when charging. Level 50 gives 1551 when charging and 1550 when
		// not.
		int result = this.batteryLevel * 31;
		boolean charging = this.isCharging;

		result += charging ? 1 : 0;

		return result;
	}

	@Override
	public final String toString() {
		return StringBuilderUtil.appendAndFinish(new StringBuilder("DeviceBattery(batteryLevel=").append(this.batteryLevel)
			.append(", isCharging="), this.isCharging, ')');
	}
}
