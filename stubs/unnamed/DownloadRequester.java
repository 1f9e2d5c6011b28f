// Stand-in for Chartboost's video download requester, not served here.
package unnamed;

import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadRequester {
    public final DownloadManager downloadManager;
    public final int kind;

    public DownloadRequester(DownloadManager downloadManager, int kind) {
        this.downloadManager = downloadManager;
        this.kind = kind;
    }
}
