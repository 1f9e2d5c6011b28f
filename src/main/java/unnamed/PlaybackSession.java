package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

/** The player handed to the overlay window, and what the player screen needs to take it back. */
public final class PlaybackSession {
    /**
     * One process-wide instance, shared by the overlay and the player screen.
     */
    private static final PlaybackSession INSTANCE = new PlaybackSession();
    /**
     * Starts as an empty array rather than null, so readers can use its length.
     */
    public String[] tracks = new String[0];
    public PlayerController controller;
    public DefaultTrackSelector trackSelector;
    public PlayerState playerState;
    public List servers = new ArrayList();
    public int serverIndex;
    public long resumePosition;
    public WindowManager windowManager;
    public View overlayView;

    public static PlaybackSession getInstance() {
        return INSTANCE;
    }
}
