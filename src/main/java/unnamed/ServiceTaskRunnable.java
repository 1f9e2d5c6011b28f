/*
 * When run, applies one of three static methods of com.ironsource.x to a stored instance.
 */
package unnamed;

public final class ServiceTaskRunnable implements Runnable {

	/**
	 * 0 calls g, 1 calls h, and any other value calls f.
	 */
	public final int mode;
	public final com.ironsource.x target;

	public ServiceTaskRunnable(com.ironsource.x controller, int mode) {
		this.mode = mode;
		this.target = controller;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0 -> com.ironsource.x.g(target);
			case 1 -> com.ironsource.x.h(target);
			default -> com.ironsource.x.f((target));
		}
	}
}
