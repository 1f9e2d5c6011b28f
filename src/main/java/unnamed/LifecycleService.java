/*
 * An Android Service that is its own LifecycleOwner. Each service callback is forwarded as a
 * lifecycle event to a PrefsReader built with this service, whose primary field serves as the
 * LifecycleRegistry.
 */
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
		this.lifecycleRegistry = new PrefsReader(this);
	}

	@Override
	public final Lifecycle getLifecycle() {
		// Casts the helper's primary object, so any other type throws ClassCastException.
		return ((LifecycleRegistry) lifecycleRegistry.primary);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		Require.checkNotNullParameter(intent, "intent");

		// Binding counts as a start. Returning null gives clients no binder.
		this.lifecycleRegistry.postRunnable(Event.ON_START);

		return null;
	}

	@Override
	public void onCreate() {
		// The event is posted before super.onCreate runs.
		this.lifecycleRegistry.postRunnable(Event.ON_CREATE);
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// ON_STOP is posted before ON_DESTROY, so observers reach the stopped state before
		// destruction.
		this.lifecycleRegistry.postRunnable(Event.ON_STOP);
		this.lifecycleRegistry.postRunnable(Event.ON_DESTROY);
		super.onDestroy();
	}

	@Override
	public final void onStart(Intent intent, int startId) {
		this.lifecycleRegistry.postRunnable(Event.ON_START);
		super.onStart(intent, startId);
	}
}
