package unnamed;

public final class ForwardingTimelineWrapper extends TimelineWrapper {
    public final int mode;

    public ForwardingTimelineWrapper(MediaTimeline timeline, int i) {
        super(timeline);
        this.mode = i;
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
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
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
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
