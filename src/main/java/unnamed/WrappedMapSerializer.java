/*
 * Serializes a JsonObject as a string-keyed map whose values are handled by ElementSerializer, and
 * rebuilds a JsonObject from the decoded map. getDescriptor always returns
 * MapObjectDescriptor.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class WrappedMapSerializer implements Serializer {

	public static final WrappedMapSerializer INSTANCE = new WrappedMapSerializer();

	public static final MapObjectDescriptor DESCRIPTOR = MapObjectDescriptor.INSTANCE;

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Checks.checkDecoder(decoder);
		StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
		Map map = (Map) MapSerializers.stringKeyed(ElementSerializer.INSTANCE).deserialize(decoder);
		return new JsonObject(map);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The cast comes before the null check. A non-JsonObject value throws ClassCastException,
		// while null passes the cast and is rejected by checkNotNullParameter.
		JsonObject strMap = (JsonObject) value;
		Require.checkNotNullParameter(strMap, "value");
		Checks.checkEncoder(encoder);
		StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
		MapSerializers.stringKeyed(ElementSerializer.INSTANCE).serialize(encoder, strMap);
	}
}
