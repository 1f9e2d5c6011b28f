/*
 * One eagerly created instance of this SingletonBase subtype, shared through INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder extends SingletonBase {
	public static final SharedInstanceHolder INSTANCE;

	static {
		INSTANCE = new SharedInstanceHolder();
	}
}
