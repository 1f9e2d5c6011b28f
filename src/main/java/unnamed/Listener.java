package unnamed;

import com.google.android.exoplayer2.util.EventLogger;

/** The player's analytics logger (EventLogger). */
public final class Listener extends EventLogger {
}
