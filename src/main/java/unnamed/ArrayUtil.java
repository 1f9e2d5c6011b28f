package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array helpers (kotlin.collections.ArraysKt) under another name.
 */
public final class ArrayUtil {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
