/*
 * Static helpers that compose an Apache Commons TriFunction with a Function. andThen builds the
 * composition, and applyAndThen applies before to three arguments, then after to its result.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.lang3.function.TriFunction;

public abstract class TriFunctions {
   public static TriFunction andThen(TriFunction before, Function after) {
      Objects.requireNonNull(after);
      return new IndexedLambda(26, before, after);
   }

   public static Object applyAndThen(TriFunction before, Function after, Object t, Object u, Object v) {
      Object applyResult = before.apply(t, u, v);
      return after.apply(applyResult);
   }
}
