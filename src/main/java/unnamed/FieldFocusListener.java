package unnamed;

import android.graphics.Color;
import android.view.View;

import com.brasator.app.Activities.AddLink;

/** AddLink's text fields: the focused field shows the save button's colour, the others a faint one. */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final AddLink activity;

    public FieldFocusListener(AddLink activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focused: opaque purple 0x791DA1. Unfocused: white at alpha 0x33, 51 of 255, about 20%
        // opacity.
        ViewUtils.setBackground(view, 10, hasFocus ? Color.rgb(0x79, 0x1D, 0xA1) : 0x33FFFFFF);
    }
}
