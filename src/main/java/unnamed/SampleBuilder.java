/*
 * Holds a Format.Builder, starting either empty or from an existing Format. The sample MIME type
 * and subsample offset are kept beside it so they can be read without building.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * ExoPlayer's Format.Builder, with the fields that PrefsReader sets.
 */
public final class SampleBuilder {
    public final Format.Builder builder;
    public String sampleMimeType;
    /**
     * Starts as ExoPlayer's default, which marks subsample times as relative to the sample.
     */
    public long subsampleOffsetUs = Format.OFFSET_SAMPLE_RELATIVE;

    public SampleBuilder() {
        this.builder = new Format.Builder();
    }

    public SampleBuilder(Format format) {
        this.builder = format.buildUpon();
        this.sampleMimeType = format.sampleMimeType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }
}
