/*
 * Forwards each call to a TsPayloadReader.TrackIdGenerator. generateNewId must run before
 * getTrackId or validate, both of which read the current id.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * ExoPlayer's TsPayloadReader.TrackIdGenerator.
 */
public final class ConfigHolder {
    public final TsPayloadReader.TrackIdGenerator generator;

    public ConfigHolder(TsPayloadReader.TrackIdGenerator generator) {
        this.generator = generator;
    }

    /**
     * Each call moves the generator on to the next id.
     */
    public void generateNewId() {
        this.generator.generateNewId();
    }

    // Throws IllegalStateException when generateNewId() has not been called.
    public void validate() {
        this.generator.getTrackId();
    }

    public int getTrackId() {
        return this.generator.getTrackId();
    }
}
