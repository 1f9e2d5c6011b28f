package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.text.Cue;

import com.brasator.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public final class ActivityHolder implements CueTimeline, RequestCallback, InstanceProvider, EventSender, DirectoryProvider {
   public static final IndexedComparator BOX_COMPARATOR = new IndexedComparator(5);
   // Selects which of the merged roles this instance plays.
   public final int kind;
   public Object fifth;
   public Object third;
   public Object first;
   public Object fourth;
   public Object second;

   public ActivityHolder() {
      kind = 7;
   }

   public static HashSet collectActivePaths() {
      HashSet paths = new HashSet<>();
      for (ActiveLoader loader : (Collection<ActiveLoader>) ActiveLoader.INSTANCES.values()) {
         if (loader != null) {
            CachedMedia media = loader.media;
            if (media != null) {
               paths.add(CacheFiles.dataFile(media.getCacheRoot(), media.getCacheName()).getAbsolutePath());
               paths.add(CacheFiles.tempFile(media.getCacheRoot(), media.getCacheName()).getAbsolutePath());
            }
         }
      }
      for (ActivePlayer player : (Collection<ActivePlayer>) PlayerRegistry.PLAYERS.values()) {
         if (player != null) {
            CachedMedia media = player.media;
            if (media != null) {
               paths.add(CacheFiles.dataFile(media.getCacheRoot(), media.getCacheName()).getAbsolutePath());
               paths.add(CacheFiles.tempFile(media.getCacheRoot(), media.getCacheName()).getAbsolutePath());
            }
         }
      }
      return paths;
   }

   public static AlertDialog createLoadingDialog(FragmentActivity activity) {
      AlertDialog dialog = new AlertDialog.Builder(activity).create();
      try {
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
         } catch (Exception e) {}
         View view = activity.getLayoutInflater().inflate(R.layout.dialog_load, null);
         ((TextView) view.findViewById(R.id.message)).setText(R.string.loading_ad);
         View cancelButton = view.findViewById(R.id.cancel);
         ViewUtils.setRoundedBackground(cancelButton, 20, Color.BLACK);
         ViewUtils.applyCorners(20, Color.BLACK, Color.BLACK, cancelButton);
         cancelButton.setOnClickListener(new ClickActionHandler(1, dialog, activity));
         dialog.setView(view);
         dialog.setCancelable(false);
      } catch (Throwable e) {}
      return dialog;
   }

   public static void showLanguageDialog(Activity activity, PrefsReader prefs, boolean cancelable, View.OnClickListener listener) {
      AlertDialog dialog = new AlertDialog.Builder(activity).create();
      try {
         View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode("")))
               .inflate(R.layout.select_ur_lang, null);
         Window window = dialog.getWindow();
         Objects.requireNonNull(window);
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         dialog.setView(view);
         RadioButton arabicButton = (RadioButton) view.findViewById(R.id.arabia);
         RadioButton englishButton = (RadioButton) view.findViewById(R.id.english);
         ViewUtils.applyCorners(10, 0, 0, arabicButton);
         ViewUtils.applyCorners(10, 0, 0, englishButton);
         dialog.setCancelable(cancelable);
         int selected = prefs.getInt(StringDecoder.decode(""), -1);
         if (selected == 1) {
            arabicButton.setChecked(true);
         }
         if (selected == 2) {
            englishButton.setChecked(true);
         }
         arabicButton.setOnClickListener(new LanguageClickListener(prefs, listener, dialog, 0));
         englishButton.setOnClickListener(new LanguageClickListener(prefs, listener, dialog, 1));
         dialog.show();
      } catch (Throwable e) {}
   }

   public static File ensureSubDir(File parent, String name) {
      File dir = new File(parent, name);
      if (!dir.exists()) {
         dir.mkdir();
      }
      return dir;
   }

   // Reorders the 5-bit channels of packed colours so the chosen channel sorts first.
   public static void rotateChannels(int[] colors, int dimension, int lower, int upper) {
      if (dimension != -2) {
         if (dimension == -1) {
            for (; lower <= upper; lower++) {
               int color = colors[lower];
               colors[lower] = color >> 10 & 0x1f | ((color & 0x1f) << 10 | (color >> 5 & 0x1f) << 5);
            }
         }
      } else {
         for (; lower <= upper; lower++) {
            int color = colors[lower];
            colors[lower] = color & 0x1f | ((color >> 5 & 0x1f) << 10 | (color >> 10 & 0x1f) << 5);
         }
      }
   }

   // Rescales a colour component from one bit width to another.
   public static int extractBits(int value, int currentWidth, int targetWidth) {
      return (targetWidth > currentWidth ? value << targetWidth - currentWidth : value >> currentWidth - targetWidth) & (1 << targetWidth) - 1;
   }

   public static void showPrivacyDialog(Activity activity, String url) {
      try {
         AlertDialog dialog = new AlertDialog.Builder(activity).create();
         View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode("")))
               .inflate(R.layout.aghmour_dev_web_dialog, null);
         TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
         WebView webView = (WebView) view.findViewById(R.id.web);
         ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
         View cancelButton = view.findViewById(R.id.dialog_button_cancel);
         ViewUtils.applyCorners(20, 0, 0, cancelButton);
         titleView.setText(R.string.privacy);
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setWindowAnimations(R.style.Theme_KOORALIVE_DIALOG);
         } catch (Exception e) {}
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         } catch (Exception e) {}
         titleView.setTextColor(Color.WHITE);
         webView.getSettings().setJavaScriptEnabled(true);
         webView.getSettings().setUseWideViewPort(false);
         webView.getSettings().setAllowContentAccess(true);
         webView.getSettings().setSupportZoom(false);
         webView.setWebViewClient(new ProgressWebViewClient(progressBar, webView));
         webView.setWebChromeClient(new ActivityChromeClient(activity));
         webView.loadUrl(url);
         dialog.setView(view);
         dialog.show();
         cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
      } catch (Throwable e) {}
   }

   public static void showCastDialog(FragmentActivity activity, String url, String title, HashMap headers) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      View view = LayoutInflater.from(activity).inflate(R.layout.cast_dialog, null);
      builder.setView(view);
      AlertDialog dialog = builder.create();
      dialog.show();
      ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
      TextView statusText = (TextView) view.findViewById(R.id.statusText);
      ListView deviceList = (ListView) view.findViewById(R.id.deviceListView);
      View cancelButton = view.findViewById(R.id.cancel_button);
      ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
      deviceList.setAdapter(adapter);
      ArrayList devices = new ArrayList<>();
      UpnpDeviceFinder finder = new UpnpDeviceFinder(activity);
      DeviceListListener listener = new DeviceListListener();
      listener.activity = activity;
      listener.devices = devices;
      listener.adapter = adapter;
      listener.progressBar = progressBar;
      listener.statusText = statusText;
      listener.listView = deviceList;
      listener.finder = finder;
      finder.listener = listener;
      String tag = UpnpDeviceFinder.TAG;
      Context context = finder.context;
      try {
         LocalDeviceRegistrar registrar = finder.registrar;
         if (!registrar.registered) {
            registrar.registered = true;
            String message = StringDecoder.decode("");
            Log.d(LocalDeviceRegistrar.TAG, message);
         }
         context.bindService(new Intent(context, AndroidUpnpServiceImpl.class), finder.connection, Context.BIND_AUTO_CREATE);
         Log.d(tag, StringDecoder.decode(""));
      } catch (Exception e) {
         Log.e(tag, StringDecoder.decode(""), e);
         DeviceListListener current = finder.listener;
         if (current != null) {
            String reason = StringDecoder.decode("") + e.getMessage();
            String message = StringDecoder.decode("") + reason;
            ViewUtils.MAIN_HANDLER.post(new TaskRunner(0, (FragmentActivity) current.activity, message));
         }
      }
      deviceList.setOnItemClickListener(new DeviceSelectListener(devices, dialog, finder, url, title, headers));
      cancelButton.setOnClickListener(new CancelClickListener(dialog, 2));
      dialog.setOnCancelListener(new CastCancelListener(finder));
   }

   public static void showUpdateDialog(FragmentActivity activity, String latestVersion, String message, String link, boolean force) {
      try {
         if (latestVersion.isEmpty()) {
            return;
         }
         AlertDialog dialog = new AlertDialog.Builder(activity).create();
         View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode("")))
               .inflate(R.layout.aghmour_dev_simple_dialog, null);
         TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
         TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
         Button okButton = (Button) view.findViewById(R.id.dialog_button_ok);
         View cancelButton = view.findViewById(R.id.dialog_button_cancel);
         okButton.setText(R.string.download);
         ViewUtils.applyCorners(20, 0, 0, okButton);
         ViewUtils.applyCorners(20, 0, 0, cancelButton);
         titleView.setText(R.string.new_update_title);
         messageView.setText(message);
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setWindowAnimations(R.style.Theme_KOORALIVE_DIALOG);
         } catch (Exception e) {}
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         } catch (Exception e) {}
         dialog.setView(view);
         if (!AppInfo.VERSION.equalsIgnoreCase(latestVersion)) {
            dialog.setCancelable(!force);
            if (!dialog.isShowing()) {
               dialog.show();
            }
         }
         if (!force) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new DismissClickListener(dialog, 3));
         }
         okButton.setOnClickListener(new ClickActionHandler(4, activity, link));
      } catch (Throwable e) {}
   }

   public synchronized void pruneOldFiles() {
      ArrayList directories = listCacheFiles();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         Set activePaths = null;
         for (CacheDirectory directory : (ArrayList<CacheDirectory>) directories) {
            File[] files = directory.files;
            if (files != null && files.length >= directory.limit) {
               if (activePaths == null) {
                  activePaths = collectActivePaths();
               }
               int index = directory.limit - 2;
               if (index < 0) {
                  index = 0;
               }
               File[] candidates = directory.files;
               if (index < 0 || candidates == null) {
                  continue;
               }
               try {
                  if (candidates.length > index) {
                     List sorted = Arrays.asList(candidates);
                     Collections.sort(sorted, new IndexedComparator(13));
                     for (; index < sorted.size(); index++) {
                        if (!activePaths.contains(((File) sorted.get(index)).getAbsolutePath())) {
                           ((File) sorted.get(index)).delete();
                        }
                     }
                  }
               } catch (Throwable e) {}
            }
         }
      }
   }

   @Override
   public int findIndex(long timeUs) {
      long[] eventTimes = (long[]) this.second;
      int index = BuildInfo.binarySearchCeil(eventTimes, timeUs, false);
      return index >= eventTimes.length ? -1 : index;
   }

   public void showDownloadDialog(String message) {
      Context activity = (Activity) this.first;
      try {
         AlertDialog dialog = new AlertDialog.Builder(activity).create();
         View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode("")))
               .inflate(R.layout.aghmour_dev_simple_dialog, null);
         TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
         TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
         Button okButton = (Button) view.findViewById(R.id.dialog_button_ok);
         View cancelButton = view.findViewById(R.id.dialog_button_cancel);
         cancelButton.setVisibility(View.VISIBLE);
         okButton.setText(R.string.new_update_down_btn);
         ViewUtils.applyCorners(20, 0, 0, okButton);
         ViewUtils.applyCorners(20, 0, 0, cancelButton);
         titleView.setText(R.string.warinig);
         messageView.setText(message);
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setWindowAnimations(R.style.Theme_KOORALIVE_DIALOG);
         } catch (Exception e) {}
         try {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         } catch (Exception e) {}
         dialog.setView(view);
         dialog.show();
         okButton.setOnClickListener(new ClickHandler(this, 2));
         cancelButton.setOnClickListener(new DismissClickListener(dialog, 2));
      } catch (Throwable e) {}
   }

   public String getSplashDir() {
      if ((String) fourth == null) {
         fourth = StringUtils.concat(new StringBuilder().append((String) first), File.separator, "video_splash");
         File file = new File((String) fourth);
         if (!file.exists()) {
            file.mkdirs();
         }
      }
      return (String) fourth;
   }

   @Override
   public Object get() {
      Executor executor = (Executor) ((SingletonProvider) this.first).get();
      BackendRegistry backends = (BackendRegistry) ((SingletonProvider) second).get();
      WorkScheduler planner = (WorkScheduler) ((PrefsReader) third).get();
      EventStore storage = (EventStore) ((SingletonProvider) fourth).get();
      SynchronizationGuard guard = (SynchronizationGuard) ((SingletonProvider) fifth).get();
      return new EventScheduler(executor, backends, planner, storage, guard);
   }

   public void showJoinDialog(PrefsReader prefs) {
      Context activity = (Activity) this.first;
      if (!PrefChecks.matches(prefs, "", "") && !PrefChecks.matches(prefs, "", "") && !PrefChecks.matches(prefs, "", "")) {
         String link = prefs.getString(StringDecoder.decode(""), "");
         String title = prefs.getString(StringDecoder.decode(""), "");
         String message = prefs.getString(StringDecoder.decode(""), "");
         try {
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode("")))
                  .inflate(R.layout.aghmourdev_simple_2, null);
            TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            Button okButton = (Button) view.findViewById(R.id.dialog_button_ok);
            Button cancelButton = (Button) view.findViewById(R.id.dialog_button_cancel);
            okButton.setText(R.string.join);
            cancelButton.setText(R.string.cancel);
            ViewUtils.applyCorners(20, 0, 0, okButton);
            ViewUtils.applyCorners(20, 0, 0, cancelButton);
            titleView.setText(title);
            messageView.setText(message);
            try {
               Window window = dialog.getWindow();
               Objects.requireNonNull(window);
               window.setWindowAnimations(R.style.Theme_KOORALIVE_DIALOG);
            } catch (Exception e) {}
            try {
               Window window = dialog.getWindow();
               Objects.requireNonNull(window);
               window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (Exception e) {}
            dialog.setView(view);
            cancelButton.setVisibility(View.VISIBLE);
            okButton.setOnClickListener(new ClickActionHandler(3, this, link));
            cancelButton.setOnClickListener(new DismissClickListener(dialog, 1));
            if (!dialog.isShowing()) {
               dialog.show();
            }
         } catch (Throwable e) {}
      }
   }

   @Override
   public List getCues(long timeUs) {
      CueNode root = (CueNode) this.first;
      ArrayList images = new ArrayList<>();
      root.collectImages(timeUs, root.regionId, images);
      TreeMap builders = new TreeMap<>();
      root.collectTexts(timeUs, false, root.regionId, builders);
      HashMap regions = (HashMap) this.fourth;
      root.applyStyles(timeUs, (Map) third, regions, root.regionId, builders);
      ArrayList cues = new ArrayList<>();
      for (Pair pair : (ArrayList<Pair>) images) {
         Object imageId = pair.second;
         String encoded = (String) ((HashMap) fifth).get(imageId);
         if (encoded == null) {
            continue;
         }
         byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
         Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         CueRegion region = (CueRegion) regions.get(pair.first);
         region.getClass();
         cues.add(new SubtitleCue(null, null, null, bitmap, region.line, Cue.LINE_TYPE_FRACTION, region.lineAnchor, region.position, Cue.ANCHOR_TYPE_START, Cue.TYPE_UNSET, Cue.DIMEN_UNSET, region.width, region.height,
               false, Color.BLACK, region.verticalType, 0.0F));
      }
      for (Map.Entry entry : (Set<Map.Entry>) builders.entrySet()) {
         CueRegion region = (CueRegion) regions.get(entry.getKey());
         region.getClass();
         SubtitleCueBuilder value = (SubtitleCueBuilder) entry.getValue();
         CharSequence text = value.text;
         text.getClass();
         SpannableStringBuilder builder = (SpannableStringBuilder) text;
         for (RemovableSpan span : builder.getSpans(0, builder.length(), RemovableSpan.class)) {
            builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
         }
         // Collapse runs of spaces and trim spaces around line breaks.
         for (int i = 0; i < builder.length(); i++) {
            if (builder.charAt(i) == ' ') {
               int end;
               int start = end = i + 1;
               for (; end < builder.length() && builder.charAt(end) == ' '; end++) {}
               int count = end - start;
               if (count > 0) {
                  builder.delete(i, count + i);
               }
            }
         }
         if (builder.length() > 0 && builder.charAt(0) == ' ') {
            builder.delete(0, 1);
         }
         for (int i = 0; i < builder.length() - 1; i++) {
            if (builder.charAt(i) == '\n') {
               int next = i + 1;
               if (builder.charAt(next) == ' ') {
                  builder.delete(next, i + 2);
               }
            }
         }
         if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
            builder.delete(builder.length() - 1, builder.length());
         }
         for (int i = 0; i < builder.length() - 1; i++) {
            if (builder.charAt(i) == ' ') {
               int next = i + 1;
               if (builder.charAt(next) == '\n') {
                  builder.delete(i, next);
               }
            }
         }
         if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
         }
         value.line = region.line;
         value.lineType = region.lineType;
         value.lineAnchor = region.lineAnchor;
         value.position = region.position;
         value.size = region.width;
         value.textSize = region.textSize;
         value.textSizeType = region.textSizeType;
         value.verticalType = region.verticalType;
         cues.add(value.build());
      }
      return cues;
   }

   public String getRewardDir() {
      if ((String) second == null) {
         second = StringUtils.concat(new StringBuilder().append((String) first), File.separator, "video_reward_full");
         File file = new File((String) second);
         if (!file.exists()) {
            file.mkdirs();
         }
      }
      return (String) second;
   }

   @Override
   public void onResult(String requestTag, List list) {
      ((ProgressDialog) first).dismiss();
      if (!list.isEmpty()) {
         HashMap map = (HashMap) list.get(0);
         String key = StringDecoder.decode("");
         PrefsReader prefs = (PrefsReader) this.second;
         prefs.putBoolean(key, true);
         boolean equalsIgnoreCase = ViewUtils.readValue(StringDecoder.decode(""), "", map).equalsIgnoreCase(StringDecoder.decode(""));
         Dialog dialog = (AlertDialog) this.fifth;
         FragmentActivity activity = (FragmentActivity) this.third;
         if (equalsIgnoreCase) {
            long start = ViewUtils.toLong(0, ViewUtils.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map));
            long end = ViewUtils.toLong(0, ViewUtils.readValue(StringDecoder.decode(""), StringDecoder.decode(""), map));
            String duration = ViewUtils.formatDuration(activity.getResources(), end - start);
            prefs.putString(StringDecoder.decode(""), duration);
            prefs.putString(StringDecoder.decode(""), String.valueOf(end));
            prefs.putString(StringDecoder.decode(""), String.valueOf(start));
            prefs.putString(StringDecoder.decode(""), ViewUtils.readValue(StringDecoder.decode(""), "", map));
            prefs.putString(StringDecoder.decode(""), (String) fourth);
            dialog.dismiss();
            activity.recreate();
         } else {
            Activity current = activity;
            if (ViewUtils.readValue(StringDecoder.decode(""), "", map).equalsIgnoreCase(StringDecoder.decode(""))) {
               dialog.dismiss();
               prefs.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               prefs.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               prefs.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               prefs.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               prefs.putString(StringDecoder.decode(""), "");
               current.recreate();
            } else {
               String message = ViewUtils.readValue(StringDecoder.decode(""), "", map);
               ViewUtils.MAIN_HANDLER.post(new TaskRunner(0, current, message));
               prefs.putString(StringDecoder.decode(""), "");
               prefs.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               prefs.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               prefs.putString(StringDecoder.decode(""), "");
               prefs.putString(StringDecoder.decode(""), "");
            }
         }
      }
   }

   public void send(PendingEvent event) {
      TaskCallback callback = new TaskCallback(12);
      TransportTarget target = (TransportTarget) this.first;
      String transportName = (String) this.second;
      Transformer transformer = (Transformer) this.fourth;
      if (transformer == null) {
         throw new NullPointerException("Null transformer");
      }
      Encoding encoding = (Encoding) this.third;
      TransportHub hub = (TransportHub) this.fifth;
      Priority priority = event.priority;
      ContextBuilder contextBuilder = TransportTarget.builder();
      contextBuilder.setBackendName(target.backendName);
      contextBuilder.priority = priority;
      contextBuilder.extras = target.extras;
      TransportTarget resolved = contextBuilder.build();
      EventBuilder eventBuilder = new EventBuilder();
      eventBuilder.metadata = new HashMap<>();
      eventBuilder.eventMillis = hub.eventClock.getTime();
      eventBuilder.uptimeMillis = hub.uptimeClock.getTime();
      eventBuilder.transportName = transportName;
      eventBuilder.payload = new EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));
      eventBuilder.code = event.code;
      EventRecord record = eventBuilder.build();
      EventScheduler scheduler = (EventScheduler) hub.scheduler;
      scheduler.getClass();
      ScheduleTask task = new ScheduleTask(scheduler, resolved, callback, record, 1);
      scheduler.executor.execute(task);
   }

   public boolean isUnwantedColor(float[] hsl) {
      Palette.Filter[] filters = (Palette.Filter[]) this.fourth;
      if (filters != null && filters.length > 0) {
         for (Palette.Filter filter : filters) {
            filter.getClass();
            float lightness = hsl[2];
            if (lightness >= 0.95F || lightness <= 0.05F) {
               return true;
            }
            float hue = hsl[0];
            if (hue >= 10.0F && hue <= 37.0F && hsl[1] <= 0.82F) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public long valueAt(int index) {
      return ((long[]) second)[index];
   }

   @Override
   public void onError(String message) {
      ((ProgressDialog) first).dismiss();
      String key = StringDecoder.decode("");
      ((PrefsReader) second).putBoolean(key, false);
      ViewUtils.MAIN_HANDLER.post(new TaskRunner(0, (FragmentActivity) third, message));
   }

   @Override
   public String toString() {
      switch (kind) {
         case 4:
            {
               StringBuilder builder = new StringBuilder();
               builder.append("FontRequest {mProviderAuthority: " + (String) first + ", mProviderPackage: "
                     + (String) second + ", mQuery: " + (String) third + ", mCertificates:");
               int i = 0;
               while (true) {
                  List certificates = (List) this.fourth;
                  if (i >= certificates.size()) {
                     return builder.append("}mCertificatesArray: 0").toString();
                  }
                  builder.append(" [");
                  List set = (List) certificates.get(i);
                  for (int j = 0; j < set.size(); j++) {
                     builder.append(" \"");
                     builder.append(Base64.encodeToString((byte[]) set.get(j), Base64.DEFAULT));
                     builder.append("\"");
                  }
                  builder.append(" ]");
                  i++;
               }
            }
         default:
            return super.toString();
      }
   }

   public String getDefaultDir() {
      if ((String) fifth == null) {
         fifth = StringUtils.concat(new StringBuilder().append((String) first), File.separator, "video_default");
         File file = new File((String) fifth);
         if (!file.exists()) {
            file.mkdirs();
         }
      }
      return (String) fifth;
   }

   public ArrayList listCacheFiles() {
      ArrayList directories = new ArrayList<>();
      String rewardDir = getRewardDir();
      File[] rewardFiles = new File(rewardDir).listFiles();
      int rewardLimit = ScreenUtils.rewardLimit;
      directories.add(new CacheDirectory(rewardFiles, rewardLimit));
      String splashDir = getSplashDir();
      File[] splashFiles = new File(splashDir).listFiles();
      int splashLimit = ScreenUtils.splashLimit;
      directories.add(new CacheDirectory(splashFiles, splashLimit));
      if ((String) this.third == null) {
         this.third = StringUtils.concat(new StringBuilder().append((String) first), File.separator, "video_brand");
         String brandDir = (String) this.third;
         File file = new File(brandDir);
         if (!file.exists()) {
            file.mkdirs();
         }
      }
      String brandDir = (String) this.third;
      File[] brandFiles = new File(brandDir).listFiles();
      int brandLimit = ScreenUtils.brandLimit;
      directories.add(new CacheDirectory(brandFiles, brandLimit));
      String defaultDir = getDefaultDir();
      File[] defaultFiles = new File(defaultDir).listFiles();
      int defaultLimit = ScreenUtils.defaultLimit;
      directories.add(new CacheDirectory(defaultFiles, defaultLimit));
      return directories;
   }

   @Override
   public int size() {
      return ((long[]) second).length;
   }

   public ActivityHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public ActivityHolder(File root) {
      kind = 8;
      File baseDir = new File(root, ".chartboost");
      first = baseDir;
      if (!baseDir.exists()) {
         baseDir.mkdirs();
      }
      ensureSubDir(baseDir, "css");
      ensureSubDir(baseDir, "html");
      ensureSubDir(baseDir, "images");
      ensureSubDir(baseDir, "");
      second = ensureSubDir(baseDir, "templates");
      third = ensureSubDir(baseDir, "videos");
      fourth = ensureSubDir(baseDir, "precache");
      fifth = ensureSubDir(baseDir, "precache_queue");
   }

   public ActivityHolder(CueNode root, HashMap styles, HashMap regions, HashMap images) {
      kind = 6;
      this.first = root;
      this.fourth = regions;
      this.fifth = images;
      third = Collections.unmodifiableMap(styles);
      TreeSet times = new TreeSet<>();
      int i = 0;
      root.collectEventTimes(times, false);
      long[] eventTimes = new long[times.size()];
      Iterator iterator = times.iterator();
      while (iterator.hasNext()) {
         eventTimes[i] = (Long) iterator.next();
         i++;
      }
      second = eventTimes;
   }

   public ActivityHolder(String authority, List certificates, String packageName, String query) {
      kind = 4;
      authority.getClass();
      this.first = authority;
      packageName.getClass();
      this.second = packageName;
      this.third = query;
      certificates.getClass();
      fourth = certificates;
      fifth = authority + "-" + packageName + "-" + query;
   }

   public ActivityHolder(Activity activity) {
      kind = 3;
      fifth = new Handler(Looper.getMainLooper());
      third = new ArrayList<>();
      this.first = activity;
      fourth = new PrefsReader(activity, 9);
      second = new ViewUtils(activity);
   }

   public ActivityHolder(int[] pixels, int maxColors, Palette.Filter[] filters) {
      this.kind = 0;
      int index = 0;
      this.fifth = new float[3];
      this.fourth = filters;
      int[] histogram = new int[32768];
      second = histogram;
      // Quantize every pixel to 5 bits per channel and count occurrences.
      for (int i = 0; i < pixels.length; i++) {
         int pixel = pixels[i];
         int red = extractBits(Color.red(pixel), 8, 5);
         int green = extractBits(Color.green(pixel), 8, 5);
         int quantized = extractBits(Color.blue(pixel), 8, 5) | (red << 10 | green << 5);
         pixels[i] = quantized;
         histogram[quantized]++;
      }
      int distinctColors = 0;
      for (int color = 0; color < 32768; color++) {
         if (histogram[color] > 0) {
            int rgb = Color.rgb(extractBits(color >> 10 & 0x1f, 5, 8), extractBits(color >> 5 & 0x1f, 5, 8), extractBits(color & 0x1f, 5, 8));
            int red = Color.red(rgb);
            int green = Color.green(rgb);
            int blue = Color.blue(rgb);
            float[] hsl = (float[]) this.fifth;
            ColorUtils.RGBToHSL(red, green, blue, hsl);
            if (isUnwantedColor(hsl)) {
               histogram[color] = 0;
            }
         }
         if (histogram[color] > 0) {
            distinctColors++;
         }
      }
      int[] colors = new int[distinctColors];
      this.first = colors;
      int colorIndex = 0;
      for (int color = 0; color < 32768; color++) {
         if (histogram[color] > 0) {
            colors[colorIndex] = color;
            colorIndex++;
         }
      }
      if (distinctColors > maxColors) {
         // Median cut: keep splitting the most important box until enough colours exist.
         PriorityQueue queue = new PriorityQueue<>(maxColors, BOX_COMPARATOR);
         queue.offer(new ColorBox(this, 0, ((int[]) this.first).length - 1));
         while (queue.size() < maxColors) {
            ColorBox box = (ColorBox) queue.poll();
            if (box == null) {
               break;
            }
            int upper = box.upperIndex;
            int lower = box.lowerIndex;
            if (upper + 1 - lower <= 1) {
               break;
            }
            if (upper + 1 - lower <= 1) {
               throw new IllegalStateException("Can not split a box with only 1 color");
            }
            int redLength = box.maxRed - box.minRed;
            int greenLength = box.maxGreen - box.minGreen;
            int blueLength = box.maxBlue - box.minBlue;
            int dimension;
            if (redLength >= greenLength && redLength >= blueLength) {
               dimension = -3;
            } else if (greenLength >= redLength && greenLength >= blueLength) {
               dimension = -2;
            } else {
               dimension = -1;
            }
            ActivityHolder quantizer = box.quantizer;
            int[] boxColors = (int[]) quantizer.first;
            rotateChannels(boxColors, dimension, lower, upper);
            Arrays.sort(boxColors, lower, box.upperIndex + 1);
            rotateChannels(boxColors, dimension, lower, box.upperIndex);
            int midPoint = box.population / 2;
            int position = lower;
            int count = 0;
            while (true) {
               int boxUpper = box.upperIndex;
               if (position > boxUpper) {
                  break;
               }
               int color = boxColors[position];
               count += ((int[]) quantizer.second)[color];
               if (count >= midPoint) {
                  lower = Math.min(boxUpper - 1, position);
                  break;
               }
               position++;
            }
            ColorBox newBox = new ColorBox(quantizer, lower + 1, box.upperIndex);
            box.upperIndex = lower;
            box.fitBox();
            queue.offer(newBox);
            queue.offer(box);
         }
         ArrayList swatches = new ArrayList<>(queue.size());
         for (ColorBox box : (PriorityQueue<ColorBox>) queue) {
            ActivityHolder quantizer = box.quantizer;
            int[] boxColors = (int[]) quantizer.first;
            int position = box.lowerIndex;
            int redSum = 0;
            int population = 0;
            int greenSum = 0;
            int blueSum = 0;
            for (; position <= box.upperIndex; position++) {
               int color = boxColors[position];
               int colorCount = ((int[]) quantizer.second)[color];
               population += colorCount;
               redSum = (color >> 10 & 0x1f) * colorCount + redSum;
               greenSum = (color >> 5 & 0x1f) * colorCount + greenSum;
               blueSum += colorCount * (color & 0x1f);
            }
            float total = population;
            int red = Math.round(redSum / total);
            int green = Math.round(greenSum / total);
            int blue = Math.round(blueSum / total);
            PaletteSwatch swatch = new PaletteSwatch(Color.rgb(extractBits(red, 5, 8), extractBits(green, 5, 8), extractBits(blue, 5, 8)), population);
            if (!isUnwantedColor(swatch.getHsl())) {
               swatches.add(swatch);
            }
         }
         third = swatches;
         return;
      }
      third = new ArrayList<>();
      for (; index < distinctColors; index++) {
         int color = colors[index];
         ((ArrayList) third)
               .add(new PaletteSwatch(Color.rgb(extractBits(color >> 10 & 0x1f, 5, 8), extractBits(color >> 5 & 0x1f, 5, 8), extractBits(color & 0x1f, 5, 8)),
               histogram[color]));
      }
   }
}
