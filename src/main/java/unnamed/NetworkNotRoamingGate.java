/*
 * Decides for WorkManager whether work that asks for a not-roaming network must wait.
 * hasConstraint picks out such work, and isConstrained reads the tracker's NetworkState value to
 * tell whether the current network fails that need.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager's not-roaming network constraint.
 */
public final class NetworkNotRoamingGate extends ConstraintTracker {
    public NetworkNotRoamingGate(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 24 only the connection is checked, so a roaming but connected network passes;
        // from 24 on the network must be both connected and not roaming.
        return Build.VERSION.SDK_INT < 24 ? !state.isConnected() : !state.isConnected() || !state.isNotRoaming();
    }
}
