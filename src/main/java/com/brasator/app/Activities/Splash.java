package com.brasator.app.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.brasator.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.BaseActivity;
import unnamed.RepeatingTask;
import unnamed.Settings;
import unnamed.SplashCallback;
import unnamed.SplashState;
import unnamed.StringCodec;

public class Splash extends BaseActivity {
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	
	public Settings settings;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aghmour_dev_splash);
		
		settings = new Settings(this);
		FirebaseAnalytics.getInstance(this);
		ImageView splashIcon = findViewById(R.id.splash_icon);

		SplashState.active = true;
		RepeatingTask splashLoader = new RepeatingTask();
		splashLoader.init(this, mainHandler, new SplashCallback(mainHandler, this, splashIcon, settings));
		SplashState.task = splashLoader;
		mainHandler.post(splashLoader);
		FirebaseMessaging.getInstance().subscribeToTopic(StringCodec.decode(""));
	}
}
