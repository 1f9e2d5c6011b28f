/*
 * Holds an optional PopupWindow and reports whether one is set and currently showing.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupHelper {
    public PopupWindow popup;

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }
}
