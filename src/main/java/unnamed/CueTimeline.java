package unnamed;

import java.util.List;

/**
 * ExoPlayer's Subtitle, with the method names that ActivityHolder implements: the event times of a
 * subtitle and the cues shown at a time.
 */
public interface CueTimeline {
    int findIndex(long timeUs);

    List getCues(long timeUs);

    /**
     * index runs from 0 to size() - 1, in increasing time order.
     */
    long valueAt(int index);

    int size();
}
