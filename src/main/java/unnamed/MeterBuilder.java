package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.HashMap;

/**
 * DefaultBandwidthMeter.Builder's settings as fields; initialEstimates (network type to bits per
 * second) are added to the country's defaults.
 */
public final class MeterBuilder {
    public final Context context;
    public final HashMap<Integer, Long> initialEstimates = new HashMap<>();
    public TimeSource clock = new TimeSource();
    public boolean resetOnNetworkChange = true;
    /**
     * Defaults to the library's own sliding-window weight.
     */
    public int maxWeight = DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;

    public MeterBuilder(Context context) {
        // Keeps the application context so the builder holds no activity; a null context stays
        // null.
        this.context = context == null ? null : context.getApplicationContext();
    }
}
