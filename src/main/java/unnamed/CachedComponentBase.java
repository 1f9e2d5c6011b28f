/*
 * Empty abstract subtype of HeaderField that adds no members.
 */
package unnamed;

public abstract class CachedComponentBase extends HeaderField {
}
