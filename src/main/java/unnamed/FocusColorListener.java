/*
 * Focus listener that restyles the target view through ViewUtils.applyFocusStyle. It passes the
 * state, the mellow color from the captured view's resources, and either 5 with focusedColor or 0
 * with unfocusedColor.
 */
package unnamed;

import android.view.View;

import com.brasator.app.R;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final int state;
    /**
     * Used only to reach resources; the view that gets styled is the one passed to onFocusChange.
     */
    public final View view;
    public final int focusedColor;
    public final int unfocusedColor;

    public FocusColorListener(int state, int focusedColor, int unfocusedColor, View view) {
        this.state = state;
        this.view = view;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }


    @Override
    public final void onFocusChange(View target, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.applyFocusStyle(target, state, 5, ViewUtils.getColor(view.getResources(), R.color.mellow), focusedColor);
        } else {
            ViewUtils.applyFocusStyle(target, state, 0, ViewUtils.getColor(view.getResources(), R.color.mellow), unfocusedColor);
        }
    }
}
