package unnamed;

/**
 * Supplies the message info for the message types it supports.
 */
public interface MessageInfoProvider {
    boolean isSupported(Class<?> messageType);

    /**
     * Meant for types that isSupported accepts.
     */
    MessageLayoutInfo messageInfoFor(Class<?> messageType);
}
