/*
 * Backs the speed list with one radio button for each entry in SPEEDS, checking the entry equal to
 * the player's current speed. Each item is a map with a single label mapped to its checked flag,
 * built once in the constructor. getView reads that entry and hands clicks to ClickActionHandler
 * with kind 6.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The speed popup's list: one radio button a speed, the player's current speed checked; a click
 * sets the speed (ClickActionHandler 6).
 */
public final class OptionAdapter extends BaseAdapter {
    public static final String[] SPEEDS = {"0.25", "0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0"};
    public final PlayerFragment fragment;
    /**
     * Each map holds exactly one label, so getView reads only the first entry of its entry set.
     */
    public final List<HashMap<String, Boolean>> items = new ArrayList<>();

    public OptionAdapter(PlayerFragment fragment) {
        this.fragment = fragment;
        // With no player the speed counts as 1.0, so "1.0" starts checked. Matching uses exact
        // float equality: every label is a multiple of 0.25 and parses exactly, but a speed such
        // as 1.1 checks no button.
        float speed = fragment.player != null ? fragment.player.getPlaybackParameters().speed : 1.0f;
        for (String label : SPEEDS) {
            HashMap<String, Boolean> item = new HashMap<>();
            item.put(label, Float.parseFloat(label) == speed);
            this.items.add(item);
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is already a RadioButton; the click listener is set
        // again each time so it refers to this row's button.
        RadioButton button = convertView instanceof RadioButton ? (RadioButton) convertView : new RadioButton(parent.getContext());
        Map.Entry<String, Boolean> item = this.items.get(position).entrySet().iterator().next();
        button.setText(item.getKey());
        button.setChecked(item.getValue());
        button.setOnClickListener(new ClickActionHandler(6, this, button));
        return button;
    }
}
