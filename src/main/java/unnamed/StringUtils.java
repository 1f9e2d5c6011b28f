package unnamed;

/**
 * String helpers.
 */
public final class StringUtils {
    // Appends both parts to the builder and gives its text.
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // The whole builder text, including anything it held before.
        return builder.toString();
    }
}
