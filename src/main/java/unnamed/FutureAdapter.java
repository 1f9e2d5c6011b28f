/*
 * Exposes a completion source as a ListenableResult. Construction registers an IndexedCallback on
 * the source, and each future method delegates to, or reads from, an internal SettableResult.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter implements ListenableResult {
	public final SettableResult delegate;

	public FutureAdapter(CompletionSource future) {
		this.delegate = new SettableResult();

		// The callback gets this adapter with index 5. The delegate is assigned before this
		// registration, so it already exists when the source holds the callback.
		future.onComplete(new IndexedCallback(this, 5));
	}

	@Override
	public final void addListener(Runnable listener, Executor executor) {
		delegate.addListener(listener, executor);
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public final Object get() {
		return delegate.get();
	}

	@Override
	public final boolean isCancelled() {
		// Cancellation is detected by the stored value being a CancelledMarker, not by a delegate
		// method.
		return delegate.value instanceof CancelledMarker;
	}

	@Override
	public final boolean isDone() {
		return delegate.isDone();
	}

	@Override
	public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
		// The checked exceptions come from the delegate's timed get.
		return delegate.get(timeout, timeUnit);
	}
}
