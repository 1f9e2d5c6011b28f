package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The web loads under way (one at a time), and the handler that the next one waits on. */
public final class ThreadHolder {
    public static final List<WebLoadTask> tasks = new ArrayList<>();
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
