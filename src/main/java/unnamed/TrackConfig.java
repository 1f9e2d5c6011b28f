package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

/**
 * ExoPlayer's ExtractorOutput, handing out its tracks as SampleQueues.
 */
public final class TrackConfig {
    public final ExtractorOutput output;

    public TrackConfig(ExtractorOutput output) {
        this.output = output;
    }

    public SampleQueue track(int id, int type) {
        // Each call makes a new SampleQueue around the output's track for this id and type.
        return new SampleQueue(this.output.track(id, type));
    }
}
