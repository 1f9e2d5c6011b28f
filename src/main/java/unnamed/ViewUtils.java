package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import org.json.JSONArray;
import org.json.JSONObject;

import com.brasator.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The app's view helper (the screens' UiHelper and UiUtils). */
public final class ViewUtils {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Same instance as MAIN_HANDLER, so both post to the UI thread.
     */
    public static final Handler uiHandler = MAIN_HANDLER;
    /** The lists saved by name (the player's servers). */
    public static final HashMap<String, List> savedLists = new HashMap<>();
    public final Activity context;

    public ViewUtils(Activity activity) {
        this.context = activity;
    }

    /** The app's text style on every text of the view tree. */
    public final void styleViews(View view) {
        // Recurses through every child group, so the recursion is as deep as the view tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                styleViews(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Keeps the view's bold or italic style and swaps only the family; a view with no
            // typeface gets style 0 (normal).
            text.setTypeface(Typeface.SANS_SERIF, text.getTypeface() == null ? 0 : text.getTypeface().getStyle());
        }
    }

    public final void showError(String message) {
        toast(message);
    }

    public final void toast(String message) {
        // Short duration, unlike the long toast that TaskRunner shows.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The columns of a grid: one per 160dp of the window's width. */
    public final int getSpanCount() {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080 px at density 2.625 is about 411dp, giving 2 columns; a window under 160dp
        // wide gives 0.
        return (int) (metrics.widthPixels / (160 * metrics.density));
    }

    /** The extension of a URL's path ("" when it has none). */
    public static String getExtension(String url) {
        String path = Uri.parse(url).getPath();
        // A URI with no path, such as an opaque one, yields an empty extension.
        if (path == null) return "";
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Example: /live/a.b.m3u8?x=1 gives m3u8, because the query is not part of the path and
        // only the last dot counts.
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
        // Focused and pressed share the highlighted look. The entry with no state must stay last,
        // since the first matching state wins.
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
        // The stroke uses the fill colour, so the outline adds width without a visible border.
        view.setBackground(rounded(radius, color, strokeWidth, color));
    }

    public static void resetView(View view) {
        view.clearAnimation();
    }

    public static void setup() {
        // nothing to prepare: the helpers above keep no state
    }

    public static <T> T nonNull(T value) {
        // Throws NullPointerException on null; otherwise returns the value as it is.
        return Objects.requireNonNull(value);
    }

    /** A rounded background: corner radius, stroke width and colour, fill colour (pixels and ARGB). */
    public static void applyPressState(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        view.setBackground(rounded(radius, fillColor, strokeWidth, strokeColor));
    }

    public static void applyFocusStyle(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        applyPressState(view, radius, strokeWidth, strokeColor, fillColor);
    }

    public static int getColor(Resources resources, int id) {
        // A null theme means theme attributes are not resolved.
        return ResourcesCompat.getColor(resources, id, null);
    }

    public static void setRoundedBackground(View view, int radius, int color) {
        setBackground(view, radius, color);
    }

    public static void applyBackground(View view, int radius, int color) {
        setBackground(view, radius, color);
    }

    // Outlines the view while it has the focus (remote and keyboard use).
    public static void applyCorners(int radius, int focusedColor, int unfocusedColor, View view) {
        // Replaces any focus listener already set on the view.
        view.setOnFocusChangeListener(new FocusColorListener(radius, focusedColor, unfocusedColor, view));
    }

    public static String readValue(String key, String defValue, HashMap map) {
        Object value = map.get(key);
        // A key mapped to null also gets the default, just like a missing key.
        return value == null ? defValue : String.valueOf(value);
    }

    public static long toLong(long defValue, String text) {
        try {
            // The text is trimmed first; null or non-numeric text returns defValue because every
            // exception is caught.
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    // A length of time as days, hours and minutes.
    public static String formatDuration(Resources resources, long millis) {
        // Negative durations count as zero. Example: 90061000 ms is 1501 minutes, shown as 1 day,
        // 1 hour and 1 minute.
        long minutes = Math.max(0, millis) / 60000;
        return resources.getString(R.string.duration, minutes / 1440, minutes / 60 % 24, minutes % 60);
    }

    public static void applyStyle(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        applyPressState(view, radius, strokeWidth, strokeColor, fillColor);
    }

    public static String getString(String key, String defValue, Map map) {
        Object value = map.get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static String getStringOrDefault(String key, String defValue, HashMap map) {
        return readValue(key, defValue, map);
    }

    /** A JSON array of objects as a list of maps (empty when the text is no such array). */
    public static List parseList(String json) {
        ArrayList list = new ArrayList();
        try {
            // A parse error stops the loop and returns the maps gathered so far, and so does an
            // element that is not an object.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HashMap map = new HashMap();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Values that are not strings are stored as their text.
                    map.put(key, object.getString(key));
                }
                list.add(map);
            }
        } catch (Exception e) {
            return list;
        }
        return list;
    }

    public static void saveList(String name, List list, boolean replace) {
        // Without replace, a list already saved under the name is kept and the new one is dropped.
        if (replace || !savedLists.containsKey(name)) {
            savedLists.put(name, list);
        }
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Drops the error of the last stream before a new one starts. */
    public static void resetState() {
        ErrorPoster.message = null;
    }

    /** Hides the status and navigation bars until the user swipes them in. */
    public static void applyFullscreen(Activity activity) {
        // With sticky immersive mode, a swipe shows the bars briefly and they hide again; layout
        // stable keeps the content from shifting when they appear.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** A link found in a page, without escaped slashes, quotes and spaces. */
    public static String clean(String text) {
        return text.replace("\\/", "/").replaceAll("[\"'\\s]", "");
    }

    public static String stringify(Map map) {
        return new JSONObject(map).toString();
    }
}
