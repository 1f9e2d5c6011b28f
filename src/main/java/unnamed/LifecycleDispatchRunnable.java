package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Hands one lifecycle event to the registry, once (ServiceLifecycleDispatcher's runnable).
 * PrefsReader.kt names it DispatchRunnable, which is another tree class.
 */
public final class LifecycleDispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    /**
     * Set after the first run, so a second run is a no-op and the event reaches the registry only
     * once.
     */
    public boolean executed;

    public LifecycleDispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!this.executed) {
            this.registry.handleLifecycleEvent(this.event);
            this.executed = true;
        }
    }
}
