package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public final class StateChecks {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
