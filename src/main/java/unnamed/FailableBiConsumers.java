package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiConsumer;

/**
 * Helpers for chaining two failable bi-consumers.
 */
public abstract class FailableBiConsumers {
   @SuppressWarnings("unchecked")
   public static FailableBiConsumer andThen(FailableBiConsumer before, FailableBiConsumer after) {
      Objects.requireNonNull(after);
      return new ChainedBiConsumer(before, after);
   }

   /**
    * b runs only if a returns normally; an exception from a skips b.
    */
   public static void acceptBoth(FailableBiConsumer a, FailableBiConsumer b, Object t, Object u) throws Throwable {
      a.accept(t, u);
      b.accept(t, u);
   }

   public static void noOp(Object t, Object u) {
   }

   @SuppressWarnings("unchecked")
   public static FailableBiConsumer nop() {
      // Returns a shared no-op instance rather than a new one on each call.
      return FailableBiConsumer.NOP;
   }
}
