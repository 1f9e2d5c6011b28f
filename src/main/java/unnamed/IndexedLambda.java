package unnamed;

import java.util.function.Function;

import org.apache.commons.lang3.function.TriFunction;

/** The code builds only kind 26: it applies the first function, then the second to its result. */
public final class IndexedLambda implements TriFunction {
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object t, Object u, Object v) {
        // first must be a TriFunction and second a Function, or these casts throw
        // ClassCastException.
        return TriFunctions.applyAndThen((TriFunction) first, (Function) second, t, u, v);
    }
}
