/*
 * When run, calls one of two static methods of com.inmobi.media.Y1 with the stored A4, string,
 * flag and D1 callback, chosen by mode.
 */
package unnamed;

public final class ReportingRunnable implements Runnable {
	/**
	 * 0 runs Y1.b, and any other value runs Y1.a.
	 */
	public final int mode;
	public final com.inmobi.media.A4 target;
	public final String name;
	public final boolean enabled;
	public final com.inmobi.media.D1 callback;

	public ReportingRunnable(com.inmobi.media.A4 ref, String host, boolean secure, com.inmobi.media.D1 callback, int mode) {
		this.mode = mode;
		this.target = ref;
		this.name = host;
		this.enabled = secure;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0 -> com.inmobi.media.Y1.b(target, name, enabled, callback);
			default -> com.inmobi.media.Y1.a(target, name, enabled, callback);
		}
	}
}
