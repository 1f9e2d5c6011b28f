/*
 * A singleton helper that reads the string content of the JSON primitive under a key, giving null
 * when the lookup or type checks fail.
 */
package unnamed;

public final class JsonStringReader {
    public static final JsonStringReader INSTANCE = new JsonStringReader();

    private JsonStringReader() {
    }

    public final String getContentStringValue(JsonObject json, String key) {
        Require.notNull(json, "json");
        Require.notNull(key, "key");
        try {
            JsonElement element = (JsonElement) MapUtils.getValue(key, json);
            Require.notNull(element, "<this>");
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            if (primitive == null) {
                Errors.illegalType(element, "JsonPrimitive");
                // Throwing null raises a NullPointerException, which the catch below turns into a
                // null result for non-primitive values.
                throw null;
            }
            return primitive.getContent();
        } catch (Exception unused) {
            return null;
        }
    }
}
