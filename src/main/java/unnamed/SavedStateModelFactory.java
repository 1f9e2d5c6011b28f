package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * A ViewModelFactory whose ViewModels keep saved state in a registry, for a lifecycle.
 */
public abstract class SavedStateModelFactory implements ViewModelFactory {
    /**
     * Both start null until a caller assigns them.
     */
    public Lifecycle lifecycle;
    public SavedStateRegistry registry;
}
