/*
 * Forwards a controller result to one of two static handlers on the owner, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import android.app.Activity;

public final class ControllerResultDispatcher implements com.ironsource.sdk.controller.l.a {
	public final int kind;
	public final com.ironsource.ml owner;
	/**
	 * Cast to Activity when kind is 0 and to com.ironsource.dg otherwise; a mismatched object
	 * throws ClassCastException.
	 */
	public final Object target;

	public ControllerResultDispatcher(com.ironsource.ml owner, Object target, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final void a(com.ironsource.sdk.controller.f.a result) {
		switch (this.kind) {
			case 0 -> com.ironsource.ml.b(owner, (Activity) target, result);
			default -> com.ironsource.ml.f(owner, (com.ironsource.dg) target, result);
		}
	}
}
