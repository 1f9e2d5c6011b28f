package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.brasator.app.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.alravo.core.segment.StrictHlsSegmentIdGenerator;
import com.alravo.sdk.AlraVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PlayerFragment
extends Fragment {
    public static final String STATE_BUNDLE_KEY = StringDecoder.decode("");
    public static final String WINDOW_INDEX_KEY = StringDecoder.decode("");
    public static final String POSITION_KEY = StringDecoder.decode("");
    public static final String PLAY_WHEN_READY_KEY = StringDecoder.decode("");
    public static String[] tracks = new String[0];
    public static String userAgent = "";
    public static String streamUrl = "";
    public static String licenseUrl = "";
    public static String drmType = "";
    public NetworkStatus networkStatus;
    public AlertDialog errorDialog;
    public PipController pipController;
    public ListView speedList;
    public PopupWindow speedPopup;
    public AlertDialog loadingDialog;
    public PrefsReader prefs;
    public PrefsReader secondaryPrefs;
    public AppInitializer positionUpdater;
    public String referrer;
    public ProgressDialog progressDialog;
    public ViewUtils viewUtils;
    public LinearLayout topBar;
    public LinearLayout serverList;
    public ProgressBar progressBar;
    public ImageButton ratioButton;
    public ImageButton videoSettingsButton;
    public ImageButton casterButton;
    public ImageButton webCasterButton;
    public ImageButton fullscreenButton;
    public ImageButton backButton;
    public ImageButton pipButton;
    public ImageButton speedButton;
    public ImageButton volumeButton;
    public ImageButton audioSettingsButton;
    public StyledPlayerView playerView;
    public PlayerController player;
    public WebView webView;
    public DefaultTrackSelector trackSelector;
    public PlayerState playerState;
    public TrackInfo trackInfo;
    public final HashMap params = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView[] serverButtons = new TextView[0];
    public int serverIndex = 0;
    public int pendingServerId = -1;
    public int volumeLevel = 1;
    public int windowIndex = 0;
    public long startPosition = 0L;
    public long resumePosition = 0L;
    public boolean playWhenReady = false;
    public boolean useProxy = false;
    public boolean transientFlag = false;
    public boolean waitingForOverlayPermission = false;
    public HashMap extras = new HashMap<>();
    public List servers = new ArrayList<>();
    public final PlayerTask launchRunnable = new PlayerTask(this, 6);

    public final void selectServer(TextView textView) {
        try {
            if (this.getActivity() == null) {
                return;
            }
            this.progressBar.setVisibility(View.VISIBLE);
            this.stopPlayback();
            if (this.serverButtons != null) {
                TextView[] buttons = this.serverButtons;
                int count = buttons.length;
                int index = 0;
                int styled = 0;
                while (index < count) {
                    TextView button = buttons[index];
                    if (button != null) {
                        ViewUtils.applyStyle(button, 360, 3, Color.WHITE, -710235478);
                        button.setTextColor(Color.BLACK);
                        button.setId(styled * 2);
                        button.requestFocus();
                        ++styled;
                    }
                    ++index;
                }
            }
            if (textView == null) {
                return;
            }
            if (this.pendingServerId > -1) {
                TextView[] buttons = this.serverButtons;
                int count = buttons.length;
                int index = 0;
                while (index < count) {
                    TextView button = buttons[index];
                    if (button != null && button.getTag() != null && ((Integer) button.getTag()).intValue() == this.pendingServerId) {
                        textView = button;
                    }
                    ++index;
                }
                this.pendingServerId = -1;
            }
            ViewUtils.applyStyle(textView, 360, 3, ViewUtils.getColor(this.getResources(), R.color.mellow), Color.parseColor(StringDecoder.decode("")));
            textView.requestFocus();
            textView.setTextColor(Color.WHITE);
            this.serverIndex = (Integer) textView.getTag();
            userAgent = "";
            try {
                Map entry = (Map) this.servers.get(this.serverIndex);
                streamUrl = ViewUtils.getString(StringDecoder.decode(""), "", entry);
                Map paramsEntry = (Map) this.servers.get(this.serverIndex);
                tracks = UrlParser.toStringArray(this.extras = UrlParser.parseParams(ViewUtils.getString(StringDecoder.decode(""), StringDecoder.decode(""), paramsEntry)));
                Map licenseEntry = (Map) this.servers.get(this.serverIndex);
                licenseUrl = ViewUtils.getString(StringDecoder.decode(""), "", licenseEntry);
                Map drmEntry = (Map) this.servers.get(this.serverIndex);
                drmType = ViewUtils.getString(StringDecoder.decode(""), "", drmEntry);
                if (this.extras.containsKey(StringDecoder.decode(""))) {
                    userAgent = (String) this.extras.get(StringDecoder.decode(""));
                    this.extras.remove(StringDecoder.decode(""));
                }
            } catch (Exception exception) { }
            this.dispatchPlayback();
        } catch (Throwable throwable) {
        }
    }

    public final boolean hasOverlayPermission() {
        try {
            if (this.getActivity() == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this.requireActivity())) {
                    try {
                        this.waitingForOverlayPermission = true;
                        this.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + this.requireActivity().getPackageName())));
                    } catch (Exception exception) { }
                    return false;
                }
                return true;
            }
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    public final void readIntent() {
        if (this.getActivity() == null) {
            return;
        }
        Intent intent = this.requireActivity().getIntent();
        if (intent.hasExtra(StringDecoder.decode(""))) {
            this.servers = ViewUtils.parseList(intent.getStringExtra(StringDecoder.decode("")));
            ViewUtils.saveList(POSITION_KEY, this.servers, true);
        } else {
            this.serverIndex = 0;
            String paramText = intent.hasExtra(StringDecoder.decode("")) ? intent.getStringExtra(StringDecoder.decode("")) : StringDecoder.decode("");
            this.extras = UrlParser.parseParams(ViewUtils.orEmpty(paramText));
            String dataUrl = intent.getData() != null ? intent.getDataString() : "";
            streamUrl = ViewUtils.orEmpty(dataUrl);
        }
        this.loadServers(this.serverIndex);
    }

    public final void dispatchPlayback() {
        try {
            if (this.getActivity() == null) {
                return;
            }
            this.webView.onResume();
            if (this.extras != null && ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", this.extras).equalsIgnoreCase(StringDecoder.decode(""))) {
                this.extras.remove(StringDecoder.decode(""));
                this.showWebPlayer(false);
                return;
            }
            if (this.extras != null && !ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", this.extras).isEmpty()) {
                this.extras.remove(StringDecoder.decode(""));
                this.showWebPlayer(true);
                return;
            }
            this.webView.onPause();
            this.playerView.setVisibility(View.INVISIBLE);
            this.webView.setVisibility(View.GONE);
            this.stopPlayback();
            if (streamUrl.startsWith(StringDecoder.decode("")) && this.extras.containsKey(StringDecoder.decode(""))) {
                String pageUrl = streamUrl.replace(StringDecoder.decode(""), "");
                new Thread(new TaskRunner(25, this, pageUrl)).start();
            } else if (!ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", this.extras).isEmpty()) {
                String keywords = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", this.extras);
                this.extras.remove(StringDecoder.decode(""));
                this.handler.postDelayed(new PlayerTask(this, 2), 500L);
                LinkSearcher searcher = new LinkSearcher();
                searcher.start(streamUrl, keywords, userAgent, this.extras, this.serverIndex, new PlaybackListener(this));
            } else if (streamUrl.contains(StringDecoder.decode("")) || this.extras.containsKey(StringDecoder.decode(""))) {
                String option = ViewUtils.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""), this.extras);
                this.extras.remove(StringDecoder.decode(""));
                this.extras.remove(StringDecoder.decode(""));
                PrefsReader request = new PrefsReader(streamUrl, option, this.extras);
                PlaybackListener listener = new PlaybackListener(this);
                new Thread(new TokenTask(request, listener, 0)).start();
            } else if (this.extras.containsKey(StringDecoder.decode(""))) {
                this.extras.remove(StringDecoder.decode(""));
                new Thread(new PlayerTask(this, 3)).start();
            } else if (streamUrl.startsWith(StringDecoder.decode(""))) {
                streamUrl = streamUrl.replace(StringDecoder.decode(""), "");
                new Thread(new PlayerTask(this, 4)).start();
            } else if (streamUrl.startsWith(StringDecoder.decode("")) || this.extras.containsKey(StringDecoder.decode(""))) {
                this.extras.remove(StringDecoder.decode(""));
                streamUrl = streamUrl.replace(StringDecoder.decode(""), "");
                new Thread(new PlayerTask(this, 5)).start();
            } else if (this.extras.containsKey(StringDecoder.decode("")) && this.extras.containsKey(StringDecoder.decode(""))) {
                String proxyHost = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", this.extras);
                String proxyPort = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", this.extras);
                this.extras.remove(StringDecoder.decode(""));
                this.extras.remove(StringDecoder.decode(""));
                new Thread(new ProxyTask(3, this, proxyHost, proxyPort, false)).start();
            } else {
                this.initPlayer();
            }
        } catch (Throwable throwable) {
        }
    }

    public final void releasePlayer() {
        if (this.getActivity() == null) {
            return;
        }
        streamUrl = "";
        this.servers.clear();
        this.serverIndex = 0;
        this.extras.clear();
        tracks = new String[0];
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
            this.player.release();
            this.stopPlayback();
        }
        this.player = null;
    }

    public final void setupControls() {
        try {
            if (this.getActivity() == null) {
                return;
            }
            ImageButton[] buttons = new ImageButton[]{this.videoSettingsButton, this.audioSettingsButton, this.ratioButton, this.fullscreenButton, this.casterButton, this.webCasterButton, this.backButton, this.pipButton, this.speedButton, this.volumeButton};
            int count = buttons.length;
            int index = 0;
            while (index < count) {
                ImageButton imageButton = buttons[index];
                ViewUtils.applyCorners(20, 0, 0, imageButton);
                imageButton.setOnClickListener(new ClickHandler(this, 15));
                ++index;
            }
            this.playerView.setControllerVisibilityListener(new PlaybackListener(this));
        } catch (Throwable throwable) {
            return;
        }
    }

    public final void initPlayer() {
        try {
            this.waitingForOverlayPermission = false;
            if (this.getActivity() == null) {
                return;
            }
            this.playerView.setVisibility(View.VISIBLE);
            Intent intent = this.getActivity().getIntent();
            String mimeType = null;
            if (PlaybackSession.getInstance().windowManager != null && PlaybackSession.getInstance().overlayView != null) {
                PlaybackSession.getInstance().windowManager.removeView(PlaybackSession.getInstance().overlayView);
                PlaybackSession.getInstance().windowManager = null;
                PlaybackSession.getInstance().overlayView = null;
            }
            boolean p2pEnabled = this.extras.containsKey(StringDecoder.decode(""));
            if (intent != null && intent.hasExtra(StringDecoder.decode("")) && intent.getBooleanExtra(StringDecoder.decode(""), false) && PlaybackSession.getInstance().controller != null) {
                tracks = PlaybackSession.getInstance().tracks;
                PlaybackSession.getInstance();
                userAgent = "";
                this.trackSelector = PlaybackSession.getInstance().trackSelector;
                this.playerState = PlaybackSession.getInstance().playerState;
                this.servers = PlaybackSession.getInstance().servers;
                this.resumePosition = PlaybackSession.getInstance().resumePosition;
                this.pendingServerId = PlaybackSession.getInstance().serverIndex;
                this.player = PlaybackSession.getInstance().controller;
                PlaybackSession session = PlaybackSession.getInstance();
                session.controller = null;
                session.playerState = null;
                session.trackSelector = null;
                session.overlayView = null;
                session.windowManager = null;
                session.resumePosition = 0L;
                this.loadServers(this.serverIndex);
            } else {
                if (this.getActivity() == null) {
                    return;
                }
                ViewUtils.resetState();
                this.trackSelector = new DefaultTrackSelector(this.requireActivity());
                String agent = userAgent == null || userAgent.isEmpty() ? this.prefs.getString(StringDecoder.decode(""), StringDecoder.decode("")) : userAgent;
                this.extras.remove(StringDecoder.decode(""));
                this.extras.remove(StringDecoder.decode(""));
                if (this.extras.containsKey(StringDecoder.decode(""))) {
                    this.extras.remove(StringDecoder.decode(""));
                    this.extras.put(StringDecoder.decode(""), StringDecoder.fromContext(this.requireActivity()));
                }
                MediaSpec spec;
                if (this.extras.containsKey(StringDecoder.decode(""))) {
                    this.extras.remove(StringDecoder.decode(""));
                    PlaylistItem playlistItem = new PlaylistItem();
                    spec = playlistItem;
                    playlistItem.url = agent;
                    playlistItem.serverNames = this.prefs.getString(StringDecoder.decode(""), "").split(StringDecoder.decode(""));
                    playlistItem.serverUrls = this.prefs.getString(StringDecoder.decode(""), "").split(StringDecoder.decode(""));
                    playlistItem.isMultiServer = true;
                    playlistItem.options.setOptions(this.extras);
                } else {
                    SingleItem singleItem = new SingleItem();
                    spec = singleItem;
                    singleItem.url = agent;
                    singleItem.autoPlay = true;
                    singleItem.options.setOptions(this.extras);
                }
                if (!streamUrl.startsWith(StringDecoder.decode(""))) {
                    streamUrl = Prefixes.urlPrefix + streamUrl;
                }
                DataSourceFactory dataSourceFactory = new DataSourceFactory(this.requireActivity(), spec);
                PlayerBuilder builder = new PlayerBuilder(this.requireActivity());
                if (ViewUtils.isNotEmpty(drmType) && !licenseUrl.isEmpty()) {
                    DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                    factory.setManifestParser(new DashManifestParser());
                    if (ViewUtils.isNotEmpty(drmType) && !licenseUrl.isEmpty()) {
                        factory.setDrmSessionManagerProvider(new DataSourceProvider(dataSourceFactory, 0));
                    }
                    builder.setSourceFactory(factory);
                } else {
                    MediaSourceBuilder sourceBuilder = new MediaSourceBuilder(dataSourceFactory);
                    if (ViewUtils.isNotEmpty(drmType) && !licenseUrl.isEmpty()) {
                        sourceBuilder.setDataSourceProvider(new DataSourceProvider(dataSourceFactory, 1));
                    }
                    builder.setSourceFactory(sourceBuilder);
                }
                DefaultTrackSelector cache = this.trackSelector;
                Assertions.checkState(!builder.built);
                builder.trackSelectorSupplier = new SwitchingSupplier(cache, 5);
                Context applicationContext = this.requireActivity().getApplicationContext();
                RenderersSetup renderersSetup = new RenderersSetup(applicationContext);
                renderersSetup.extensionMode = 2;
                renderersSetup.codecOptions.asyncMode = 1;
                Assertions.checkState(!builder.built);
                builder.renderersSupplier = new SwitchingSupplier(renderersSetup, 2);
                Assertions.checkState(!builder.built);
                builder.seekBackIncrementMs = 10000L;
                Assertions.checkState(!builder.built);
                builder.seekForwardIncrementMs = 10000L;
                Assertions.checkState(!builder.built);
                builder.releaseTimeoutMs = 15000L;
                MeterBuilder meterBuilder = new MeterBuilder(this.requireActivity());
                BandwidthEstimator estimator = new BandwidthEstimator(meterBuilder.context, meterBuilder.initialEstimates, meterBuilder.maxWeight, meterBuilder.clock, meterBuilder.resetOnNetworkChange);
                Assertions.checkState(!builder.built);
                builder.bandwidthMeterSupplier = new SwitchingSupplier(estimator, 4);
                Assertions.checkState(!builder.built);
                builder.built = true;
                this.player = new PlayerController(builder);
                ClipSpecBuilder clipBuilder = new ClipSpecBuilder();
                List streamKeys = Collections.emptyList();
                EmptyValue subtitles = EmptyValue.EMPTY;
                LiveSpecBuilder liveBuilder = new LiveSpecBuilder();
                RequestSpec requestSpec = RequestSpec.EMPTY;
                String playbackUrl = streamUrl;
                if (p2pEnabled) {
                    AlraVo engine = AlraVo.getInstance();
                    if (engine != null) {
                        engine.setHlsSegmentIdGenerator(new StrictHlsSegmentIdGenerator());
                        playbackUrl = engine.parseStreamUrl(playbackUrl);
                    }
                }
                Uri uri;
                if (playbackUrl == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(playbackUrl);
                }
                if (this.useProxy) {
                    String detectUrl = streamUrl;
                    if (p2pEnabled) {
                        AlraVo engine = AlraVo.getInstance();
                        if (engine != null) {
                            engine.setHlsSegmentIdGenerator(new StrictHlsSegmentIdGenerator());
                            detectUrl = engine.parseStreamUrl(detectUrl);
                        }
                    }
                    mimeType = MimeTypeGuesser.guess(detectUrl);
                }
                LocalSpec localSpec = uri != null ? new LocalSpec(uri, mimeType, null, streamKeys, null, subtitles) : null;
                ClipSpec clipSpec = new ClipSpec(clipBuilder);
                LiveSpec liveSpec = liveBuilder.build();
                MetadataSpec metadata = MetadataSpec.EMPTY;
                this.player.open(new MediaEntry("", clipSpec, localSpec, liveSpec, metadata, requestSpec));
                PlayerState state = this.playerState;
                if (state == null) {
                    TrackSelectionParameters.Builder parametersBuilder = new TrackSelectionParameters.Builder(this.requireActivity());
                    state = new DefaultPlayerState(parametersBuilder);
                    this.playerState = state;
                }
                this.player.restoreState(state);
            }
            this.player.attachEngine();
            this.player.listeners.add(new PlayerListener(this));
            this.player.eventDispatcher.listeners.add(new EventLogger());
            this.playerView.setPlayer(this.player);
            this.playerView.setKeepScreenOn(true);
            this.player.setPlayWhenReady(true);
            this.playerView.requestFocus();
            this.player.setVolume(this.volumeLevel);
            this.volumeButton.setImageResource(this.volumeLevel < 1 ? R.drawable.ic_volume_off : R.drawable.iv_volume_on);
            long position = this.resumePosition;
            if (position > 0L) {
                this.player.seekTo(position, this.player.getWindowIndex(), false);
            }
            this.updateControlStates();
            this.player.prepare();
            Handler uiHandler = ViewUtils.uiHandler;
            uiHandler.removeCallbacks(this.positionUpdater);
            this.positionUpdater = new AppInitializer(this.player, p2pEnabled);
            uiHandler.post(this.positionUpdater);
        } catch (Exception exception) {
        }
        if (Build.VERSION.SDK_INT >= 28) {
            WindowSecurity.apply(this.requireActivity().getWindow().getAttributes());
        }
    }

    public final void showWebPlayer(boolean autoStart) {
        if (this.getActivity() == null) {
            return;
        }
        this.stopPlayback();
        this.playerView.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
        this.webView.onResume();
        FragmentActivity activity = this.requireActivity();
        WebLoadTask task = new WebLoadTask(this, autoStart);
        if (ThreadHolder.tasks.isEmpty()) {
            AsyncWebTask asyncWebTask = new AsyncWebTask(activity, task);
            asyncWebTask.execute(new Void[0]);
        } else {
            ThreadHolder.handler.post(new ScheduledTask(task, 0));
        }
    }

    public final void stopPlayback() {
        try {
            if (this.player != null) {
                if (this.player != null) {
                    this.playerState = this.player.captureState();
                }
                this.captureState();
                this.player.stop();
                this.player.release();
                this.player = null;
            }
            if (this.webView != null) {
                this.webView.onPause();
            }
        } catch (Throwable throwable) {
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewUtils = new ViewUtils(this.requireActivity());
        this.secondaryPrefs = new PrefsReader(this.requireActivity(), StringDecoder.decode(""));
        Intent intent = this.requireActivity().getIntent();
        this.progressDialog = new ProgressDialog(this.requireActivity());
        this.progressDialog.setMessage(StringDecoder.decode(""));
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setCancelable(false);
        this.errorDialog = new AlertDialog.Builder(this.requireActivity()).create();
        this.pipController = new PipController(this.requireActivity());
        this.prefs = new PrefsReader(this.requireActivity(), 9);
        ViewUtils.applyFullscreen(this.requireActivity());
        String referrerExtra = intent.hasExtra(StringDecoder.decode("")) ? intent.getStringExtra(StringDecoder.decode("")) : "";
        this.referrer = ViewUtils.orEmpty(referrerExtra);
        BackPressHandler backHandler = new BackPressHandler(this, 2);
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, backHandler);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.player_view, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.waitingForOverlayPermission) {
            this.releasePlayer();
            this.stopPlayback();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (!this.waitingForOverlayPermission) {
            this.releasePlayer();
            this.stopPlayback();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (!this.waitingForOverlayPermission) {
            this.releasePlayer();
            this.stopPlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumePosition = this.player != null ? (int) this.player.getPosition() : 0L;
        if (this.player != null && !this.player.isEnded()) {
            this.secondaryPrefs.putString(this.referrer, this.player.getPosition() + StringDecoder.decode("") + this.player.getDuration());
        }
        if (BuildInfo.sdkInt <= 23 && !this.waitingForOverlayPermission) {
            if (this.playerView != null) {
                View view = this.playerView.getVideoSurfaceView();
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onPause();
                }
            }
            this.stopPlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.waitingForOverlayPermission = false;
        if (BuildInfo.sdkInt <= 23) {
            if (this.getActivity() == null) {
                return;
            }
            this.readIntent();
            if (this.playerView != null) {
                View view = this.playerView.getVideoSurfaceView();
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onResume();
                }
            }
            ViewUtils.applyFullscreen(this.requireActivity());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.player != null) {
            this.playerState = this.player.captureState();
        }
        this.captureState();
        Bundle stateBundle = this.playerState.toBundle();
        bundle.putBundle(STATE_BUNDLE_KEY, stateBundle);
        bundle.putBoolean(PLAY_WHEN_READY_KEY, this.playWhenReady);
        bundle.putInt(WINDOW_INDEX_KEY, this.windowIndex);
        bundle.putLong(POSITION_KEY, this.startPosition);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.waitingForOverlayPermission = false;
        if (BuildInfo.sdkInt > 23) {
            if (this.getActivity() == null) {
                return;
            }
            this.readIntent();
            if (this.playerView != null) {
                View view = this.playerView.getVideoSurfaceView();
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onResume();
                }
            }
            ViewUtils.applyFullscreen(this.requireActivity());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.player != null && !this.waitingForOverlayPermission) {
            if (this.playerView != null) {
                View view = this.playerView.getVideoSurfaceView();
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onPause();
                }
            }
            this.stopPlayback();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FrameLayout frameLayout;
        MediaRouteButton mediaRouteButton;
        try {
            if (this.getActivity() == null || !this.isAdded() || this.isDetached()) {
                return;
            }
            this.playerView = view.findViewById(R.id.player_view);
            this.webView = view.findViewById(R.id.web_view);
            WindowHelper.apply(this.requireActivity());
            this.loadingDialog = ActivityHolder.createLoadingDialog(this.requireActivity());
            this.progressBar = view.findViewById(R.id.progress_bar);
            this.topBar = view.findViewById(R.id.playerview_top_bar);
            CastHelper.init(this.requireActivity());
            this.serverList = view.findViewById(R.id.player_servers);
            this.backButton = view.findViewById(R.id.player_back);
            frameLayout = this.playerView.findViewById(R.id.exo_bottom_bar);
            this.videoSettingsButton = frameLayout.findViewById(R.id.exo_video_settings);
            this.audioSettingsButton = frameLayout.findViewById(R.id.exo_audio_settings);
            mediaRouteButton = frameLayout.findViewById(R.id.media_route_button);
            this.fullscreenButton = frameLayout.findViewById(R.id.exo_fullscreen);
            this.ratioButton = frameLayout.findViewById(R.id.exo_ratio);
            this.casterButton = frameLayout.findViewById(R.id.exo_caster);
            this.webCasterButton = frameLayout.findViewById(R.id.exo_web_caster);
            CastHelper.attach(this.prefs);
            this.pipButton = frameLayout.findViewById(R.id.exo_pip);
            this.speedButton = frameLayout.findViewById(R.id.exo_speed);
            Checks.applyScreenFlags(this.requireActivity());
        } catch (Throwable throwable) {
            return;
        }
        Handler mainHandler = this.handler;
        try {
            mainHandler.post(new ErrorPoster(this.requireActivity(), this.errorDialog, mainHandler));
            this.volumeButton = frameLayout.findViewById(R.id.exo_volume);
            CastButtonFactory.setUpMediaRouteButton(this.requireActivity(), mediaRouteButton);
            this.networkStatus = new NetworkStatus(this.requireActivity());
            if (bundle != null) {
                Serializer serializer = DefaultPlayerState.SERIALIZER;
                Bundle stateBundle = bundle.getBundle(STATE_BUNDLE_KEY);
                Objects.requireNonNull(stateBundle);
                this.playerState = (PlayerState) serializer.deserialize(stateBundle);
                this.playWhenReady = bundle.getBoolean(PLAY_WHEN_READY_KEY);
                this.windowIndex = bundle.getInt(WINDOW_INDEX_KEY);
                this.startPosition = bundle.getLong(POSITION_KEY);
            } else {
                TrackSelectorSetup trackSelectorSetup = new TrackSelectorSetup(this.requireActivity());
                this.playerState = new PlayerState(trackSelectorSetup);
                this.playWhenReady = true;
                this.windowIndex = -1;
                this.startPosition = C.TIME_UNSET;
            }
            this.setupControls();
            if (this.getActivity() != null) {
                String latestVersion = this.prefs.getString(StringDecoder.decode(""), "");
                String updateMessage = this.prefs.getString(StringDecoder.decode(""), "");
                String updateLink = this.prefs.getString(StringDecoder.decode(""), "");
                boolean forceUpdate = this.prefs.getBoolean(StringDecoder.decode(""), true);
                ActivityHolder.showUpdateDialog(this.requireActivity(), latestVersion, updateMessage, updateLink, forceUpdate);
                this.loadPreferences();
            }
        } catch (Throwable throwable) {
        }
    }

    public final void loadServers(int index) {
        try {
            if (this.getActivity() == null) {
                return;
            }
            this.progressBar.setVisibility(View.VISIBLE);
            this.serverList.removeAllViews();
            this.stopPlayback();
            this.playWhenReady = true;
            this.windowIndex = -1;
            this.startPosition = C.TIME_UNSET;
            if (this.servers == null) {
                this.servers = new ArrayList();
            }
            if (this.servers.isEmpty()) {
                this.dispatchPlayback();
                return;
            }
            if (this.servers.size() == 1) {
                HashMap server = (HashMap) this.servers.get(0);
                streamUrl = ViewUtils.getString(StringDecoder.decode(""), "", server);
                this.extras = UrlParser.parseParams(ViewUtils.getString(StringDecoder.decode(""), StringDecoder.decode(""), server));
                tracks = UrlParser.toStringArray(this.extras);
                licenseUrl = ViewUtils.getString(StringDecoder.decode(""), "", server);
                drmType = ViewUtils.getString(StringDecoder.decode(""), "", server);
                if (this.extras.containsKey(StringDecoder.decode(""))) {
                    userAgent = (String) this.extras.get(StringDecoder.decode(""));
                    this.extras.remove(StringDecoder.decode(""));
                }
                this.serverIndex = 0;
                this.dispatchPlayback();
                return;
            }
            this.serverButtons = new TextView[this.servers.size()];
            this.serverIndex = index;
            Iterator iterator = this.servers.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                HashMap server = (HashMap) iterator.next();
                View view = this.getLayoutInflater().inflate(R.layout.player_servers, null);
                TextView textView = view.findViewById(R.id.server_btn);
                textView.setText(ViewUtils.getString(StringDecoder.decode(""), "", server));
                ViewUtils.setRoundedBackground(view, 360, 0);
                textView.setOnFocusChangeListener(new FocusHandler(view, 2));
                textView.setOnTouchListener(new TouchHandler(view, 3));
                textView.setTag(Integer.valueOf(position));
                view.setId(position);
                textView.setId(position + 200);
                textView.setTextColor(Color.BLACK);
                this.serverButtons[position] = textView;
                textView.setOnClickListener(new ClickActionHandler(5, this, textView));
                this.serverList.addView(view);
                ++position;
            }
            TextView[] buttons = this.serverButtons;
            int selected = 0;
            int current = this.serverIndex;
            if (current < buttons.length && current > -1) {
                selected = current;
            } else {
                this.serverIndex = 0;
            }
            this.selectServer(buttons[selected]);
        } catch (Throwable throwable) {
        }
    }

    public final void showSpeedMenu(ImageButton imageButton) {
        if (this.getActivity() == null) {
            return;
        }
        if (this.speedList == null || this.speedPopup == null) {
            View view = this.getLayoutInflater().inflate(R.layout.speed_layout, null);
            this.speedList = view.findViewById(R.id.speed_list);
            this.speedPopup = new PopupWindow();
            this.speedPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.speedPopup.setContentView(view);
            this.speedPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.speedPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.speedPopup.setFocusable(true);
        }
        if (this.speedList.getAdapter() == null) {
            this.speedList.setAdapter(new OptionAdapter(this));
        }
        ((BaseAdapter) this.speedList.getAdapter()).notifyDataSetChanged();
        this.speedPopup.showAtLocation(imageButton, Gravity.CENTER, 0, 0);
    }

    public final void loadPreferences() {
        try {
            if (this.getActivity() == null) {
                return;
            }
            SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            sharedPreferences.edit();
            String string = sharedPreferences.getString(PrefsReader.encode(StringDecoder.decode("")), PrefsReader.encode(""));
            try {
                StringCipher formatter = StringCipher.getInstance();
                formatter.text = string;
                string = formatter.toString();
            } catch (Exception exception) {}
            string.equalsIgnoreCase(StringDecoder.decode(""));
            boolean enabled = false;
            if (enabled) {
                this.handler.postDelayed(new PlayerTask(this, 1), 100L);
            }
        } catch (Throwable throwable) {
            return;
        }
    }

    public final void enterPictureInPicture() {
        try {
            if (this.getActivity() == null) {
                return;
            }
            this.pipController = new PipController(this.requireActivity());
            if (this.hasOverlayPermission() && this.player != null) {
                this.waitingForOverlayPermission = true;
                PlaybackSession.getInstance().tracks = tracks;
                PlaybackSession.getInstance().controller = this.player;
                PlaybackSession.getInstance().trackSelector = this.trackSelector;
                PlaybackSession.getInstance().servers = this.servers;
                PlaybackSession.getInstance().serverIndex = this.serverIndex;
                PlaybackSession.getInstance().playerState = this.playerState;
                if (PlaybackSession.getInstance().windowManager != null && PlaybackSession.getInstance().overlayView != null) {
                    PlaybackSession.getInstance().windowManager.removeView(PlaybackSession.getInstance().overlayView);
                    PlaybackSession.getInstance().windowManager = null;
                    PlaybackSession.getInstance().overlayView = null;
                }
                this.pipController.enterPip();
                this.requireActivity().finish();
            }
        } catch (Exception exception) {
            this.viewUtils.showError(exception.getMessage());
        }
    }

    public final void updateControlStates() {
        this.videoSettingsButton.setEnabled(TrackUtils.hasTracks(this.player));
        View audioButton = this.audioSettingsButton;
        PlayerController playerController = this.player;
        boolean supported = false;
        check: {
            if (playerController != null) {
                TrackInfo info = playerController.getTrackInfo();
                try {
                    ListCursor listCursor = info.entries.listIterator(0);
                    TrackEntry trackEntry;
                    do {
                        if (!listCursor.hasNext()) {
                            break check;
                        }
                        trackEntry = (TrackEntry) listCursor.next();
                    } while (!Defaults.SUPPORTED_TYPES.contains(trackEntry.track.type));
                    supported = true;
                } catch (Throwable throwable) {}
            }
        }
        audioButton.setEnabled(supported);
        if (this.videoSettingsButton.isEnabled()) {
            this.videoSettingsButton.clearColorFilter();
        } else {
            this.videoSettingsButton.setColorFilter(Color.GRAY);
        }
        if (this.audioSettingsButton.isEnabled()) {
            this.audioSettingsButton.clearColorFilter();
        } else {
            this.audioSettingsButton.setColorFilter(Color.GRAY);
        }
    }

    public final void captureState() {
        if (this.player != null) {
            this.playWhenReady = this.player.getPlayWhenReady();
            this.windowIndex = this.player.getWindowIndex();
            this.startPosition = Math.max(0L, this.player.getCurrentPosition());
        }
    }
}
