/*
 * Scales the given row view to 90% while a touch is down. It restores full size on any other
 * action, a move while still pressed included.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Shrinks a server's row while its button is pressed. */
public final class TouchHandler implements View.OnTouchListener {
    public final View view;
    public final int kind;

    public TouchHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View target, MotionEvent event) {
        float scale = event.getAction() == MotionEvent.ACTION_DOWN ? 0.9f : 1.0f;
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
        // Returning false leaves the touch unconsumed, so the target's own click handling still
        // runs.
        return false;
    }
}
