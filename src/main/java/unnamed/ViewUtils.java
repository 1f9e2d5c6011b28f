package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.brasator.app.R;

import java.util.HashMap;

/**
 * The app's view helper: the main-thread handler, the rounded backgrounds and focus styles of its
 * buttons, and the small conversions its screens use.
 */
public final class ViewUtils {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Activity context;

    public ViewUtils(Activity activity) {
        this.context = activity;
    }

    public static int getColor(Resources resources, int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }

    // A rounded background of the fill colour, with a border of the given width and colour.
    public static void applyFocusStyle(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    public static void setRoundedBackground(View view, int radius, int color) {
        applyFocusStyle(view, radius, 0, 0, color);
    }

    public static void applyBackground(View view, int radius, int color) {
        setRoundedBackground(view, radius, color);
    }

    // Outlines the view while it has the focus (remote and keyboard use).
    public static void applyCorners(int radius, int focusedColor, int unfocusedColor, View view) {
        view.setOnFocusChangeListener(new FocusColorListener(radius, focusedColor, unfocusedColor, view));
    }

    public static String readValue(String key, String defValue, HashMap map) {
        Object value = map.get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static long toLong(long defValue, String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    // A length of time as days, hours and minutes.
    public static String formatDuration(Resources resources, long millis) {
        long minutes = Math.max(0, millis) / 60000;
        return resources.getString(R.string.duration, minutes / 1440, minutes / 60 % 24, minutes % 60);
    }
}
