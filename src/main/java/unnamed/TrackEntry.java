package unnamed;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;

/** A track group of the player's tracks (Tracks.Group); track is its TrackGroup. */
public final class TrackEntry {
    public final Tracks.Group group;
    public final TrackGroup track;

    public TrackEntry(Tracks.Group group) {
        this.group = group;
        // Taken once at construction, so later reads of track never ask the group again.
        this.track = group.getMediaTrackGroup();
    }
}
