/*
 * Holds one key and value pair together with the CompactMap it belongs to.
 */
package unnamed;

/** One entry of a CompactMap. */
public final class CompactMapEntry {
    public final Object key;
    public final Object value;
    public final CompactMap map;

    public CompactMapEntry(Object key, Object value, CompactMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }
}
