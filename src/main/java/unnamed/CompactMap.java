package unnamed;

/** A map kept in two parallel arrays: the first size slots of keys and values are its entries. */
public abstract class CompactMap {
    public Object[] keys;
    public Object[] values;
    public int size;

    /**
     * Implementations must leave the entries in slots 0 to size - 1.
     */
    public abstract void removeAt(int index);
}
