package unnamed;

/**
 * AndroidX's ViewModel, with clear() open to the ViewModel store of PrefsReader.
 */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public final void clear() {
        // Makes the protected onCleared callable by a store outside the class.
        onCleared();
    }
}
