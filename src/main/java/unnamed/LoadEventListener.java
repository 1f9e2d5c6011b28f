/*
 * Callbacks for when a Loader.Loadable completes, is canceled or fails. Each carries the elapsed
 * realtime and the load duration in milliseconds, and the failure callback returns a
 * RetryDecision.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public interface LoadEventListener {

	void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean fromCache);

	void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

	RetryDecision onLoadError(Loader.Loadable loadable, IOException e, int errorCount);
}
