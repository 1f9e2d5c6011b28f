package unnamed;

/**
 * Marks subtitle text that is dropped when the cue is built (TTML's text to delete).
 */
public final class RemovableSpan {
}
