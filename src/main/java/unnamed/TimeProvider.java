/*
 * Stores an int kind given at construction and has no other state or behaviour.
 */
package unnamed;

public final class TimeProvider {
    public final int kind;

    public TimeProvider(int kind) {
        this.kind = kind;
    }
}
