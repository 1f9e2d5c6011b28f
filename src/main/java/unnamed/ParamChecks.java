package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check.
 */
public abstract class ParamChecks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
