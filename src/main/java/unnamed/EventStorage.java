package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * datatransport's EventStore under the name the scheduler factory casts to.
 */
public interface EventStorage extends EventStore {
}
