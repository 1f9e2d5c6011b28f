package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final VideoEventDispatcher dispatcher;
    public final DecoderStats counters;

    public ActionRunnable(VideoEventDispatcher dispatcher, DecoderStats counters, int action) {
        this.action = action;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                VideoEventDispatcher dispatcher = this.dispatcher;
                DecoderStats counters = this.counters;
                dispatcher.getClass();
                synchronized (counters) {
                }
                PlayerListener listener = (PlayerListener) dispatcher.listener;
                int i = PlatformInfo.sdkLevel;
                PlayerImpl player = listener.player;
                AnalyticsSink analytics = player.analytics;
                EventStamp stamp = analytics.eventTimeFor((PeriodId) analytics.periodTracker.playingPeriod);
                analytics.send(stamp, 1020, new AnalyticsEvent(5, stamp, counters));
                player.videoCounters = null;
                return;
            }
            default: {
                VideoEventDispatcher dispatcher2 = this.dispatcher;
                dispatcher2.getClass();
                int i2 = PlatformInfo.sdkLevel;
                PlayerImpl player2 = ((PlayerListener) dispatcher2.listener).player;
                player2.getClass();
                AnalyticsSink analytics2 = player2.analytics;
                EventStamp stamp2 = analytics2.readingEventTime();
                analytics2.send(stamp2, 1015, new CountersEvent(stamp2, this.counters, 0));
                return;
            }
        }
    }
}
