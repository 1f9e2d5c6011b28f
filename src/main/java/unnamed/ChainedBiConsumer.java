/*
 * Joins two failable bi-consumers into one whose accept passes both arguments to
 * FailableBiConsumers.acceptBoth with before and after in that order. Any Throwable that call
 * raises goes up to the caller.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

/** The consumer that FailableBiConsumers.andThen returns: runs before, then after. */
public final class ChainedBiConsumer implements FailableBiConsumer {
    public final FailableBiConsumer before;
    public final FailableBiConsumer after;

    public ChainedBiConsumer(FailableBiConsumer before, FailableBiConsumer after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public void accept(Object t, Object u) throws Throwable {
        FailableBiConsumers.acceptBoth(before, after, t, u);
    }
}
