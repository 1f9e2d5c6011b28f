package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleService extends Service implements LifecycleOwner {
	public final PrefsReader lifecycleRegistry;

	public LifecycleService() {
		// Created in the constructor with this service, so it exists before onCreate.
		this.lifecycleRegistry = new PrefsReader(this);
	}

	@Override
	public final Lifecycle getLifecycle() {
		return ((LifecycleRegistry) lifecycleRegistry.primary);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		Require.checkNotNullParameter(intent, "intent");

		// Binding is reported as ON_START, and no binder is returned.
		PrefsReader registry = this.lifecycleRegistry;
		Event event = Event.ON_START;
		registry.postRunnable(event);

		return null;
	}

	@Override
	public void onCreate() {
		PrefsReader registry = this.lifecycleRegistry;
		Event event = Event.ON_CREATE;
		registry.postRunnable(event);
		// ON_CREATE is posted before super.onCreate runs.
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		PrefsReader registry = this.lifecycleRegistry;
		// ON_STOP is posted before ON_DESTROY, and both before super.onDestroy.
		Event event = Event.ON_STOP;
		registry.postRunnable(event);
		PrefsReader registry2 = this.lifecycleRegistry;
		event = Event.ON_DESTROY;
		registry2.postRunnable(event);
		super.onDestroy();
	}

	@Override
	public final void onStart(Intent arg1, int i) {
		PrefsReader registry = this.lifecycleRegistry;
		Event event = Event.ON_START;
		registry.postRunnable(event);
		super.onStart(arg1, i);
	}
}
