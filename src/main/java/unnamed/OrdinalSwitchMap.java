package unnamed;

public abstract class OrdinalSwitchMap {
	// Maps each of the five ordinals to its one-based switch case.
	public static final int[] CASES;

	static {
		// IntEnums.values(5) needs at least five entries, or an index write throws during
		// initialization.
		int[] cases = new int[IntEnums.values(5).length];
		try {
			cases[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[3] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[4] = 5;
		} catch (NoSuchFieldError e) {
		}
		CASES = cases;
	}
}
