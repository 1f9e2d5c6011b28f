/*
 * Holds one shared default heuristic value, which is null until something assigns it.
 */
package unnamed;

public final class TextDirections {
    public static ValueHolder DEFAULT_HEURISTIC;
}
