/*
 * Holds only a kind number, set at construction.
 */
package unnamed;

public final class MultiCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }
}
