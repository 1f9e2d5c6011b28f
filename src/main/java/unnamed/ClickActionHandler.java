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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClickActionHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public ClickActionHandler(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.action) {
            case 0:
                ViewUtils.applyBackground(view, 20, ViewUtils.getColor(((Activity) ((ActivityHolder) obj2).first).getResources(), R.color.primary));
                ((PopupWindow) obj).dismiss();
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) obj2;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                ((FragmentActivity) obj).onBackPressed();
                return;
            case 2:
                PrefsReader prefsReader = (PrefsReader) obj2;
                FragmentActivity activity = (FragmentActivity) obj;
                try {
                    activity.startActivity(new Intent(StringDecoder.decode("")).setData(Uri.parse(prefsReader.getString(StringDecoder.decode(""), ""))));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                ActivityHolder activityHolder = (ActivityHolder) obj2;
                String str = (String) obj;
                activityHolder.getClass();
                try {
                    ((Activity) activityHolder.first).startActivity(new Intent(StringDecoder.decode("")).setData(Uri.parse(str)));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 4:
                FragmentActivity activity2 = (FragmentActivity) obj2;
                String str2 = (String) obj;
                try {
                    activity2.startActivity(new Intent(StringDecoder.decode("")).setData(Uri.parse(str2)));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 5:
                PlayerFragment playerFragment = (PlayerFragment) obj2;
                TextView textView = (TextView) obj;
                playerFragment.getClass();
                try {
                    if (playerFragment.getActivity() != null) {
                        String str3 = PlayerFragment.STATE_BUNDLE_KEY;
                        playerFragment.useProxy = false;
                        playerFragment.resumePosition = 0L;
                        playerFragment.playWhenReady = true;
                        playerFragment.windowIndex = -1;
                        playerFragment.startPosition = -9223372036854775807L;
                        playerFragment.selectServer(textView);
                        return;
                    }
                    return;
                } catch (Throwable unused4) {
                    return;
                }
            case 6:
                OptionAdapter optionAdapter = (OptionAdapter) obj2;
                RadioButton radioButton = (RadioButton) obj;
                Iterator it = optionAdapter.items.iterator();
                while (it.hasNext()) {
                    HashMap hashMap = (HashMap) it.next();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        if (((String) entry.getKey()).equalsIgnoreCase(radioButton.getText().toString())) {
                            radioButton.setChecked(true);
                            hashMap.put((String) entry.getKey(), Boolean.TRUE);
                        } else {
                            hashMap.put((String) entry.getKey(), Boolean.FALSE);
                        }
                    }
                }
                PlayerFragment playerFragment2 = optionAdapter.fragment;
                if (playerFragment2.player != null) {
                    float f = 1.0f;
                    try {
                        String obj3 = radioButton.getText().toString();
                        String k = StringDecoder.decode("");
                        String k2 = StringDecoder.decode("");
                        String k3 = StringDecoder.decode("");
                        f = Float.parseFloat(obj3.replace(k, "").replace(k2, k3));
                    } catch (Exception unused5) {
                    }
                    PlayerController playerController = playerFragment2.player;
                    playerController.getClass();
                    playerController.verifyApplicationThread();
                    PlaybackSpeed playbackSpeed = playerController.playbackInfo.playbackSpeed;
                    playerController.setPlaybackSpeed(new PlaybackSpeed(f, playbackSpeed.pitch));
                }
                optionAdapter.notifyDataSetChanged();
                PopupWindow popupWindow = playerFragment2.speedPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 7:
                com.ironsource.gg.b((com.ironsource.gg) obj2, (com.ironsource.gg.b) obj, view);
                return;
            default:
                com.inmobi.media.x7.a((com.inmobi.media.x7) obj2, (com.inmobi.media.W6) obj, view);
                return;
        }
    }
}
