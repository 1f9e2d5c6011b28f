package unnamed;

import android.view.View;

import com.brasator.app.Activities.Main;

/** The menu's actions: 0 (off) closes the app, 1 (search) opens every list in AllLists, where its search box filters. */
public final class MenuActionListener implements View.OnClickListener {
    public final Main activity;
    public final int kind;

    public MenuActionListener(Main activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 acts as search and opens the lists with an empty text.
        if (kind == 0) activity.finishAffinity();
        else activity.openList("", Main.DEFAULT_INDEX, false);
    }
}
