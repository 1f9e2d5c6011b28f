/*
 * Passes a track's format, sample bytes and sample metadata on to an ExoPlayer TrackOutput. A
 * TrackFormat is unwrapped to its Format on the way.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * ExoPlayer's TrackOutput, taking TrackFormats.
 */
public final class SampleQueue {
    public final TrackOutput output;

    public SampleQueue(TrackOutput output) {
        this.output = output;
    }

    public void format(TrackFormat format) {
        this.output.format(format.format);
    }

    /**
     * Takes length first, while TrackOutput.sampleData takes the data first, so the order is
     * swapped here.
     */
    public void sampleData(int length, ParsableByteArray data) {
        this.output.sampleData(data, length);
    }

    /**
     * The arguments pass through in the same order. offset counts bytes back from the end of the
     * data written so far.
     */
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        this.output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
