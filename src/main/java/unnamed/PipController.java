/*
 * Shows the shared PlaybackSession's player in a floating window over other apps, half the screen
 * wide at 16:9 and pinned to the bottom end corner. enterPip creates the view and records the
 * window manager and view in the session. A tap starts M3Pg in a new task with a boolean extra set
 * to true; a long press removes the window, clears those session fields and releases the player.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.brasator.app.Activities.M3Pg;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The overlay player: the session's player in a small window over other apps. A tap opens the
 * player screen again, which takes the player back; a long press closes it.
 */
public final class PipController {
    public final Context context;

    public PipController(Context context) {
        // The application context is kept so the window and the tap's startActivity hold no
        // activity; starting an activity from it needs FLAG_ACTIVITY_NEW_TASK, which the tap adds.
        this.context = context.getApplicationContext();
    }

    public final void enterPip() {
        PlaybackSession session = PlaybackSession.getInstance();
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        StyledPlayerView view = new StyledPlayerView(this.context);
        view.setUseController(false);
        view.setPlayer(session.controller);
        view.setOnClickListener(v -> this.context.startActivity(new Intent(this.context, M3Pg.class)
                .putExtra(StringDecoder.decode(""), true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        view.setOnLongClickListener(v -> {
            // After the window is removed, the session's references are cleared, and the player is
            // released only if the session still holds one.
            windowManager.removeView(view);
            session.windowManager = null;
            session.overlayView = null;
            if (session.controller != null) {
                session.controller.release();
                session.controller = null;
            }
            return true;
        });
        // For a 1080-pixel-wide screen the window is 540 wide and 540 * 9 / 16 = 303 high, with
        // integer division.
        int width = this.context.getResources().getDisplayMetrics().widthPixels / 2;
        // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        windowManager.addView(view, params);
        session.windowManager = windowManager;
        session.overlayView = view;
    }
}
