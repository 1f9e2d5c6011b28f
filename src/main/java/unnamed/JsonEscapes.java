package unnamed;

/**
 * JSON string escapes for the chars below 93: escapeMarkers is 0 for a char written as it is, 1 for one written as
 * escapeStrings' entry (the control chars, as \\uXXXX), or else the letter that follows the backslash.
 */
public final class JsonEscapes {
    public static final byte[] escapeMarkers = new byte[93];
    public static final String[] escapeStrings = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            escapeMarkers[c] = 1;
            escapeStrings[c] = String.format("\\u%04x", c);
        }
        String chars = "\"\\\t\b\n\r\f";
        String letters = "\"\\tbnrf";
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            // The marker is the escape letter itself, e.g. 'n' for a newline, so it is never 0 or
            // 1.
            escapeMarkers[c] = (byte) letters.charAt(i);
            escapeStrings[c] = "\\" + letters.charAt(i);
        }
    }
}
