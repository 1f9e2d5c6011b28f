/*
 * Covers three roles PrefsReader takes by constructor, plus LifecycleService. Built on a
 * ModelStore and a factory, PrefsReader hands out ViewModels. Built on work Trackers and a
 * callback, it watches work constraints. Built on an id and a name, it collects intent filters
 * into a route bundle. Each test uses a fresh instance and checks only the results its role
 * exposes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.work.Constraints;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

// PrefsReader's ViewModel store, the service lifecycle it dispatches, work constraints and route descriptor roles.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsReaderLibraryRolesTest {
    /**
     * Records onCleared so the test can see that a replaced model is cleared.
     */
    static class Model extends ViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    static class Other extends ViewModel {
    }

    @Test
    public void viewModelStoreKeepsOneModelPerKeyAndClearsReplacedOnes() {
        List<Object> keys = new ArrayList<>();
        ViewModelFactory factory = new ViewModelFactory() {
            // The one-argument create fails the test if the provider ever calls it in place of the
            // extras overload.
            public ViewModel create(Class<?> modelClass) { throw new AssertionError(); }
            public ViewModel create(Class<?> modelClass, CreationExtras extras) {
                // Records the key the provider puts into the creation extras.
                keys.add(extras.map.get(KeyFactory.VIEW_MODEL_KEY));
                return modelClass == Model.class ? new Model() : new Other();
            }
        };
        PrefsReader provider = new PrefsReader(new ModelStore(), factory);
        Model model = (Model) provider.getOrCreateViewModel(Model.class, "k");
        // The same class under the same key returns the cached model without calling the factory
        // again.
        assertSame(model, provider.getOrCreateViewModel(Model.class, "k"));
        // A different class under the same key is created anew, and the model it replaces is
        // cleared.
        assertTrue(provider.getOrCreateViewModel(Other.class, "k") instanceof Other);
        assertTrue(model.cleared);
        // Only two factory calls happen, one for Model and one for Other, both given k.
        assertEquals(Arrays.asList("k", "k"), keys);
    }

    public static class Service extends LifecycleService {
    }

    @Test
    public void theServiceLifecycleMovesAsItsCallbacksRun() {
        // Each step idles the main looper before reading the state, so any dispatch the service
        // posts has run.
        ServiceController<Service> controller = Robolectric.buildService(Service.class).create();
        Lifecycle lifecycle = controller.get().getLifecycle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        // startCommand, with flags 0 and start id 1, moves the lifecycle to STARTED.
        controller.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }

    @Test
    public void workWaitsUntilItsConstraintIsMet() {
        // Runnable::run makes the trackers' executor run tasks on the calling thread.
        Trackers trackers = Trackers.getInstance(RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Runnable::run));
        List<Object> unmet = new ArrayList<>();
        // The callback receives the ids of work whose constraints are unmet; addAll gathers them.
        PrefsReader tracker = new PrefsReader(trackers, unmet::addAll);
        WorkSpec spec = new WorkSpec("w1", "Worker");
        spec.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        // Work that requires charging is reported as unmet as soon as its spec is added.
        tracker.updateWorkSpecs(Arrays.asList(spec));
        assertEquals(Arrays.asList("w1"), unmet);
        trackers.getBatteryChargingTracker().setState(false);
        // The charging change reaches the tracker only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracker.isConstrained("w1"));

        trackers.getBatteryChargingTracker().setState(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.isConstrained("w1"));
        // Resets the controllers set up by updateWorkSpecs before the test ends.
        tracker.resetControllers();
    }

    @Test
    public void routeDescriptorHoldsEachFilterOnce() {
        PrefsReader builder = new PrefsReader("id1", "TV");
        IntentFilter filter = new IntentFilter("play");
        // The same filter is added twice, and the bundle below holds it only once.
        builder.addFilters(Arrays.asList(filter, filter));
        // The built descriptor's bundle keeps the name under name and the filters under
        // controlFilters.
        Bundle bundle = builder.buildRouteBundle().bundle;
        assertEquals("TV", bundle.getString("name"));
        assertEquals(1, bundle.getParcelableArrayList("controlFilters").size());
    }
}
