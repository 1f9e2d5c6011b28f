package unnamed;

/**
 * Kotlin's base class of lambdas (kotlin.jvm.internal.Lambda) under another name.
 */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
