package unnamed;

/** Told when a panel menu closes or opens a submenu. */
public interface MenuCallback {
    void onCloseMenu(PanelMenu menu, boolean fromMenu);

    boolean onOpenSubMenu(PanelMenu menu);
}
