package unnamed;

import android.content.Context;

import java.util.List;

/** What SourceLoader reports: the lines of a loaded list (and its text), or a failure. */
public abstract class LoadCallback {
    /** The screen that asked for the list; SourceLoader sets it before it reports. */
    public Context context;

    public abstract void onLoaded(List lines, String text);

    public abstract void onFailure(String message);

    /**
     * ListParseTask calls this on the main thread, after the parsed items are shown.
     */
    public abstract void onSuccess();
}
