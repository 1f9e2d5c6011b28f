/*
 * Tells WorkManager whether work that needs a metered network has to wait, judging from the
 * tracked network state.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager's metered network constraint.
 */
public final class NetworkMeteredGate extends ConstraintTracker {
    public NetworkMeteredGate(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 26 any connected network counts. From API 26 on, the network must be both
        // connected and metered.
        return Build.VERSION.SDK_INT < 26 ? !state.isConnected() : !state.isConnected() || !state.isMetered();
    }
}
