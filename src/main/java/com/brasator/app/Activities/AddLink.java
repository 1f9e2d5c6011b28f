package com.brasator.app.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasator.app.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import unnamed.ActionClickListener;
import unnamed.AdPresenter;
import unnamed.AddLinkTask;
import unnamed.BaseActivity;
import unnamed.ConsentCallback;
import unnamed.ConsentError;
import unnamed.ConsentInfo;
import unnamed.ConsentRegistry;
import unnamed.ConsentRequestTask;
import unnamed.ConsentRequester;
import unnamed.ExoCheckListener;
import unnamed.FieldFocusListener;
import unnamed.FormBuilder;
import unnamed.FormData;
import unnamed.FormErrorListener;
import unnamed.FormLoader;
import unnamed.FormLoaderState;
import unnamed.LinkClickListener;
import unnamed.LinkHelper;
import unnamed.M3uCheckListener;
import unnamed.PrefsStore;
import unnamed.RepeatingTask;
import unnamed.RequestParams;
import unnamed.StartupHelper;
import unnamed.StringVault;
import unnamed.ThreadGuard;
import unnamed.TransitionHelper;
import unnamed.ViewUtils;

public class AddLink extends BaseActivity {

    public static final int defaultMode = 0;
    public Intent extra;
    public LinearLayout parentLayout;
    public Button saver;
    public CheckBox exoCheck, webCheck, force_m3u_check;
    public String pending_url = "";
    public TextView itemName;
    public TextInputEditText name, link, userAgent, ref;
    public ImageView back_btn;
    public boolean is_pending_dev = false, isM3u = false;
    public ViewUtils uiHelper;
    public LinkHelper linkHelper;
    public AlertDialog alertDialog;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ConsentInfo consentInformation;
    public PrefsStore prefs;

    public final void redirectIfSaved() {
        String saved = prefs.getString(StringVault.decode(""));

        if (saved.equals(pending_url)) {
            if (!pending_url.equals("")) {
                startActivity(new Intent(this, Main.class).putExtra(StringVault.decode(""), pending_url));
                finish();
                TransitionHelper.apply(this, StringVault.decode(""));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void finish() {
        super.finish();
        TransitionHelper.apply(this, StringVault.decode(""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_link);
        prefs = new PrefsStore(AddLink.this);
        extra = getIntent();
        uiHelper = new ViewUtils(this);

        prefs = new PrefsStore(this);
        linkHelper = new LinkHelper(this);
        pending_url = extra.hasExtra(StringVault.decode("")) ? extra.getStringExtra(StringVault.decode("")) : "";
        redirectIfSaved();
        new AdPresenter(this);
        alertDialog = new AlertDialog.Builder(this).create();
        parentLayout = findViewById(R.id.addlinks_parent);
        itemName = findViewById(R.id.addlinks_item_name);
        name = findViewById(R.id.addlinks_name);
        StringVault.init();
        link = findViewById(R.id.addlinks_link);
        StringVault.sync(prefs);
        userAgent = findViewById(R.id.addlinks_user_agent);
        ref = findViewById(R.id.addlinks_ref);
        saver = findViewById(R.id.addlinks_saver);
        back_btn = findViewById(R.id.addlinks_back);
        exoCheck = findViewById(R.id.check_exo_player);
        StartupHelper.run(this);
        webCheck = findViewById(R.id.check_web_player);
        force_m3u_check = findViewById(R.id.force_m3u);
        uiHelper.styleViews(parentLayout);
        itemName.setText(R.string.add_new_url);
        for (EditText editText : new EditText[]{name, link, userAgent, ref}) {
            editText.setOnFocusChangeListener(new FieldFocusListener(this));
        }

        watchInput(link, true);
        watchInput(userAgent, false);
        watchInput(ref, false);
        Log.e(StringVault.decode(""), StringVault.decode("") + pending_url);
        force_m3u_check.setOnClickListener(new M3uCheckListener(this, 0));
        exoCheck.setOnClickListener(new ExoCheckListener(this, 0));
        webCheck.setOnClickListener(new ActionClickListener(this, 0));
        saver.setOnClickListener(new LinkClickListener(this, 1));
        ViewUtils.setBackground(saver, 10, Color.rgb(0x79, 0x1D, 0xA1));
        ViewUtils.setFocusBackground(saver, 10, Color.rgb(0x79, 0x1D, 0xA1), Color.rgb(0x79, 0x1D, 0xA1));
        ViewUtils.setFocusBackground(back_btn, 10, 0, 0);
        ViewUtils.setFocusBackground(exoCheck, 10, 0, 0);
        ViewUtils.setFocusBackground(webCheck, 10, 0, 0);
        ViewUtils.setFocusBackground(force_m3u_check, 10, 0, 0);
        back_btn.setOnClickListener(new LinkClickListener(this, 0));
        RepeatingTask task = new RepeatingTask();
        task.setup(this, mainHandler, new AddLinkTask(this));
        mainHandler.post(task);

        // Request an update of the consent state in the background
        RequestParams.Builder paramsBuilder = new RequestParams.Builder();
        paramsBuilder.enabled = false;
        RequestParams params = new RequestParams(paramsBuilder);
        ConsentInfo consentInformation = ConsentRegistry.from(this).consentInfo();
        this.consentInformation = consentInformation;
        ConsentCallback callback = new ConsentCallback(this);
        synchronized (consentInformation.lock) {
            consentInformation.requestStarted = true;
        }
        ConsentRequester requester = consentInformation.requester;
        requester.executor.execute(new ConsentRequestTask(requester, this, params, callback));
    }

    // Loads the consent form if one is available
    public final void loadConsentForm() {
        AddLinkTask onLoaded = new AddLinkTask(this);
        FormErrorListener errorListener = FormErrorListener.INSTANCE;
        FormLoaderState loaderState = ConsentRegistry.from(this).formLoader();
        Objects.requireNonNull(loaderState);
        ThreadGuard.check();
        FormData formData = (FormData) loaderState.formData.get();
        if (formData == null) {
            String message = StringVault.decode("");
            new ConsentError(3, message).report();
        } else {
            FormBuilder builder = (FormBuilder) loaderState.builderProvider.get();
            builder.data = formData;
            ((FormLoader) builder.build().loaderProvider.get()).load(onLoaded, errorListener);
        }
    }

    public final void watchInput(TextInputEditText input, boolean allow_exo) {

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!pending_url.equals("") && pending_url.equals(s.toString())) {
                    prefs.putString(StringVault.decode(""), pending_url);
                    redirectIfSaved();
                } else if (allow_exo) {
                    String url = s.toString();
                    boolean isStream = (url.toLowerCase().contains(StringVault.decode("")) || ViewUtils.getExtension(url).equalsIgnoreCase(StringVault.decode("")));
                    if (isStream ||
                            url.toLowerCase().contains(StringVault.decode(""))
                    ) {
                        force_m3u_check.setChecked(true);
                        isM3u = true;
                    } else {
                        isM3u = false;

                        force_m3u_check.setChecked(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
