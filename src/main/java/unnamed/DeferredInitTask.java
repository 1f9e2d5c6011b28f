/*
 * When run, passes the stored context, request and listener to one of two static methods of
 * com.ironsource.pq, chosen by mode.
 */
package unnamed;

import android.content.Context;

public final class DeferredInitTask implements Runnable {

	/**
	 * 0 selects pq.f, and every other value selects pq.e.
	 */
	public final int mode;
	public final Context context;
	public final com.ironsource.iq request;
	public final com.ironsource.hq listener;

	public DeferredInitTask(Context context, com.ironsource.iq asset, com.ironsource.hq listener, int mode) {
		this.mode = mode;
		this.context = context;
		this.request = asset;
		this.listener = listener;
	}

	@Override
	public void run() {
		switch (this.mode) {
			case 0 -> {
				com.ironsource.iq asset = this.request;
				com.ironsource.hq listener = this.listener;
				com.ironsource.pq.f(context, asset, listener);
			}
			default -> {
				com.ironsource.iq asset = this.request;
				com.ironsource.hq listener = this.listener;
				com.ironsource.pq.e(context, asset, listener);
			}
		}
	}
}
