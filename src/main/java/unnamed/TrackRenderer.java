package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * ExoPlayer's SectionPayloadReader, with the method names that PrefsReader implements.
 */
public interface TrackRenderer {
    /**
     * configure is called before queueSample, matching SectionPayloadReader's init and consume
     * order.
     */
    void configure(SectionTimestamps clock, TrackConfig output, ConfigHolder holder);

    void queueSample(ParsableByteArray sample);
}
