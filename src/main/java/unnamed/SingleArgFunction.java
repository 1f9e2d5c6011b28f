package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function. */
public interface SingleArgFunction extends Function1 {
}
