package unnamed;

import java.util.HashMap;

/**
 * A ViewModel store: the ViewModels by key.
 */
public final class ModelStore {
    /**
     * One ViewModel per key; putting a key again replaces the earlier model.
     */
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
