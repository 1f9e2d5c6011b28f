package unnamed;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import java.net.HttpURLConnection;

/**
 * Asks the stream URL's server what it serves (off the main thread), then hands the answer to the
 * web load: media (a video or audio type, an HLS or DASH playlist) or a page.
 */
public final class AsyncWebTask extends AsyncTask<Void, Void, Boolean> {
    public final FragmentActivity activity;
    public final WebLoadTask task;
    /**
     * The URL is read once at construction, so a later change to streamUrl does not affect this
     * task.
     */
    public final String url = PlayerFragment.streamUrl;

    public AsyncWebTask(FragmentActivity activity, WebLoadTask task) {
        this.activity = activity;
        this.task = task;
        // The task is registered here and removed in onPostExecute.
        ThreadHolder.tasks.add(task);
    }

    @Override
    protected final Boolean doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = TokenTask.connect(this.url, this.task.fragment.extras);
            // String.valueOf turns a missing type into "null", so the checks below never see null.
            String type = String.valueOf(connection.getContentType()).toLowerCase();
            connection.disconnect();
            // A type that names no media still counts as media if the guesser recognises the URL.
            return type.startsWith("video/") || type.startsWith("audio/") || type.contains("mpegurl") || type.contains("dash+xml")
                    || MimeTypeGuesser.guess(this.url) != null;
        } catch (Exception e) {
            // Any failure, whether network or otherwise, counts as a page.
            return false;
        }
    }

    @Override
    protected final void onPostExecute(Boolean media) {
        ThreadHolder.tasks.remove(this.task);
        // A finishing activity gets no result, though the task is still removed from the list.
        if (!this.activity.isFinishing()) {
            this.task.media = media;
            this.task.run();
        }
    }
}
