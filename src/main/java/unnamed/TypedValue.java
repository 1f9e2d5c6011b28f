/*
 * Abstract base that pairs a fixed kind with a mutable set of flag bits, plus static helpers for
 * four-character codes and string builders. Subclasses supply length, offset, count, limit, index,
 * reset and copy. For kind 0, toString prints the flags as four characters through fourCcToString.
 */
package unnamed;

public abstract class TypedValue {
    public final int kind;
    public int flags;

    public TypedValue(int kind) {
        this.kind = kind;
    }

    public abstract int getLength();

    public abstract int getOffset();

    public abstract int getCount();

    public abstract int getLimit();

    public abstract int getIndex();

    public abstract void reset();

    public abstract TypedValue copy();

    // Renders the four bytes of the value, high byte first, as characters.
    public static String fourCcToString(int fourCC) {
        // Masking each shifted byte with 0xFF keeps every character in 0 to 255, even for negative
        // codes.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((char) ((fourCC >> 24) & 0xFF));
        stringBuilder.append((char) ((fourCC >> 16) & 0xFF));
        stringBuilder.append((char) ((fourCC >> 8) & 0xFF));
        stringBuilder.append((char) (fourCC & 0xFF));
        return stringBuilder.toString();
    }

    /**
     * For 0x12345678 the result is 0x12; the mask stops negative inputs from sign-extending.
     */
    public static int extractTopByte(int dataType) {
        return ((dataType >> 24) & 0xFF);
    }


    public static void clearBuilder(StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return;
        }
        stringBuilder.delete(0, stringBuilder.length());
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * True only when every bit of mask is set: with flags 0b0110, mask 0b0100 gives true, 0b0101
     * gives false, and mask 0 always gives true.
     */
    public boolean hasFlags(int mask) {
        return (flags & mask) == mask;
    }

    /**
     * The isState checks compare the whole flags value, so flags 6 makes isState6 true but
     * isState2 and isState4 false.
     */
    public boolean isState4() {
        return flags == 4;
    }

    public boolean isState1() {
        return flags == 1;
    }

    public boolean isState6() {
        return flags == 6;
    }

    public boolean isState3() {
        return flags == 3;
    }

    public boolean isState2() {
        return flags == 2;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return fourCcToString(flags);
            default:
                return super.toString();
        }
    }

    public TypedValue(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    public TypedValue() {
        kind = 4;
        flags = 1;
    }
}
