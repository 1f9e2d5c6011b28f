package unnamed;

import com.google.android.exoplayer2.util.SystemClock;

/** The system clock (ExoPlayer's Clock.DEFAULT). */
public final class TimeSource extends SystemClock {
}
