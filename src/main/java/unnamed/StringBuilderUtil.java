/*
 * Appends a boolean and then a final char to the builder, and returns the builder's full text.
 */
package unnamed;

public abstract class StringBuilderUtil {
    public static String appendAndFinish(StringBuilder builder, boolean value, char last) {
        return builder.append(value).append(last).toString();
    }
}
