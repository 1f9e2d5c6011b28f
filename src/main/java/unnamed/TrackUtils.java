package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;

/** Whether a player has tracks whose choice a track selection dialog can offer. */
public final class TrackUtils {
    public static boolean hasTracks(PlayerController player) {
        // With no player, or without the command to set track selection parameters, nothing is
        // offered.
        if (player == null || !player.isCommandAvailable(PlayerController.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return false;
        }
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            // Only a video group counts; audio or text groups alone give false.
            if (group.getType() == C.TRACK_TYPE_VIDEO) {
                return true;
            }
        }
        return false;
    }
}
