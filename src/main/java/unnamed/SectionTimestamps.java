package unnamed;

import com.google.android.exoplayer2.C;

/**
 * The timestamps that PrefsReader's section reader reads (the role of ExoPlayer's
 * TimestampAdjuster): the last unadjusted timestamp (anchor), the offset added to it and the
 * first sample's timestamp.
 */
public final class SectionTimestamps {
    /**
     * Both stay TIME_UNSET until an anchor and offset are set.
     */
    public long anchor = C.TIME_UNSET;
    public long offset = C.TIME_UNSET;
    public final long firstSampleTimestampUs;

    public SectionTimestamps(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /**
     * Always the first sample's timestamp, fixed at construction.
     */
    public synchronized long now() {
        return this.firstSampleTimestampUs;
    }

    public synchronized long currentOffset() {
        return this.offset;
    }
}
