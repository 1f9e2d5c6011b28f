package unnamed;

import java.util.ArrayList;

/**
 * Told of the work specs whose constraints a change left unmet (WorkConstraintsCallback).
 */
public interface ConstraintsCallback {
    void onConstraintsMet(ArrayList workSpecs);
}
