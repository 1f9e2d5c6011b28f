package unnamed;

/**
 * Creation extras that start as a copy of others and take more.
 */
public final class MutableExtras extends CreationExtras {
    public MutableExtras(CreationExtras initial) {
        // Takes every entry of the initial extras before any more are added.
        this.map.putAll(initial.map);
    }
}
