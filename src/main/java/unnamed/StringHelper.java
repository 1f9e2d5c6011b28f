/*
 * Appends a string and then a final char to the builder, and returns the builder's full text.
 */
package unnamed;

public final class StringHelper {
    public static String appendAndFinish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
