package unnamed;

import java.net.HttpURLConnection;

/**
 * The player screen's tasks: 1 shows the loading dialog; 2 shows the progress dialog while a page
 * is searched for servers; 3, 4 and 5 (on a thread) resolve the stream URL's redirects and play
 * where they lead; 6 starts the player on the stream URL.
 */
public final class PlayerTask implements Runnable {
    public final PlayerFragment fragment;
    public final int kind;

    public PlayerTask(PlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerFragment fragment = this.fragment;
        // A detached fragment has no activity, and then the task does nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        switch (this.kind) {
            case 1:
                fragment.loadingDialog.show();
                return;
            case 2:
                // Shown only while no player exists, and only if the dialog was created.
                if (fragment.player == null && fragment.progressDialog != null) {
                    fragment.progressDialog.show();
                }
                return;
            case 6:
                fragment.initPlayer();
                return;
            // Kinds 3, 4 and 5, and any other number, land here. This does network I/O, so it must
            // run off the main thread.
            default:
                PlaybackListener listener = new PlaybackListener(fragment);
                try {
                    HttpURLConnection connection = TokenTask.connect(PlayerFragment.streamUrl, fragment.extras);
                    // After connecting, getURL gives the address the redirects ended at.
                    String url = connection.getURL().toString();
                    connection.disconnect();
                    listener.play(url);
                } catch (Exception e) {
                    // Any failure reaches the screen as the exception's text.
                    listener.fail(e.toString());
                }
        }
    }
}
