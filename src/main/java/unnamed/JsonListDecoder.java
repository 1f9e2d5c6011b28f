/*
 * Decodes a JSON array by walking its items in order, using each item's decimal position as its
 * tag and reading the item back by parsing that tag.
 */
package unnamed;

public final class JsonListDecoder extends JsonAbstractDecoder {
    public final SerializableList element;
    public int index;
    public final int size;

    public JsonListDecoder(Json json, SerializableList value) {
        super(json);
        Require.notNull(json, "json");
        Require.notNull(value, "value");
        this.element = value;

        this.size = value.items.size();
        this.index = -1;
    }

    @Override
    public final JsonElement currentElement() {
        return element;
    }

    @Override
    public final JsonElement getElementByTag(String tag) {
        Require.notNull(tag, "tag");
        return (JsonElement) element.items.get(Integer.parseInt(tag));
    }

    /**
     * index starts at -1, so a three-item list yields 0, 1, 2 and then -1, and an empty list
     * yields -1 at once.
     */
    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Require.notNull(descriptor, "descriptor");
        if (index < size - 1) {
            return ++this.index;
        }
        return -1;
    }

    @Override
    public final String indexTag(SerialDescriptor desc, int index) {
        Require.notNull(desc, "desc");
        return String.valueOf(index);
    }
}
