package unnamed;

/**
 * Kotlin's function of no arguments (kotlin.jvm.functions.Function0) under another name.
 */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
