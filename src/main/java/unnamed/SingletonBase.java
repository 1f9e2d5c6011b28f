package unnamed;

/** Base of SharedInstanceHolder's single instance. */
public abstract class SingletonBase {
}
