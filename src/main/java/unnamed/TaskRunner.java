package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small tasks posted to a thread or handler, chosen by kind.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TaskRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Shows the message to the user of the activity.
                Toast.makeText((Context) target, (String) extra, Toast.LENGTH_LONG).show();
                return;
            case 25: {
                // Plays the first HLS, DASH or MP4 address found in the page at the URL.
                PlayerFragment fragment = (PlayerFragment) this.target;
                PlaybackListener listener = new PlaybackListener(fragment);
                try {
                    // The regex takes the first http or https address with .m3u8, .mpd or .mp4 in
                    // it, stopping at whitespace, quotes or angle brackets.
                    Matcher link = Pattern.compile("https?://[^\\s\"'<>]+?\\.(m3u8|mpd|mp4)[^\\s\"'<>]*").matcher(TokenTask.read((String) this.extra, fragment.extras));
                    if (link.find()) {
                        listener.play(link.group());
                    } else {
                        // With no media link in the page, the page URL itself is passed to fail.
                        listener.fail((String) this.extra);
                    }
                } catch (Exception e) {
                    // Request and HTTP errors from TokenTask.read reach the listener as text
                    // instead of escaping the runnable.
                    listener.fail(e.toString());
                }
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
