package unnamed;

/** A flow collector; emit is called again with its continuation when a suspended emit resumes. */
public interface EmittingCollector {
    /**
     * May return a suspension marker instead of a result, and complete later through continuation.
     */
    Object emit(Object value, Resumable continuation);
}
