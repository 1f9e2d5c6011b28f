package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

/**
 * datatransport's BackendRegistry under the name the scheduler factory casts to.
 */
public interface BackendLookup extends BackendRegistry {
}
