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
        if (action == MotionEvent.ACTION_DOWN) {
            ViewUtils.applyPressState(view, kind, 3, param, this.pressedValue);
            return false;
        }
        int currentAction = motionEvent.getAction();
        if (currentAction == MotionEvent.ACTION_UP || currentAction == MotionEvent.ACTION_CANCEL || currentAction == MotionEvent.ACTION_HOVER_EXIT) {
            ViewUtils.applyPressState(view, kind, 0, param, this.releasedValue);
        }
        return false;
    }
}
