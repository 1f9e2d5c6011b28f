/*
 * Combines several MessageInfoProvider instances and answers with the first one, in constructor
 * order, that supports the message type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
	/**
	 * Array order sets priority, and an empty array supports no type.
	 */
	private MessageInfoProvider[] factories;

	public CompositeMessageInfoFactory(MessageInfoProvider... factories) {
		this.factories = factories;
	}

	@Override
	public boolean isSupported(Class<?> messageType) {
		for (MessageInfoProvider factory : factories) {
			if (factory.isSupported(messageType)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public MessageLayoutInfo messageInfoFor(Class<?> messageType) {
		for (MessageInfoProvider factory : factories) {
			if (factory.isSupported(messageType)) {
				return factory.messageInfoFor(messageType);
			}
		}
		// Reached when no provider claims the type, including when none were given.
		throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
	}
}
