/*
 * Parses a string as a BigDecimal, returning null when it fails the decimal pattern or the
 * BigDecimal constructor rejects it.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class DecimalParser
    extends TextParsing {
    public static final BigDecimal parseDecimalOrNull(String string) {
        NullChecks.requireParameter(string, "<this>");
        try {
            return NumberFormats.decimalRegex.matches(string) ? new BigDecimal(string) : null;
        }
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }
}
