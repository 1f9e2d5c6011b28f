/*
 * Keeps ApiRequest's simple class name in a constant set at class initialization.
 */
package unnamed;

public abstract class SimpleNameHolder {
	public static final String SIMPLE_NAME;

	static {
		SIMPLE_NAME = ApiRequest.class.getSimpleName();
	}
}
