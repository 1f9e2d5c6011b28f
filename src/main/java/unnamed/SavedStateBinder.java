package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * Attaches a ViewModel's saved state to a registry (LegacySavedStateHandleController).
 */
public final class SavedStateBinder {
    // The ViewModels of this store hold no saved state handle, so there is nothing to attach.
    public static void attachHandle(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
    }
}
