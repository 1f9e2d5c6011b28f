package unnamed;

import android.content.Context;

public class AppInitializer implements Runnable {
    /** The application context, kept from App's start. */
    public static Context appContext;

    public static void initialize(Context context) {
        // The application context is kept rather than the one passed in, so no activity is held
        // past its life.
        appContext = context.getApplicationContext();
    }

    public PlayerController player;
    public boolean p2p;

    /** The player's position updater: keeps the session's resume position while the player lives (none for a live P2P stream). */
    public AppInitializer(PlayerController player, boolean p2p) {
        this.player = player;
        this.p2p = p2p;
    }

    @Override
    public final void run() {
        // The repeat stops for good once the player is gone or released.
        if (this.player == null || this.player.released) {
            return;
        }
        // A live P2P stream always stores 0, so no resume position is kept for it.
        PlaybackSession.getInstance().resumePosition = this.p2p ? 0L : this.player.getCurrentPosition();
        // The value is refreshed every second, so the stored position is at most about a second
        // old.
        ViewUtils.uiHandler.postDelayed(this, 1000L);
    }
}
