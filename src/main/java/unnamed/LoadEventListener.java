package unnamed;

import java.io.IOException;

public interface LoadEventListener {

	void onLoadCompleted(LoadableTask loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, boolean fromCache);

	void onLoadCanceled(LoadableTask loadEventInfo, long elapsedRealtimeMs, long loadDurationMs);

	/**
	 * Unlike the other callbacks, this one returns a decision for the failed load.
	 */
	RetryDecision onLoadError(LoadableTask loadEventInfo, IOException e, int errorCount);
}
