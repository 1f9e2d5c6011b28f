package unnamed;

import com.google.common.base.Ascii;

public abstract class StringNormalizer {
    /** The text with ASCII letters in lower case. */
    public static String normalize(String text) {
        // Only A to Z change; other letters such as É stay as they are.
        return Ascii.toLowerCase(text);
    }
}
