/*
 * Lets touches outside a dialog's content area reach the dialog as outside touches. The content
 * bounds are the content view's rectangle shifted by the padding's left and top. Touches inside
 * are left unhandled, and others are copied and passed to Dialog.onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Forwards touch events outside of the dialog's content to the dialog. */
public final class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public OutsideTouchListener(Dialog dialog, Rect padding) {
    this.dialog = dialog;
    left = padding.left;
    top = padding.top;
    // Window touch slop in pixels for this display, used to place the synthetic event beyond the
    // window.
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    View decor = view.findViewById(android.R.id.content);
    int minX = decor.getLeft() + left;
    int maxX = minX + decor.getWidth();
    int minY = decor.getTop() + top;
    int maxY = minY + decor.getHeight();

    if (new RectF(minX, minY, maxX, maxY).contains(event.getX(), event.getY())) {
      // Touched inside the content.
      return /* handled= */ false;
    }

    MotionEvent outsideEvent = MotionEvent.obtain(event);
    // Only an up event becomes ACTION_OUTSIDE. Below Android P, the next step overwrites the
    // action with a down in any case.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // Older versions get a down event placed just beyond the touch slop.
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    view.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
