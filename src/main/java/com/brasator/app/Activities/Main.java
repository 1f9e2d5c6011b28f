package com.brasator.app.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brasator.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityCallback;
import unnamed.ActivityClickListener;
import unnamed.ActivityConfig;
import unnamed.ActivityTask;
import unnamed.AdHelper;
import unnamed.ApiConfig;
import unnamed.BaseActivity;
import unnamed.DeviceHash;
import unnamed.DismissClickListener;
import unnamed.ActivityHolder;
import unnamed.DrawerActionListener;
import unnamed.FirebaseConfig;
import unnamed.FocusEffectListener;
import unnamed.IntentSender;
import unnamed.MainPagerAdapter;
import unnamed.MenuActionListener;
import unnamed.PageChangeCallback;
import unnamed.PrivacyClickListener;
import unnamed.RepeatingTask;
import unnamed.Settings;
import unnamed.ShareClickListener;
import unnamed.StartupTasks;
import unnamed.StatusTask;
import unnamed.StringCodec;
import unnamed.TabFragment;
import unnamed.TabInfo;
import unnamed.TabRepository;
import unnamed.TabSelectedListener;
import unnamed.TelegramClickListener;
import unnamed.TiktokClickListener;
import unnamed.PressFeedbackListener;
import unnamed.Transitions;
import unnamed.ViewUtils;
import unnamed.UrlClickListener;
import unnamed.WebsiteClickListener;
import unnamed.WhatsappClickListener;

public class Main extends BaseActivity {
	public static final int DEFAULT_INDEX = 0;

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public AlertDialog alertDialog;

	public Settings settings;
	public LinearLayout adView, drawerParent, drawer;
	public ActivityHolder dialogManager;
	public ViewUtils toaster;
	public TabLayout tabLayout;
	public ViewPager2 pager; 
	public DrawerLayout parentDrawer;
	public TextView newsText;
	public ImageView refreshIcon,
			openDrawerIcon, searchIcon, topIcon,
			whatsappIcon, websiteIcon, telegramIcon,
			tiktokIcon, offIcon, shareIcon, privacyIcon, reportIcon;
	public StatusTask exitTimer;
	public boolean exitPending = false;
	public int currentIndex = 0;

	@Override
	public final void finish(){
		super.finish();
		Transitions.play(this, StringCodec.decode(""));
	}
	@Override
	public final void onBackPressed() {
		mainHandler.postDelayed(new ActivityTask(this, 1), 2000);
		if (exitPending) finish();
		else {
			exitPending = true;
			if (exitTimer != null) mainHandler.removeCallbacks(exitTimer);
			StatusTask.get(Main.this).enabled = false;
			exitTimer = StatusTask.current;
			mainHandler.post(exitTimer);
			toaster.toast(getString(R.string.press_again_to_exit));
		}
		
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aghmour_dev_main);
		
		refreshIcon = findViewById(R.id.main_refresh);
		
		FirebaseApp.initializeApp(this);
		FirebaseAnalytics.getInstance(this);
		
		toaster = new ViewUtils(this);
		settings = new Settings(this);
		dialogManager = new ActivityHolder(this);
		
		AdHelper nativeAdHelper = AdHelper.from(this);
		
		alertDialog = new AlertDialog.Builder(Main.this).create();
		exitTimer = StatusTask.get(this);

		ActivityConfig.apply(this);

		tabLayout = findViewById(R.id.main_tab);
		pager = findViewById(R.id.main_pager);
		adView = findViewById(R.id.ad_view);
		openDrawerIcon = findViewById(R.id.main_open_drawer);
		searchIcon = findViewById(R.id.main_search);
		parentDrawer = findViewById(R.id.main_parent_drawer);
		topIcon = findViewById(R.id.main_top_icon);
		drawer = findViewById(R.id.main_drawer);


		final Intent intent = getIntent();
		final String fingerprint = settings.getString(StringCodec.decode(""));
		final String fingerprintExtra = intent.hasExtra(StringCodec.decode("")) ? intent.getStringExtra(StringCodec.decode("")):"";

		newsText = findViewById(R.id.news);
		drawerParent = drawer.findViewById(R.id.drawer_parent);
		whatsappIcon = drawer.findViewById(R.id.drawer_whatsapp);
		final IntentSender sendIntent = new IntentSender(this);
		telegramIcon = drawer.findViewById(R.id.drawer_telegram);
		privacyIcon = drawer.findViewById(R.id.drawer_privacy);
		offIcon = drawer.findViewById(R.id.drawer_off);
		StringCodec.prepare();
		reportIcon = drawer.findViewById(R.id.drawer_report);
		shareIcon = drawer.findViewById(R.id.drawer_share);
		StringCodec.load(settings);
		websiteIcon = drawer.findViewById(R.id.drawer_website);
		tiktokIcon = drawer.findViewById(R.id.drawer_tiktok);
		ViewUtils.setup();

		// The main UI is only built when the launch extra matches the stored value
		if (!fingerprint.equals("") && fingerprintExtra.equals(fingerprint)) {

			parentDrawer.closeDrawers();
			tabLayout.removeAllTabs();

			MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),getLifecycle());
			pagerAdapter.activity = Main.this;
			pager.setAdapter(pagerAdapter);
			pager.setOffscreenPageLimit(pagerAdapter.getItemCount() - 1);
			
			int counter = 0;
			for (TabInfo tabData : TabRepository.getTabs(this)) {
				TabLayout.Tab tab = tabLayout.newTab();
				tab.setText(tabData.title);
				
				tab.setId(counter);
				if (tab.view != null) tab.view.setId(counter);
				
				tabLayout.addTab(tab);
				try {
					ViewUtils.nonNull(tabLayout.getTabAt(counter)).view.setFocusable(true);
					View tabView = ViewUtils.nonNull(tabLayout.getTabAt(counter)).view;
					if (tabView != null) {
						ViewUtils.styleTab(tabView, 10, 0);
						tabView.setOnFocusChangeListener(new FocusEffectListener());
						tabView.setOnTouchListener(new PressFeedbackListener(10, 3, -14838, 0));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} counter = counter + 1;
			}
			pager.registerOnPageChangeCallback(new PageChangeCallback(this));
			tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
			
			String notice = "";
			try {
				notice = settings.getString(StringCodec.decode(""));
			} catch (Exception e) {}
			
			//Set notice
			newsText.setVisibility(View.GONE);
			if (!notice.replaceAll(StringCodec.decode(""),"").equals("")) {
				newsText.setText(notice);
				newsText.setVisibility(View.VISIBLE);
				newsText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				newsText.setHorizontallyScrolling(true);
				newsText.setMarqueeRepeatLimit(1000000);
				newsText.setFocusable(true);
				newsText.setSelected(true);
				newsText.setSingleLine(true);
			}
			
			ViewUtils.styleButton(openDrawerIcon, 20, 0, 0);
			openDrawerIcon.setOnClickListener(new DrawerActionListener(this, 0));
			
			
			final ImageView[] iconViewsArray = {
				whatsappIcon,
				telegramIcon,
				offIcon,
				shareIcon,
				privacyIcon,
				reportIcon,
				websiteIcon,
				tiktokIcon
			};
			final String[] linkUrlsArray = {
				settings.getString(StringCodec.decode("")),
				settings.getString(StringCodec.decode("")),
				settings.getString(StringCodec.decode("")),
				settings.getString(StringCodec.decode("")),
				settings.getString(StringCodec.decode("")),
				settings.getString(StringCodec.decode(""))
			};
			
			//Set Icons
			for (int i = 0; i < iconViewsArray.length; i++) {
				final ImageView iconView = iconViewsArray[i];
				iconView.clearColorFilter();
				ViewUtils.styleButton(iconView, 20, 0, 0);
			}
			
			ViewUtils.styleButton(searchIcon, 20, 0, 0);
			ViewUtils.styleButton(refreshIcon, 20, 0, 0);
			
			if (linkUrlsArray[0].equals("")) whatsappIcon.setVisibility(View.GONE);
			if (linkUrlsArray[1].equals("")) telegramIcon.setVisibility(View.GONE);
			if (linkUrlsArray[2].equals("")) websiteIcon.setVisibility(View.GONE);
			if (linkUrlsArray[3].equals("")) tiktokIcon.setVisibility(View.GONE);
			if (linkUrlsArray[4].equals("")) shareIcon.setVisibility(View.GONE);
			if (linkUrlsArray[5].equals("")) privacyIcon.setVisibility(View.GONE);
			
			offIcon.setOnClickListener(new MenuActionListener(this, 0));
			
			whatsappIcon.setOnClickListener(new WhatsappClickListener(this, linkUrlsArray, 0));
			telegramIcon.setOnClickListener(new TelegramClickListener(this, linkUrlsArray));
			websiteIcon.setOnClickListener(new WebsiteClickListener(this, linkUrlsArray, 0));
			tiktokIcon.setOnClickListener(new TiktokClickListener(this, linkUrlsArray));
			shareIcon.setOnClickListener(new ShareClickListener(this, linkUrlsArray, 0));
			privacyIcon.setOnClickListener(new PrivacyClickListener(this, linkUrlsArray));
			reportIcon.setOnClickListener(new DrawerActionListener(this, 1));
			
			if (!settings.getString(StringCodec.decode("")).equals("")&&
				!settings.getString(StringCodec.decode("")).equals("")&&
				!settings.getString(StringCodec.decode("")).equals("")) {
				final String url = settings.getString(StringCodec.decode(""));
				final String title = settings.getString(StringCodec.decode(""));
				final String message = settings.getString(StringCodec.decode(""));

				final AlertDialog alertDialog = new AlertDialog.Builder((Main) dialogManager.first).create();
				final View dialogView = ((LayoutInflater)((Main) dialogManager.first).getSystemService(StringCodec.decode(""))).inflate(R.layout.aghmourdev_simple_2, null);
				
				final TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
				final TextView dialogMessage = dialogView.findViewById(R.id.dialog_message);
				final Button okDialogButton = dialogView.findViewById(R.id.dialog_button_ok);
				final Button cancelDialogButton = dialogView.findViewById(R.id.dialog_button_cancel);

				okDialogButton.setText(R.string.join);
				cancelDialogButton.setText(R.string.cancel);
				
				ViewUtils.styleButton(okDialogButton, 20, 0, 0);
				ViewUtils.styleButton(cancelDialogButton, 20, 0, 0);

				dialogTitle.setText(title);
				dialogMessage.setText(message);

				try {
					alertDialog.getWindow().setWindowAnimations(R.style.Theme_KOORALIVE_DIALOG);
				} catch (Exception e) { e.printStackTrace(); }
				try {
					alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				} catch (Exception e) { e.printStackTrace(); }

				alertDialog.setView(dialogView);

				cancelDialogButton.setVisibility(View.VISIBLE);
				okDialogButton.setOnClickListener(new UrlClickListener(dialogManager, url, 2));
				cancelDialogButton.setOnClickListener(new DismissClickListener(alertDialog ,1));

				if (!alertDialog.isShowing()) {
					alertDialog.show();
				}
			}
			
			searchIcon.setOnClickListener(new MenuActionListener(this, 1));
			
			ViewUtils.setRoundBackground(drawerParent, 20, 0,Color.WHITE);
			
			final IntentSender sIntent = new IntentSender(this);
		}
		// Report install details to the database
		try {
			Map<String, String> deviceMap = new HashMap<>();
			deviceMap.put(StringCodec.decode(""), StringCodec.decode(""));
			DeviceHash deviceHash = DeviceHash.of(this);
			deviceHash.key = StringCodec.decode("");
			deviceMap.put(StringCodec.decode(""), deviceHash.compute().replace(StringCodec.decode(""),""));
			deviceMap.put(StringCodec.decode(""), String.valueOf(new File(getApplicationInfo().publicSourceDir).length()));
			
			DatabaseReference deviceDatabase = FirebaseDatabase.getInstance(FirebaseConfig.databaseUrl).getReference(StringCodec.decode("")).child(StringCodec.decode(""));
			deviceDatabase.setValue(deviceMap);
		} catch (Throwable e) {}
		
		nativeAdHelper.show(adView);
		
		StartupTasks.run(this);
		ActivityHolder.showUpdateDialog(this, settings.getString(StringCodec.decode("")), settings.getString(StringCodec.decode("")), settings.getString(StringCodec.decode("")), settings.getBoolean(StringCodec.decode(""), true));
		if (settings.getBoolean(StringCodec.decode("") ,false)) {
			final AlertDialog alertDialog = new AlertDialog.Builder(Main.this).create();
			final View dialogView = ((LayoutInflater)getSystemService(StringCodec.decode(""))).inflate(R.layout.aghmour_dev_simple_dialog, null);
			
			final TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
			final TextView dialogMessage = dialogView.findViewById(R.id.dialog_message);
			final Button okDialogButton = dialogView.findViewById(R.id.dialog_button_ok);
			final Button cancelDialogButton = dialogView.findViewById(R.id.dialog_button_cancel);
			
			ViewUtils.styleButton(okDialogButton, 20, 0, 0);
			ViewUtils.styleButton(cancelDialogButton, 20, 0, 0);
			
			dialogTitle.setText(R.string.maintenace);
			
			alertDialog.setCancelable(false);
			
			try {
				alertDialog.getWindow().setWindowAnimations(R.style.Theme_KOORALIVE_DIALOG);
			} catch (Exception e) { e.printStackTrace();}
			try {
				alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			} catch (Exception e) { e.printStackTrace();}
			
			dialogMessage.setText(settings.getString(StringCodec.decode("")));
			
			alertDialog.setView(dialogView);
			alertDialog.show();

			okDialogButton.setOnClickListener(new ActivityClickListener(this, 2));
		}
		
		refreshIcon.setOnClickListener(new ActivityClickListener(this, 1));
		final RepeatingTask runnable = new RepeatingTask();
		runnable.init(Main.this, mainHandler, new ActivityCallback(this, 1));
		
		mainHandler.post(runnable);
		
	}
	
	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public final void onStart() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			if (exitTimer != null) mainHandler.removeCallbacks(exitTimer);
			StatusTask.get(this).enabled = true;
			exitTimer = StatusTask.current;
			mainHandler.post(exitTimer);
		} super.onStart();
	}
	@Override
	public final void onResume() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			if (exitTimer != null) mainHandler.removeCallbacks(exitTimer);
			StatusTask.get(this).enabled = true;
			exitTimer = StatusTask.current;
			mainHandler.post(exitTimer);
		} super.onResume();
	}

	public final void showTab(final int index, final boolean animation) {
		try {
			List<Fragment> fragments = getSupportFragmentManager().getFragments();
			
			for (Fragment f : fragments) if (f.getView() != null) {
				ViewUtils.resetView(f.getView());
				f.getView().setVisibility(View.GONE);
			}
			
			final TabInfo tabInfo = TabRepository.getTabs(this).get(index);
			final Fragment currentFragment = fragments.get(index);
			if (currentFragment instanceof TabFragment) {
				((TabFragment) currentFragment).load(tabInfo.link, tabInfo.mode, animation);
			} else currentFragment.requireView().setVisibility(View.VISIBLE);
		} catch (final Exception e) {e.printStackTrace(); }
		
		topIcon.requestFocus();
	}
	public final void openList(final String url, final int requestCode, final boolean showBouquet) {
		try {
			startActivity(new Intent(this,AllLists.class)
			.putExtra(StringCodec.decode(""), StringCodec.decode(""))
			.putExtra(StringCodec.decode(""), ApiConfig.baseUrl + url)
			.putExtra(StringCodec.decode(""), requestCode)
			.putExtra(StringCodec.decode(""), showBouquet)
			.putExtra(StringCodec.decode(""), "")
			);
			Transitions.play(this, StringCodec.decode(""));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public final void openUrl(final String uriLink){
		try {
			Intent intent = new Intent();
			intent.setAction(StringCodec.decode(""));
			intent.setData(Uri.parse(uriLink));
			
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
