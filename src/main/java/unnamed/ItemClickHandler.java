/*
 * Opens the tapped stream in the player. The clicked view's tag is the item's position in
 * AllLists' list adapter, and that item's url entry becomes the data URI of an M3Pg intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brasator.app.Activities.AllLists;
import com.brasator.app.Activities.M3Pg;

import java.util.HashMap;

/** A click on an item of AllLists' grid (kind 0): its stream opens in the player. */
public final class ItemClickHandler implements View.OnClickListener {
    public final AllLists activity;
    public final int kind;

    public ItemClickHandler(AllLists activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer within listAdapter.items; a null tag, a tag of another type
        // or an index out of range throws here.
        HashMap<String, Object> item = activity.listAdapter.items.get((Integer) view.getTag());
        // String.valueOf turns a missing url into the text "null", which is then parsed as the
        // URI.
        String url = String.valueOf(item.get(ListParseTask.URL));
        activity.startActivity(new Intent(activity, M3Pg.class).setData(Uri.parse(url)));
    }
}
