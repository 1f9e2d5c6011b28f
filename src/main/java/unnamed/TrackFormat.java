/*
 * Builds an ExoPlayer Format from a SampleBuilder and keeps the format's DRM data and subsample
 * offset in fields; buildUpon starts a new builder seeded from that format.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * ExoPlayer's Format, built from a SampleBuilder.
 */
public final class TrackFormat {
    public final Format format;
    public final DrmInitData drmData;
    public final long subsampleOffsetUs;

    public TrackFormat(SampleBuilder builder) {
        // The SampleBuilder's own MIME type and offset fields override whatever its wrapped
        // Format.Builder held.
        this.format = builder.builder.setSampleMimeType(builder.sampleMimeType)
                .setSubsampleOffsetUs(builder.subsampleOffsetUs).build();
        this.drmData = this.format.drmInitData;
        this.subsampleOffsetUs = this.format.subsampleOffsetUs;
    }

    public SampleBuilder buildUpon() {
        return new SampleBuilder(this.format);
    }
}
