package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while the web view loads a page, and the page once it has loaded.
 */
public final class ProgressWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;
    public final WebView webView;

    public ProgressWebViewClient(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shown at every page start; onPageFinished hides it again.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
        // Only ever made visible here, so later loads leave the web view showing.
        webView.setVisibility(View.VISIBLE);
    }
}
