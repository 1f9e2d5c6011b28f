package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ValueSequence {

    public final ValueSequence sequence;

    public final boolean keepMatching;

    public final FunctionLambda predicate;

    public FilteredSequence(ValueSequence sequence, boolean keepMatching, UnaryFunction predicate) {
        Require.checkNotNull(sequence, "sequence");
        this.sequence = sequence;
        this.keepMatching = keepMatching;
        this.predicate = (FunctionLambda) predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
