package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brasator.app.R;
import com.google.android.exoplayer2.C;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClickActionHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public ClickActionHandler(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewUtils.applyBackground(view, 20, ViewUtils.getColor(((Activity) ((ActivityHolder) target).first).getResources(), R.color.primary));
                ((PopupWindow) extra).dismiss();
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) target;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                ((FragmentActivity) extra).onBackPressed();
                return;
            case 2:
                PrefsReader prefsReader = (PrefsReader) target;
                FragmentActivity activity = (FragmentActivity) extra;
                try {
                    activity.startActivity(new Intent(StringDecoder.decode("")).setData(Uri.parse(prefsReader.getString(StringDecoder.decode(""), ""))));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                ActivityHolder activityHolder = (ActivityHolder) target;
                String url = (String) extra;
                activityHolder.getClass();
                try {
                    ((Activity) activityHolder.first).startActivity(new Intent(StringDecoder.decode("")).setData(Uri.parse(url)));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 4:
                FragmentActivity linkActivity = (FragmentActivity) target;
                String link = (String) extra;
                try {
                    linkActivity.startActivity(new Intent(StringDecoder.decode("")).setData(Uri.parse(link)));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5:
                PlayerFragment playerFragment = (PlayerFragment) target;
                TextView textView = (TextView) extra;
                playerFragment.getClass();
                try {
                    if (playerFragment.getActivity() != null) {
                        playerFragment.useProxy = false;
                        playerFragment.resumePosition = 0L;
                        playerFragment.playWhenReady = true;
                        playerFragment.windowIndex = -1;
                        playerFragment.startPosition = C.TIME_UNSET;
                        playerFragment.selectServer(textView);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    return;
                }
            case 6:
                OptionAdapter optionAdapter = (OptionAdapter) target;
                RadioButton radioButton = (RadioButton) extra;
                Iterator it = optionAdapter.items.iterator();
                while (it.hasNext()) {
                    HashMap option = (HashMap) it.next();
                    for (Map.Entry entry : (Set<Map.Entry>) option.entrySet()) {
                        if (((String) entry.getKey()).equalsIgnoreCase(radioButton.getText().toString())) {
                            radioButton.setChecked(true);
                            option.put((String) entry.getKey(), Boolean.TRUE);
                        } else {
                            option.put((String) entry.getKey(), Boolean.FALSE);
                        }
                    }
                }
                PlayerFragment fragment = optionAdapter.fragment;
                if (fragment.player != null) {
                    float speed = 1.0f;
                    try {
                        String label = radioButton.getText().toString();
                        speed = Float.parseFloat(label.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), StringDecoder.decode("")));
                    } catch (Exception e) {
                    }
                    PlayerController player = fragment.player;
                    player.getClass();
                    player.verifyApplicationThread();
                    PlaybackSpeed playbackSpeed = player.playbackInfo.playbackSpeed;
                    player.setPlaybackSpeed(new PlaybackSpeed(speed, playbackSpeed.pitch));
                }
                optionAdapter.notifyDataSetChanged();
                PopupWindow popupWindow = fragment.speedPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 7:
                com.ironsource.gg.b((com.ironsource.gg) target, (com.ironsource.gg.b) extra, view);
                return;
            default:
                com.inmobi.media.x7.a((com.inmobi.media.x7) target, (com.inmobi.media.W6) extra, view);
                return;
        }
    }
}
