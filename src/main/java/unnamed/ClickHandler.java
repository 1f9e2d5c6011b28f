/*
 * Handles a click according to the kind given at construction, reading target as a different type
 * for each kind; kinds other than 2 and 15 do nothing. Kind 2 takes an ActivityHolder whose first
 * slot is an Activity and whose fourth is a PrefsReader. Kind 15 takes the PlayerFragment and
 * finds which of its buttons was pressed by comparing the clicked view by identity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.brasator.app.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/**
 * Click listeners of the app's screens and dialogs, chosen by kind.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The download dialog's button: opens the download link that the preferences hold.
                ActivityHolder holder = (ActivityHolder) target;
                PrefsReader prefs = (PrefsReader) holder.fourth;
                // Any failure to parse the stored value or to start a viewer is swallowed, so the
                // click then does nothing.
                try {
                    ((Activity) holder.first).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString(StringDecoder.decode(""), ""))));
                } catch (Exception e) {}
                return;
            }
            case 15: {
                // The player's buttons.
                PlayerFragment fragment = (PlayerFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                PlayerController player = fragment.player;
                // A fragment that is no longer attached has no activity, so the click is dropped.
                if (activity == null) {
                    return;
                }
                if (view == fragment.backButton) {
                    // Goes through the dispatcher so that the registered back callback runs, as
                    // for a system back press.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else if (view == fragment.pipButton) {
                    fragment.enterPictureInPicture();
                } else if (view == fragment.speedButton) {
                    fragment.showSpeedMenu((ImageButton) view);
                } else if (view == fragment.ratioButton) {
                    // Cycles fit, then fill, then zoom, then back to fit; any other current mode
                    // also returns to fit.
                    int mode = fragment.playerView.getResizeMode();
                    fragment.playerView.setResizeMode(mode == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                            : mode == AspectRatioFrameLayout.RESIZE_MODE_FILL ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
                } else if (view == fragment.fullscreenButton) {
                    // Toggles between forced sensor landscape and no requested orientation; any
                    // other requested orientation switches to landscape.
                    activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else if (view == fragment.casterButton) {
                    // Forwards the click to the player view's own media route button.
                    fragment.playerView.findViewById(R.id.media_route_button).performClick();
                } else if (view == fragment.webCasterButton) {
                    ActivityHolder.showCastDialog(activity, PlayerFragment.streamUrl, activity.getTitle().toString(), fragment.extras);
                } else if (view == fragment.volumeButton) {
                    // Flips between muted (0) and full (1): a level of 0.5 becomes 1 and a level
                    // of 1 becomes 0. The icon is then chosen from the new level.
                    fragment.volumeLevel = fragment.volumeLevel < 1 ? 1 : 0;
                    fragment.volumeButton.setImageResource(fragment.volumeLevel < 1 ? R.drawable.ic_volume_off : R.drawable.iv_volume_on);
                    // Without a player, only the stored level and the icon change.
                    if (player != null) {
                        player.setVolume(fragment.volumeLevel);
                    }
                } else if (player != null && view.isEnabled()) {
                    // Each remaining player button opens a track picker: the video settings button
                    // picks video tracks and any other picks audio. A disabled button, or no
                    // player, does nothing.
                    new TrackSelectionDialogBuilder(activity, "", player, view == fragment.videoSettingsButton ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO).build().show();
                }
                return;
            }
            default:
                return;
        }
    }
}
