/*
 * Static helpers for Apache Commons FailableBiConsumer that chain two consumers, run a pair in
 * order, or supply a no-op consumer.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiConsumer;

public abstract class FailableBiConsumers {
   /**
    * Only after is checked for null here, and the returned consumer wraps both.
    */
   @SuppressWarnings("unchecked")
   public static FailableBiConsumer andThen(FailableBiConsumer before, FailableBiConsumer after) {
      Objects.requireNonNull(after);
      return new ChainedBiConsumer(before, after);
   }

   /**
    * after runs only if before returns normally; an exception from before skips after.
    */
   public static void acceptBoth(FailableBiConsumer before, FailableBiConsumer after, Object t, Object u) throws Throwable {
      before.accept(t, u);
      after.accept(t, u);
   }

   /**
    * Accepts any pair, nulls included, and does nothing.
    */
   public static void noOp(Object t, Object u) {
   }

   @SuppressWarnings("unchecked")
   public static FailableBiConsumer nop() {
      return FailableBiConsumer.NOP;
   }
}
