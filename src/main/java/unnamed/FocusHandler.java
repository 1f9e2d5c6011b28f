package unnamed;

import android.view.View;

/** Enlarges a server's row while its button has the focus. */
public final class FocusHandler implements View.OnFocusChangeListener {
    public final View view;
    public final int kind;

    public FocusHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View target, boolean hasFocus) {
        // Scales the row, not the focused button: 10% larger while focused, normal size once focus
        // leaves.
        float scale = hasFocus ? 1.1f : 1.0f;
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
    }
}
