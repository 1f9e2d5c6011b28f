package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * datatransport's SynchronizationGuard under the name the scheduler factory casts to.
 */
public interface SyncGuard extends SynchronizationGuard {
}
