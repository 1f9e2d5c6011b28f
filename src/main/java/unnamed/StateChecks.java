package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions.checkState. */
public final class StateChecks {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
