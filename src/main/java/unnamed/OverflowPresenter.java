package unnamed;

import androidx.appcompat.widget.ActionMenuView;

/** The overflow menu of an ActionMenuView, whose presenter the view keeps private. */
public final class OverflowPresenter {
    public final ActionMenuView menuView;
    public PopupHelper actionButtonPopup;

    public OverflowPresenter(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /** Hides the overflow menu and the action buttons' submenu popup with it. */
    public boolean hideOverflowMenu() {
        menuView.dismissPopupMenus();
        // Always true, whether or not a menu was showing.
        return true;
    }
}
