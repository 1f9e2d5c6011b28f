package unnamed;

/**
 * Base type of a header.
 */
public abstract class HeaderField {
}
