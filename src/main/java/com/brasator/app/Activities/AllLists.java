package com.brasator.app.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasator.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AdManager;
import unnamed.AdPresenter;
import unnamed.AllListsTask;
import unnamed.BackClickHandler;
import unnamed.BaseActivity;
import unnamed.ChannelListAdapter;
import unnamed.ContextHelper;
import unnamed.FetchResultHandler;
import unnamed.FetchRunnable;
import unnamed.ItemClickHandler;
import unnamed.LinkFetcher;
import unnamed.LinkHelper;
import unnamed.ListParseTask;
import unnamed.LoadCallback;
import unnamed.PrefsStore;
import unnamed.RefreshHandler;
import unnamed.RepeatingTask;
import unnamed.SearchQueryListener;
import unnamed.SourceLoader;
import unnamed.StartupHelper;
import unnamed.StringVault;
import unnamed.TransitionHelper;
import unnamed.ViewUtils;

public class AllLists extends BaseActivity {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();
    public boolean isSingleGroup = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TextView groupNameView;
    public RecyclerView listView;
    public SearchView searchView;
    public ProgressBar loadingBar;
    public ImageView backButton, refreshButton;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyView;
    public ChannelListAdapter listAdapter;
    public LinkHelper linkHelper;
    public ViewUtils viewHelper;
    public String sourceUrl = "", rawSource = "", lastQuery = "", parentCategory = "";
    public int groupId = 0;
    public AlertDialog alertDialog;
    public static final int defaultMode = 0;


    @Override
    public final void finish() {
        super.finish();
        TransitionHelper.apply(this, StringVault.decode(""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aghmour_dev_lists);
        viewHelper = new ViewUtils(this);

        listAdapter = new ChannelListAdapter(AllLists.this);
        AdManager adHelper = AdManager.getInstance(this);

        FirebaseAnalytics.getInstance(this);
        PrefsStore prefs = new PrefsStore(this);
        StartupHelper.run(this);

        listView = findViewById(R.id.all_lists_list);
        loadingBar = findViewById(R.id.all_list_progress_bar);
        StringVault.init();
        backButton = findViewById(R.id.all_lists_back);
        groupNameView = findViewById(R.id.all_lists_group_name);
        adHelper.loadBanner(findViewById(R.id.all_lists_ad_view));
        searchView = findViewById(R.id.all_lists_search);
        refreshButton = findViewById(R.id.all_lists_refresh);
        swipeRefresh = findViewById(R.id.refresh_all_lists_data);
        emptyView = findViewById(R.id.no_matches);

        //back
        backButton.setOnClickListener(new BackClickHandler(this, 0));
        linkHelper = new LinkHelper(this);

        new AdPresenter(this);
        alertDialog = new AlertDialog.Builder(this).create();
        groupId = getIntent().hasExtra(StringVault.decode("")) ? getIntent().getIntExtra(StringVault.decode(""), 0) : 0;
        groupNameView.setText(getIntent().hasExtra(StringVault.decode("")) ?
                getIntent().getStringExtra(StringVault.decode("")) : getString(R.string.app_name));
        sourceUrl = getIntent().hasExtra(StringVault.decode("")) ? getIntent().getStringExtra(StringVault.decode("")) : "";
        parentCategory = getIntent().hasExtra(StringVault.decode("")) ? getIntent().getStringExtra(StringVault.decode("")) : "";
        isSingleGroup = getIntent().hasExtra(StringVault.decode("")) && (getIntent().getBooleanExtra(StringVault.decode(""), false));
        loadSource(sourceUrl, true);
        StringVault.sync(prefs);
        ViewUtils.setFocusBackground(backButton, 360, 0, 0);
        ViewUtils.setFocusBackground(refreshButton, 360, 0, 0);
        emptyView.setText(R.string.no_channles);
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(0xFFDCDCDC);
        searchEditText.setTextColor(Color.WHITE);
        ContextHelper.run(this);
        viewHelper.styleViews(searchEditText);
        listAdapter.itemClickListener = new ItemClickHandler(this, 0);


        int searchIconWidth = getResources().getDimensionPixelSize(R.dimen.action_bar_icon_size) * 4;
        // Adjust maxWidth based on screen size
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        searchView.setMaxWidth(Math.max(widthPixels - searchIconWidth, 200));
        // Set the SearchView listener to handle search results
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        swipeRefresh.setOnRefreshListener(new RefreshHandler(this, 1));
        refreshButton.setOnClickListener(new ActionClickListener(this, 1));

        RepeatingTask task = new RepeatingTask();
        task.setup(this, mainHandler, new AllListsTask(this, 0));
        mainHandler.post(task);
        new AdPresenter(this);
    }

    public final void loadSource(String source, boolean reset) {

        loadingBar.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        if (reset) {
            listView.setVisibility(View.GONE);
        }
        boolean isStream = (ViewUtils.getExtension(source).equalsIgnoreCase(StringVault.decode("")) || source.toLowerCase().contains(StringVault.decode("")));
        if (isStream) {
            String url = source.replace(StringVault.decode(""), "");
            startActivity(new Intent(this, M3Pg.class).setData(Uri.parse(url))
                    .putExtra(StringVault.decode(""), parentCategory)
                    .putExtra(StringVault.decode(""), groupId)
                    .putExtra(StringVault.decode(""), groupNameView.getText().toString()));
            finish();
            TransitionHelper.apply(this, StringVault.decode(""));
            return;
        }
        if (LinkFetcher.supports(source)) {

            LinkFetcher.host = Uri.parse(source).getHost();
            LinkFetcher fetcher = new LinkFetcher();
            fetcher.callback = new FetchResultHandler(this, reset);
            new Thread(new FetchRunnable(fetcher, source, 1)).start();
        } else {
            SourceLoader sourceLoader = new SourceLoader(this);
            sourceLoader.load(source, new LoadCallback() {
                @Override
                public void onLoaded(List list, String text) {
                    new Thread(new ListParseTask(this, list, 0)).start();

                }

                @Override
                public void onFailure(String message) {
                    loadingBar.setVisibility(View.GONE);
                    viewHelper.showError(message);
                }

                @Override
                public void onSuccess() {


                }

            }, true);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showContent() {
        if (loadingBar != null) loadingBar.setVisibility(View.GONE);
        if (allItems.size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.GONE);

            listView.setVisibility(View.VISIBLE);
        }
        swipeRefresh.setRefreshing(false);

        if (listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateGrid(allItems, false);
    }

    public final void updateGrid(List<HashMap<String, Object>> list, boolean updateAdapter) {
        try {

            if (loadingBar != null) loadingBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            listAdapter.items = list;
            listAdapter.groupId = groupId;
            if (list.size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            } else {
                emptyView.setVisibility(View.GONE);

                listView.setVisibility(View.VISIBLE);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, Math.max(viewHelper.getSpanCount(), 1));
            listView.setLayoutManager(gridLayoutManager);

            if (updateAdapter && listView.getAdapter() == null) {
                listView.setAdapter(listAdapter);

            }
            showContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();

    }

}
