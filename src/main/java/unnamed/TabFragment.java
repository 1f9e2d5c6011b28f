/*
 * Shows a tab's entries as a plain list. load fetches a JSON array from ApiConfig.baseUrl plus the
 * link on a background thread. show then copies the names and links into two parallel lists on the
 * main thread. A tap opens the matching link through Main.openList, using the mode from the last
 * load. names is the adapter's own backing list, so show refreshes it in place and does not
 * replace it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brasator.app.Activities.Main;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A tab's page: the entries its link holds (a JSON array of {"name", "link"} under ApiConfig.baseUrl),
 * one per line; an entry opened goes to AllLists through Main.openList, in the tab's mode.
 */
public final class TabFragment extends Fragment implements AdapterView.OnItemClickListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * names and links stay the same length and aligned by index, so row i of the list maps to
     * links[i].
     */
    public final List<String> names = new ArrayList<>();
    public final List<String> links = new ArrayList<>();
    /**
     * Null until onCreateView runs; show checks for that.
     */
    public ArrayAdapter<String> adapter;
    public String link;
    public int mode;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        list.setBackgroundColor(0xFFF5F5F5);
        // The adapter reads names directly, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        return list;
    }

    /**
     * Can be called before the view exists. The fetch still runs and fills the lists, which
     * onCreateView then gives to the adapter.
     */
    public final void load(final String link, int mode, boolean animation) {
        this.link = link;
        this.mode = mode;
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // With animation set, the page fades in from fully transparent.
            if (animation) {
                view.setAlpha(0f);
                view.animate().alpha(1f);
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Filled in local lists, so the lists on screen are never changed off the main
                // thread.
                final List<String> names = new ArrayList<>();
                final List<String> links = new ArrayList<>();
                try (InputStream in = new URL(ApiConfig.baseUrl + link).openStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    JSONArray entries = new JSONArray(out.toString("UTF-8"));
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        // optString gives an empty string for a missing key, so an entry without a
                        // name or link still gets a row.
                        names.add(entry.optString("name"));
                        links.add(entry.optString("link"));
                    }
                } catch (Exception e) {
                    // After any failure the entries read so far are still shown, or an empty list
                    // if none were read.
                    e.printStackTrace();
                }
                // Results return through the main-looper handler because the adapter may only be
                // touched on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(names, links);
                    }
                });
            }
        }).start();
    }

    public final void show(List<String> names, List<String> links) {
        this.names.clear();
        this.names.addAll(names);
        this.links.clear();
        this.links.addAll(links);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((Main) requireActivity()).openList(links.get(position), mode, false);
    }
}
