/*
 * Holds the WorkManager log tag for WorkConstraintsTracker, computed once with
 * Logger.tagWithPrefix and checked non-null.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkConstraintsLogTags {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Require.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}
