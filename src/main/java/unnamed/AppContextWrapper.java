/*
 * Wraps the application context rather than the context passed in, and bundles the store, two
 * executors, listeners, factories and options map supplied at construction; these references are
 * fixed after the constructor. A RequestConfig is created on first request under the instance lock
 * and then reused. The ComponentRegistry comes from a supplier that wraps the registry provider.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class AppContextWrapper extends ContextWrapper {
	/**
	 * Shared default whose transition factory is NoTransitionFactory.INSTANCE, built once in the
	 * static initializer.
	 */
	public static final TransitionConfig DEFAULT_CONFIG;

	static {
		TransitionConfig builder = new TransitionConfig();
		builder.factory = NoTransitionFactory.INSTANCE;
		DEFAULT_CONFIG = builder;
	}

	public final BufferPool store;
	public final MultiRoleAdapter primaryExecutor;
	public final MultiRoleAdapter secondaryExecutor;
	public final List listeners;
	public final TargetFactory tracker;
	public final OptionsFactory callbacks;
	public final TransitionOptionsMap monitor;
	public final int poolSize;
	public final MemoizingSupplier lazyValue;
	public RequestConfig config;

	public AppContextWrapper(Context appContext, BufferPool store, RegistryProvider registryProvider, MultiRoleAdapter primaryExecutor, MultiRoleAdapter secondaryExecutor, TargetFactory tracker, List listeners, OptionsFactory callbacks, TransitionOptionsMap monitor) {
		// Storing getApplicationContext() means an Activity passed as appContext is not kept as
		// this wrapper's base context.
		super(appContext.getApplicationContext());

		this.store = store;
		this.primaryExecutor = primaryExecutor;
		this.secondaryExecutor = secondaryExecutor;
		this.listeners = listeners;
		this.tracker = tracker;
		this.callbacks = callbacks;
		this.monitor = monitor;
		// Always 4, whatever the constructor arguments.
		this.poolSize = 4;
		// registryProvider is not read here; it is handed to the memoizing supplier that
		// getLazyValue reads.
		this.lazyValue = new MemoizingSupplier(registryProvider);
	}

	/**
	 * Synchronized, so concurrent first calls create one config. Each later call returns that same
	 * instance, already marked locked.
	 */
	public final synchronized RequestConfig getOrCreateConfig() {
		if (this.config == null) {
			// Throws NullPointerException when secondaryExecutor is null, before any config is
			// created.
			secondaryExecutor.getClass();
			RequestConfig requestOptions = new RequestConfig();
			requestOptions.locked = true;
			this.config = requestOptions;
		}
		return this.config;
	}

	public final ComponentRegistry getLazyValue() {
		return (ComponentRegistry) lazyValue.get();
	}
}
