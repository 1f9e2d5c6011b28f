package unnamed;

/**
 * The cipher that PrefsReader runs preference keys and values through. The strings stay hidden:
 * it hands back the text it is given.
 */
public final class StringCipher {
    public String text;

    public static StringCipher getInstance() {
        // A new instance on each call, with text unset.
        return new StringCipher();
    }

    public String transform() {
        // Returns text unchanged, null until text is set.
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
