package unnamed;

/** Base of the one-argument lambdas that FilteredSequence takes as predicates. */
public abstract class FunctionLambda implements UnaryFunction {
}
