package unnamed;

import java.util.UUID;

/**
 * String helpers of the merged classes.
 */
public final class StringHelpers {
    // A new random id; the argument names the expression, for Kotlin's null check.
    public static String newIdString(String expression) {
        String id = UUID.randomUUID().toString();
        // Always passes, since randomUUID().toString() never gives null; expression only labels a
        // failure.
        Require.checkNotNullExpressionValue(id, expression);
        return id;
    }

    public static String appendAndClose(StringBuilder builder, String value, String end) {
        // Returns the builder's whole text, including what it held before.
        return builder.append(value).append(end).toString();
    }
}
