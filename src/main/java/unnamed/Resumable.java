package unnamed;

/** A continuation: the state of a suspended call. */
public interface Resumable {
}
