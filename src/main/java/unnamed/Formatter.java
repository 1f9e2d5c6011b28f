package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kind 1: unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,
 * 'word|word|...'.split('|'))): each word of the payload, read as a number in the radix, is
 * replaced by the word at that place. Input that is not packed is handed back.
 */
public final class Formatter {
    public final int kind;
    public String input = "";

    public Formatter(int kind) {
        this.kind = kind;
    }

    public final String format() {
        // Group 1 is greedy under DOTALL, so a payload that itself holds quotes runs to the last
        // radix, count and word-list tail.
        Matcher packed = Pattern.compile("\\}\\s*\\(\\s*'(.*)',\\s*(\\d+),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL).matcher(this.input);
        if (!packed.find()) {
            return this.input;
        }
        String payload = packed.group(1);
        int radix = Integer.parseInt(packed.group(2));
        // Limit -1 keeps trailing empty words, so the indices stay aligned with the packer's word
        // list.
        String[] words = packed.group(4).split("\\|", -1);
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = number(word.group(), radix);
            // An empty or out-of-range word leaves the token as it is. Example: radix 36, token
            // "1a" is 46, so it becomes words[46].
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        // Escaped quotes in the payload are restored only after all replacements.
        return out.toString().replace("\\'", "'");
    }

    private static int number(String word, int radix) {
        // Digit values: 0-9 are 0-9, a-z are 10-35, A-Z are 36-61.
        String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int value = 0;
        for (char c : word.toCharArray()) {
            int digit = digits.indexOf(c);
            // A value past 1,000,000 stops the loop, so the int cannot overflow. Such a token, or
            // one with a digit outside the radix, gives -1 and stays as it is.
            if (digit < 0 || digit >= radix || value > 1000000) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
