package unnamed;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/** A toolbar action bar's menu state: the toolbar's menu view and the window callback. */
public final class ToolbarMenuCallback {
    /**
     * Plain holders whose fields all start null; this file never assigns them.
     */
    public Decor decorToolbar;
    public Window.Callback windowCallback;

    public static final class Decor {
        public Bar toolbar;
    }

    public static final class Bar {
        public ActionMenuView menuView;
    }
}
