package unnamed;

/** Marks a read-only iterator. */
public interface MappedMarker {
}
