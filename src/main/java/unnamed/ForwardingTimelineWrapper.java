package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

public final class ForwardingTimelineWrapper extends ForwardingTimeline {
    public final int mode;

    public ForwardingTimelineWrapper(Timeline timeline, int i) {
        super(timeline);
        this.mode = i;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean z) {
        switch (this.mode) {
            case 0:
                super.getPeriod(i, period, z);
                // Both modes behave the same: they delegate to the superclass and then mark the
                // returned period as a placeholder.
                period.isPlaceholder = true;
                return period;
            default:
                super.getPeriod(i, period, z);
                period.isPlaceholder = true;
                return period;
        }
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long j) {
        switch (this.mode) {
            case 0:
                // This overwrites the window that was passed in and returns that same object.
                super.getWindow(i, window, j);
                window.isPlaceholder = true;
                return window;
            default:
                super.getWindow(i, window, j);
                window.isPlaceholder = true;
                return window;
        }
    }
}
