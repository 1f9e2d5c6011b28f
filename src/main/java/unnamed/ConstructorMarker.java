package unnamed;

/**
 * Marks a synthetic constructor, as Kotlin's DefaultConstructorMarker does.
 */
public final class ConstructorMarker {
    /**
     * Private and never called, so null is the only value passed for it.
     */
    private ConstructorMarker() {
    }
}
