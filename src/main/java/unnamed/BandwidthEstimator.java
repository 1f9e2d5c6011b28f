/*
 * Builds one DefaultBandwidthMeter at construction from a sliding-window weight, a clock, a
 * reset-on-network-change flag and initial bitrate estimates. Each BandwidthMeter call is then
 * forwarded to that meter, so listeners added here are registered on it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.HashMap;
import java.util.Map;

/** A DefaultBandwidthMeter built from MeterBuilder's settings. */
public final class BandwidthEstimator implements BandwidthMeter {
    public final DefaultBandwidthMeter meter;

    public BandwidthEstimator(Context context, HashMap initialEstimates, int maxWeight, TimeSource clock, boolean resetOnNetworkChange) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context)
                .setSlidingWindowMaxWeight(maxWeight)
                .setClock(clock)
                .setResetOnNetworkTypeChange(resetOnNetworkChange);
        // Each key must be an Integer network type and each value a Long bitrate, or the casts
        // throw ClassCastException. An empty map leaves the library's default estimates.
        for (Object entry : initialEstimates.entrySet()) {
            Map.Entry estimate = (Map.Entry) entry;
            builder.setInitialBitrateEstimate((Integer) estimate.getKey(), (Long) estimate.getValue());
        }
        // The meter is built once here, so later changes to initialEstimates never reach it.
        this.meter = builder.build();
    }

    @Override
    public final long getBitrateEstimate() {
        return this.meter.getBitrateEstimate();
    }

    @Override
    public final TransferListener getTransferListener() {
        return this.meter.getTransferListener();
    }

    @Override
    public final void addEventListener(Handler handler, EventListener listener) {
        this.meter.addEventListener(handler, listener);
    }

    @Override
    public final void removeEventListener(EventListener listener) {
        this.meter.removeEventListener(listener);
    }
}
