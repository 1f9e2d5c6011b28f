package unnamed;

/**
 * One named value in the chain of a toString helper (Guava's ToStringHelper.ValueHolder).
 */
public final class ValueNode {
    public final int kind;
    public final boolean omitted;
    public String name;
    public Object value;
    /**
     * next links the nodes into a singly linked chain, and null ends it.
     */
    public ValueNode next;

    public ValueNode(int kind, boolean omitted) {
        this.kind = kind;
        this.omitted = omitted;
    }
}
