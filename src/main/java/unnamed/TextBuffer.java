package unnamed;

import java.util.Arrays;

/** A growing char array that JSON text is written into: array holds the chars, size how many are used. */
public final class TextBuffer {
    public Object array = new char[128];
    public int size;

    public void append(String text) {
        int length = text.length();
        ensureCapacity(size, length);
        text.getChars(0, length, (char[]) array, size);
        size += length;
    }

    /** Makes room for additional chars after oldSize, at least doubling the array when it grows. */
    public int ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        char[] chars = (char[]) array;
        // Example: with 128 chars and 120 used, 20 more makes needed 140, so the array grows to
        // 256.
        if (chars.length <= needed) {
            array = Arrays.copyOf(chars, Math.max(needed, chars.length * 2));
        }
        // Returns the start position unchanged; the new chars are written there.
        return oldSize;
    }
}
