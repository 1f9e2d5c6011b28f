package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;

/** The app's view helper (the screens' UiHelper and UiUtils). */
public final class ViewUtils {
    public final Activity context;

    public ViewUtils(Activity activity) {
        this.context = activity;
    }

    /** The app's text style on every text of the view tree. */
    public final void styleViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                styleViews(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTypeface(Typeface.SANS_SERIF, text.getTypeface() == null ? 0 : text.getTypeface().getStyle());
        }
    }

    public final void showError(String message) {
        toast(message);
    }

    public final void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The columns of a grid: one per 160dp of the window's width. */
    public final int getSpanCount() {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / (160 * metrics.density));
    }

    /** The extension of a URL's path ("" when it has none). */
    public static String getExtension(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) return "";
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    static GradientDrawable rounded(int radius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public static void setBackground(View view, int radius, int color) {
        view.setBackground(rounded(radius, color, 0, 0));
    }

    /** A rounded background of the colour, with the focus colour and a white outline when focused or pressed. */
    public static void setFocusBackground(View view, int radius, int color, int focusColor) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_focused}, rounded(radius, focusColor, 3, 0xFFFFFFFF));
        states.addState(new int[]{android.R.attr.state_pressed}, rounded(radius, focusColor, 3, 0xFFFFFFFF));
        states.addState(new int[0], rounded(radius, color, 0, 0));
        view.setBackground(states);
    }

    public static void styleButton(View view, int radius, int color, int focusColor) {
        setFocusBackground(view, radius, color, focusColor);
    }

    public static void styleTab(View view, int radius, int color) {
        setBackground(view, radius, color);
    }

    public static void setRoundBackground(View view, int radius, int strokeWidth, int color) {
        view.setBackground(rounded(radius, color, strokeWidth, color));
    }

    public static void resetView(View view) {
        view.clearAnimation();
    }

    public static void setup() {
        // nothing to prepare: the helpers above keep no state
    }

    public static <T> T nonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /** A rounded background: corner radius, stroke width and colour, fill colour (pixels and ARGB). */
    public static void applyPressState(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        view.setBackground(rounded(radius, fillColor, strokeWidth, strokeColor));
    }
}
