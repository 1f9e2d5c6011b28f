/*
 * Puts a page's full-screen view over the whole window and takes it away again. customView and
 * callback are set together on show and cleared together on hide, so at most one such view is up
 * at a time.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Lets a web page's video go full screen over the activity.
 */
public final class ActivityChromeClient extends WebChromeClient {
    public final Activity activity;
    public View customView;
    public CustomViewCallback callback;

    public ActivityChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while a view is already shown is refused at once, by telling its own
        // callback that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        this.callback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        // Makes a hide with no view shown, or a repeated hide, do nothing.
        if (customView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        callback.onCustomViewHidden();
        callback = null;
    }
}
