package unnamed;

/**
 * Marks a constructor that fills default arguments, as Kotlin's DefaultConstructorMarker does.
 */
public final class DefaultsMarker {
    /**
     * Never instantiated, so callers always pass null for it.
     */
    private DefaultsMarker() {
    }
}
