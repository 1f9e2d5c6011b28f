package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/**
 * AppCompat's AppCompatDrawableManager and its resource manager.
 */
public final class DrawableManager {
    /**
     * Created when the class loads; get always returns this one instance.
     */
    private static final DrawableManager INSTANCE = new DrawableManager();
    public final Loader resourceManager = new Loader();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public static final class Loader {
        // AppCompat keeps its failIfNotKnown variant to itself; the public one loads any drawable.
        public Drawable loadDrawable(Context context, boolean failIfNotKnown, int resId) {
            return AppCompatDrawableManager.get().getDrawable(context, resId);
        }
    }
}
