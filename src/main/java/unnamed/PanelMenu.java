package unnamed;

import android.view.Menu;

/** The menu of a window panel. */
public interface PanelMenu extends Menu {
}
