package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras handed to a ViewModelFactory, by key.
 */
public abstract class CreationExtras {
    /**
     * LinkedHashMap keeps the keys in the order they were first put.
     */
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
