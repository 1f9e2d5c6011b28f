package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PressFeedbackListener implements View.OnTouchListener {
    public final int kind;

    public final int param;

    public final int pressedValue;

    public final int releasedValue;

    public PressFeedbackListener(int kind, int param, int pressedValue, int releasedValue) {
        this.kind = kind;
        this.param = param;
        this.pressedValue = pressedValue;
        this.releasedValue = releasedValue;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        int param = this.param;
        int kind = this.kind;
        if (action == 0) {
            ViewUtils.applyPressState(view, kind, 3, param, this.pressedValue);
            return false;
        }
        int action2 = motionEvent.getAction();
        // 1 = up, 3 = cancel, 10 = hover exit
        if (action2 == 1 || action2 == 3 || action2 == 10) {
            ViewUtils.applyPressState(view, kind, 0, param, this.releasedValue);
        }
        return false;
    }
}
