package unnamed;

import android.view.Menu;

/** Told when a panel menu closes or opens a submenu. */
public interface MenuCallback {
    void onCloseMenu(Menu menu, boolean fromMenu);

    boolean onOpenSubMenu(Menu menu);
}
