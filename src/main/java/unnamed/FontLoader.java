/*
 * Loads a font resource by id through AndroidX's ResourcesCompat.getFont, in the given style, with
 * the caller's TypedValue and callback passed straight through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's ResourcesCompat font loading.
 */
public final class FontLoader {
    public static final TypedValue tempValue = new TypedValue();

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean wrapped, boolean isXmlRequest) {
        // ResourcesCompat fills value from the resource and loads the typeface; callback is handed
        // on unchanged.
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
