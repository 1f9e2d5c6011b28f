package unnamed;

import android.view.View;

/** A tab's focus: the tab's rounded background turns amber while it has the focus. */
public final class FocusEffectListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // -14838 is 0xFFFFC60A, an opaque amber; 0 is fully transparent.
        ViewUtils.styleTab(view, 10, hasFocus ? -14838 : 0);
    }
}
