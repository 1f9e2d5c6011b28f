package unnamed;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * One constraint of WorkManager's constraint tracking (its ConstraintController): the work specs
 * that have the constraint, and the tracker's current value. While any spec has it, it listens to
 * the tracker and tells the callback of its specs when the value leaves them constrained.
 */
public abstract class ConstraintTracker implements ConstraintListener<Object> {
    public final androidx.work.impl.constraints.trackers.ConstraintTracker tracker;
    public final List<WorkSpec> matchingWorkSpecs = new ArrayList<>();
    public final List<String> workSpecIds = new ArrayList<>();
    public Object currentValue;
    public PrefsReader callback;

    public ConstraintTracker(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    /**
     * Keeps only the specs that have this constraint, listens only while any remain, then judges
     * them at once by the last value seen.
     */
    public void replace(Iterable workSpecs) {
        this.matchingWorkSpecs.clear();
        this.workSpecIds.clear();
        for (Object item : workSpecs) {
            WorkSpec workSpec = (WorkSpec) item;
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecs.add(workSpec);
                this.workSpecIds.add(workSpec.id);
            }
        }
        if (this.matchingWorkSpecs.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            this.tracker.addListener(this);
        }
        updateCallback(this.callback, this.currentValue);
    }

    public void updateCallback(PrefsReader callback, Object value) {
        // A null value means the tracker has not reported yet; it counts as constrained.
        if (callback != null && !this.matchingWorkSpecs.isEmpty() && (value == null || isConstrained(value))) {
            // Passes a copy, so a later replace cannot change the list the callback holds.
            callback.notifyWorkSpecs(new ArrayList<>(this.workSpecIds));
        }
    }

    @Override
    public void onConstraintChanged(Object value) {
        // Stored first, so a later replace judges by the newest value.
        this.currentValue = value;
        updateCallback(this.callback, value);
    }
}
