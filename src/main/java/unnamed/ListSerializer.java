/*
 * Serializes a SerializableList as an array whose elements are handled by ElementSerializer.
 * Deserializing delegates to a ListDecoder and wraps the decoded List. Serializing opens a
 * collection of the list's size, encodes each element at its index, then closes the structure, so
 * beginCollection and endStructure bracket the element writes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListSerializer implements Serializer {
    public static final ListSerializer INSTANCE = new ListSerializer();
    public static final ListDescriptor descriptor = ListDescriptor.DESCRIPTOR;

    @Override
    public final Object deserialize(Decoder decoder) {
        ScreenUtils.requireDecoder(decoder);
        return new SerializableList((List) new ListDecoder(ElementSerializer.INSTANCE, 0).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Collection serializableList = (SerializableList) value;
        Require.notNull(serializableList, "value");
        ScreenUtils.requireEncoder(encoder);
        Serializer serializer = ElementSerializer.INSTANCE;
        SerialDescriptor elementDescriptor = serializer.getDescriptor();
        Require.notNull(elementDescriptor, "elementDesc");
        ArrayDescriptor arrayDescriptor = new ArrayDescriptor(elementDescriptor, 1);
        // The size is read once and drives the loop, so a three-element list declares size 3 and
        // then emits indices 0, 1 and 2.
        int size = serializableList.size();
        CompositeEncoder composite = encoder.beginCollection(arrayDescriptor, size);
        Iterator it = serializableList.iterator();
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(arrayDescriptor, i, serializer, it.next());
        }
        composite.endStructure(arrayDescriptor);
    }
}
