/*
 * Builds each tile in code rather than from a layout, and fills it from the items list at bind
 * time. A tile's tag holds its adapter position, which is how the one shared itemClickListener
 * tells tiles apart.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasator.app.Activities.AllLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** AllLists' grid: one focusable tile per item, showing its name; a click goes to itemClickListener. */
public final class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AllLists activity;
    public List<HashMap<String, Object>> items = new ArrayList<>();
    public int groupId;
    public View.OnClickListener itemClickListener;

    public ChannelListAdapter(AllLists activity) {
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tile = new TextView(activity);
        // Converts 16 density-independent pixels to whole pixels: a density of 2.0 gives 32 and
        // 1.5 gives 24, with fractions truncated toward zero.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.setPadding(pad, pad, pad, pad);
        tile.setTextColor(Color.WHITE);
        tile.setFocusable(true);
        ViewUtils.setFocusBackground(tile, 20, 0xFF2B2B2B, 0xFF791DA1);
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tile = (TextView) holder.itemView;
        // A missing name entry shows as the text null, because String.valueOf turns a null into
        // that word.
        tile.setText(String.valueOf(items.get(position).get(ListParseTask.NAME)));
        tile.setTag(position);
        // The listener is set on every bind, so one assigned after tiles are shown reaches them
        // only once they are bound again.
        tile.setOnClickListener(itemClickListener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
