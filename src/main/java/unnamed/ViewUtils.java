package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewUtils {
    /**
     * Gives the view a rounded background: corner radius, stroke width and colour, fill colour (all in pixels and
     * ARGB).
     */
    public static void applyPressState(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setStroke(strokeWidth, strokeColor);
        shape.setColor(fillColor);
        view.setBackground(shape);
    }
}
