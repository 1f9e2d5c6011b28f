package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements HasLifecycle {
	public final PrefsReader lifecycleRegistry;

	public LifecycleService() {
		// Created in the constructor with this service, so it exists before onCreate.
		this.lifecycleRegistry = new PrefsReader(this);
	}

	@Override
	public final LifecycleBase getLifecycle() {
		return ((androidx.lifecycle.a) lifecycleRegistry.registry);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		Require.checkNotNullParameter(intent, "intent");

		// Binding is reported as ON_START, and no binder is returned.
		PrefsReader registry = this.lifecycleRegistry;
		LifecycleEvent event = LifecycleEvent.ON_START;
		registry.postRunnable(event);

		return null;
	}

	@Override
	public void onCreate() {
		PrefsReader registry = this.lifecycleRegistry;
		LifecycleEvent event = LifecycleEvent.ON_CREATE;
		registry.postRunnable(event);
		// ON_CREATE is posted before super.onCreate runs.
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		PrefsReader registry = this.lifecycleRegistry;
		// ON_STOP is posted before ON_DESTROY, and both before super.onDestroy.
		LifecycleEvent event = LifecycleEvent.ON_STOP;
		registry.postRunnable(event);
		PrefsReader registry2 = this.lifecycleRegistry;
		event = LifecycleEvent.ON_DESTROY;
		registry2.postRunnable(event);
		super.onDestroy();
	}

	@Override
	public final void onStart(Intent arg1, int i) {
		PrefsReader registry = this.lifecycleRegistry;
		LifecycleEvent event = LifecycleEvent.ON_START;
		registry.postRunnable(event);
		super.onStart(arg1, i);
	}
}
