/*
 * Wraps the player's current Tracks as a list of TrackEntry, one per group in getGroups order, and
 * hands out ListCursor iterators over that list.
 */
package unnamed;

import com.google.android.exoplayer2.Tracks;

import java.util.ArrayList;
import java.util.List;

/** The player's current tracks (Tracks): one TrackEntry per track group. */
public final class TrackInfo {
    public final Entries entries = new Entries();

    public TrackInfo(Tracks tracks) {
        for (Tracks.Group group : tracks.getGroups()) {
            this.entries.list.add(new TrackEntry(group));
        }
    }

    public static final class Entries {
        public final List<TrackEntry> list = new ArrayList<>();

        /**
         * The index follows List.listIterator: 0 up to the list size, otherwise
         * IndexOutOfBoundsException.
         */
        public final ListCursor listIterator(int index) {
            return new ListCursor(this.list.listIterator(index));
        }
    }
}
