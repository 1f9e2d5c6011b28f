package unnamed;

/**
 * The app's hidden strings: decode hands back the text it is given (no decoder is written).
 */
public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
