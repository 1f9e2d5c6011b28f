package unnamed;

/** Base of a suspended call's state; completion is the continuation that it resumes. */
public abstract class ContinuationBase implements Resumable {
    public final Resumable completion;

    /**
     * completion is fixed for this call's whole life, across every suspension.
     */
    public ContinuationBase(Resumable completion) {
        this.completion = completion;
    }
}
