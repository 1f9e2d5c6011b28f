/*
 * Wraps a Timeline so that every period and window it returns is flagged as a placeholder. Each
 * override lets the wrapped timeline fill the caller's object, sets isPlaceholder, and returns
 * that same object. The mode field does not change the outcome, because both branches run the same
 * steps.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

public final class ForwardingTimelineWrapper extends ForwardingTimeline {
    public final int mode;

    public ForwardingTimelineWrapper(Timeline timeline, int mode) {
        super(timeline);
        this.mode = mode;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        switch (this.mode) {
            case 0:
                // The flag is set after the forwarded call fills the period, so the caller sees
                // true whatever the wrapped timeline wrote.
                super.getPeriod(periodIndex, period, setIds);
                period.isPlaceholder = true;
                return period;
            default:
                super.getPeriod(periodIndex, period, setIds);
                period.isPlaceholder = true;
                return period;
        }
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        switch (this.mode) {
            case 0:
                super.getWindow(windowIndex, window, defaultPositionProjectionUs);
                window.isPlaceholder = true;
                return window;
            default:
                super.getWindow(windowIndex, window, defaultPositionProjectionUs);
                window.isPlaceholder = true;
                return window;
        }
    }
}
