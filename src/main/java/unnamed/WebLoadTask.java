/*
 * Starts the fragment's stream. When media is set, it hides the web view and hands streamUrl to a
 * new PlaybackListener. Otherwise it configures the fragment's web view and loads streamUrl there,
 * sending the fragment's extras as request headers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * The web player: media goes on to the player (PlaybackListener); a page is shown in the web view,
 * its media started without a tap when autoStart.
 */
public final class WebLoadTask implements Runnable {
    public final PlayerFragment fragment;
    public final boolean autoStart;
    public boolean media;

    public WebLoadTask(PlayerFragment fragment, boolean autoStart) {
        this.fragment = fragment;
        this.autoStart = autoStart;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void run() {
        // A fragment with no activity is detached, so the run does nothing.
        if (this.fragment.getActivity() == null) {
            return;
        }
        if (this.media) {
            this.fragment.webView.setVisibility(View.GONE);
            new PlaybackListener(this.fragment).play(PlayerFragment.streamUrl);
            return;
        }
        WebView webView = this.fragment.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Media may start without a tap only when autoStart is set.
        settings.setMediaPlaybackRequiresUserGesture(!this.autoStart);
        if (!PlayerFragment.userAgent.isEmpty()) {
            settings.setUserAgentString(PlayerFragment.userAgent);
        }
        // A plain WebViewClient keeps page navigations inside this web view instead of handing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        this.fragment.progressBar.setVisibility(View.GONE);
        // The extras are copied into a new HashMap before being passed as headers.
        webView.loadUrl(PlayerFragment.streamUrl, new HashMap<>(this.fragment.extras));
    }
}
