package unnamed;

import java.util.List;

/**
 * ExoPlayer's Subtitle, with the method names that PrefsReader implements.
 */
public interface CueSource {
    int getTrackIndex(long timeUs);

    List<Object> getCues(long timeUs);

    /**
     * index runs from 0 to getLength() - 1.
     */
    long getEventTime(int index);

    int getLength();
}
