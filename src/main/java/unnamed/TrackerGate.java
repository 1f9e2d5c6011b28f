/*
 * Adapts WorkManager's constraint trackers, with kind choosing which constraint applies.
 * hasConstraint asks whether a work spec requires that constraint. isConstrained asks whether the
 * tracker's current value blocks it; that value is a NetworkState for kinds 2 and 3 and a Boolean
 * otherwise.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager's battery, network and storage constraints, by kind: 0 charging, 1 battery not low,
 * 2 network connected, 3 network unmetered, 4 storage not low.
 */
public final class TrackerGate extends ConstraintTracker {
    public final int kind;

    public TrackerGate(androidx.work.impl.constraints.trackers.ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
            // Any kind other than 0 to 3 falls through to the storage-not-low check.
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (this.kind) {
            case 2: {
                NetworkState state = (NetworkState) value;
                // From API 26 a network must also be validated; below that, being connected is
                // enough.
                return Build.VERSION.SDK_INT >= 26 ? !state.isConnected() || !state.isValidated() : !state.isConnected();
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                // An unmetered requirement needs a connection that is also not metered.
                return !state.isConnected() || state.isMetered();
            }
            default:
                // For kinds 0, 1 and 4 the Boolean is true when the condition holds, so false
                // means the work is constrained.
                return !((Boolean) value);
        }
    }
}
