/*
 * Keeps a single process-wide instance that pushes app and device facts to NativeBridge.meta as
 * numbered entries and answers numbered device-information queries. init builds the instance once
 * under a class lock: it resolves a context, stops early if a stored "nms" setting exists, pushes
 * metadata, stores an install id and starts pending tasks in the background. The setters for user,
 * session and device group forward only changed values to the bridge and then call
 * SyncManager.refresh. startWithIds pushes all ids together and starts syncing, and scheduleReport
 * then posts a delayed ReportTask and queues a CollectTask.
 */
package com.welvarix.ssdk.collect;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.BackgroundExecutor;
import com.welvarix.ssdk.ProcessInfo;
import com.welvarix.ssdk.IdentityUtils;
import com.welvarix.ssdk.SimInfo;
import com.welvarix.ssdk.CellInfo;
import com.welvarix.ssdk.SdkConfig;
import com.welvarix.ssdk.Initializer;
import com.welvarix.ssdk.SdkSettings;
import com.welvarix.ssdk.PrefsStore;
import com.welvarix.ssdk.HandlerProvider;
import com.welvarix.ssdk.SyncManager;
import com.welvarix.ssdk.StorageInfo;
import com.welvarix.ssdk.RuntimeInfo;
import com.welvarix.ssdk.PackageInfoUtil;
import com.welvarix.ssdk.ClockInfo;
import com.welvarix.ssdk.TaskRunner;
import com.welvarix.ssdk.MetaReporter;
import com.welvarix.ssdk.SensorInfo;
import com.welvarix.ssdk.LocaleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.LocaleCompat;

public class SdkCore {
    /**
     * volatile is required by the double-checked locking in init: without it another thread could
     * read a reference to an instance whose fields are not yet visible.
     */
    private static volatile SdkCore instance = null;
    /**
     * Starts at 1. init sets it to 4 when no context can be found, to the stored "nms" state when
     * that setting exists, and to 0 after a successful setup.
     */
    private static int state = 1;
    private static SdkSettings.NmsConfig nmsConfig = null;
    /**
     * Static, so metadata is pushed at most once per process. It is set only after all ten
     * metadata entries were sent.
     */
    private static boolean collected = false;
    /**
     * Static and shared by every caller. It stays null until setExtras receives a non-null map,
     * and it is read by reportCheckClasses and by query type 133.
     */
    private static Map<String, Object> extras = null;
    private String userId = null;
    private String sessionId = null;
    private String deviceGroup = null;
    private int channel;
    private int sdkType;
    public Context appContext;
    private String appId;

    private SdkCore(Context appContext, String appId) {
        this.appContext = appContext;
        this.appId = appId;
    }

    /**
     * Returns null whenever setup stops early, either for lack of a context or because of a stored
     * "nms" setting. Once an instance exists, later calls return it unchanged and ignore all of
     * their arguments.
     */
    public static SdkCore init(Context appContext, String appKey, int situation, int channel, int sdkType) {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    if (appContext == null) {
                        Application application;
                        try {
                            // With no context supplied, the running Application is fetched through
                            // reflection on ActivityThread.currentApplication. Any failure there
                            // leaves the context null.
                            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", null).invoke(null, null);
                        } catch (Throwable ignored) {
                            application = null;
                        }
                        appContext = application != null ? application.getApplicationContext() : null;
                    }
                    if (appContext == null) {
                        state = 4;
                        return null;
                    }
                    // Set before the "nms" check, so the situation value is recorded even when
                    // initialisation is then stopped.
                    SdkConfig.situation = situation;
                    // A stored "nms" entry stops initialisation and supplies the state code.
                    SdkSettings.NmsConfig config = SdkSettings.read(appContext, "nms");
                    if (config != null) {
                        state = config.state;
                        nmsConfig = config;
                        return null;
                    }
                    // Published only once its fields are set and collectDeviceMeta has run, so
                    // getInstance never hands out a half-built instance.
                    SdkCore core = new SdkCore(appContext, appKey);
                    core.channel = channel;
                    core.sdkType = sdkType;
                    core.collectDeviceMeta(appContext);
                    instance = core;
                    SdkCore dataCollector = instance;
                    // The install id is created once as a random UUID and saved under "iid", so
                    // later launches reuse the same value and send it to the bridge as entry 104.
                    String psiId = PrefsStore.getString(appContext, "iid", "");
                    if (TextUtils.isEmpty(psiId)) {
                        psiId = UUID.randomUUID().toString();
                        PrefsStore.putString(appContext, "iid", psiId);
                    }
                    if (dataCollector == null) {
                        throw null;
                    } else if (!TextUtils.isEmpty(psiId)) {
                        NativeBridge.meta(104, null, psiId);
                    }
                    // TaskRunner.prepare runs on the calling thread before state becomes 0. Only
                    // running the pending tasks is moved to the background executor.
                    TaskRunner.prepare(appContext);
                    state = 0;
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            TaskRunner.execute(TaskRunner.pending());
                        }
                    });
                }
            }
        }
        return instance;
    }

    public static String getAppId() {
        if (instance != null) {
            return instance.appId;
        }
        return null;
    }

    public static String getUserId() {
        if (instance != null) {
            return instance.userId;
        }
        return null;
    }

    public static int getState() {
        return state;
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public static SdkSettings.NmsConfig getNmsConfig() {
        return nmsConfig;
    }

    // Reports which of the "//"-separated class names in "check_clz" can be loaded.
    public void reportCheckClasses() {
        String[] classNames;
        Object checkClzValue;
        // Returns silently when no extras were set or when "check_clz" is missing or is not a
        // String.
        if (extras == null || (checkClzValue = extras.get("check_clz")) == null || !(checkClzValue instanceof String)) {
            return;
        }
        String classList = (String) checkClzValue;
        if (!TextUtils.isEmpty(classList)) {
            // For example, "a.B//c.D" splits into "a.B" and "c.D". Names that fail to load are
            // skipped.
            classNames = classList.split("//");
        } else {
            classNames = null;
        }
        List<String> loadableClasses = new ArrayList<>();
        if (classNames != null && classNames.length > 0) {
            for (String className : classNames) {
                try {
                    Class.forName(className);
                    loadableClasses.add(className);
                } catch (ClassNotFoundException e) {
                }
            }
        }
        if (!loadableClasses.isEmpty()) {
            // List.toString formats the loadable names as, for example, "[a.B, c.D]". When no name
            // loads nothing is sent, because the value becomes null.
            classList = loadableClasses.toString();
        } else {
            classList = null;
        }
        if (!TextUtils.isEmpty(classList)) {
            NativeBridge.meta(159, null, classList);
        }
    }

    /**
     * Empty values and values equal to the stored one are ignored, so SyncManager.refresh runs
     * only on a real change. Being synchronized keeps the compare and the store atomic for each
     * instance.
     */
    public synchronized void setDeviceGroup(String deviceGroup) {
        if (!TextUtils.isEmpty(deviceGroup) && !deviceGroup.equals(this.deviceGroup)) {
            NativeBridge.meta(111, null, deviceGroup);
            this.deviceGroup = deviceGroup;
            SyncManager.refresh();
        }
    }

    /**
     * Follows the same change-only rule as setDeviceGroup, sending the new session id as entry 112
     * before storing it.
     */
    public synchronized void setSessionId(String sessionId) {
        if (!TextUtils.isEmpty(sessionId) && !sessionId.equals(this.sessionId)) {
            NativeBridge.meta(112, null, sessionId);
            this.sessionId = sessionId;
            SyncManager.refresh();
        }
    }

    public void refreshCollectors() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                MetaReporter.collect(SdkCore.this.appContext);
            }
        });
    }

    /**
     * SyncManager.refresh is called before the new userId is stored, so the field still holds the
     * previous id while that call runs.
     */
    public synchronized void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId) && !userId.equals(this.userId)) {
            NativeBridge.meta(103, null, userId);
            SyncManager.refresh();
            this.userId = userId;
        }
    }

    /**
     * Sends entries 101 to 110: a fixed "1", the app id, the channel, the app version, the package
     * name and four file paths. Each path lookup has its own try, so a failed lookup sends ""
     * instead of stopping the rest. If a bridge call throws, the outer catch leaves collected
     * false.
     */
    private void collectDeviceMeta(Context context) {
        if (context != null && !collected) {
            try {
                NativeBridge.meta(101, null, "1");
                NativeBridge.meta(102, null, this.appId);
                NativeBridge.meta(114, null, this.channel);
                NativeBridge.meta(105, null, "" + MetaReporter.version(context));
                String packageName = null;
                try {
                    packageName = context.getPackageName();
                } catch (Throwable ignored) {
                }
                // A null value becomes "" and other values are trimmed. The same pattern is used
                // for each path below.
                NativeBridge.meta(106, null, new StringBuilder().append(packageName == null ? "" : packageName.trim()).toString());
                String filesDir = null;
                try {
                    filesDir = context.getFilesDir().getAbsolutePath();
                } catch (Throwable ignored) {
                }
                NativeBridge.meta(107, null, new StringBuilder().append(filesDir == null ? "" : filesDir.trim()).toString());
                String appSourceDir = null;
                try {
                    appSourceDir = context.getApplicationInfo().sourceDir;
                } catch (Throwable ignored) {
                }
                NativeBridge.meta(108, null, new StringBuilder().append(appSourceDir == null ? "" : appSourceDir.trim()).toString());
                String externalDir = null;
                try {
                    externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                } catch (Throwable ignored) {
                }
                NativeBridge.meta(109, null, new StringBuilder().append(externalDir == null ? "" : externalDir.trim()).toString());
                String dataDir = null;
                try {
                    dataDir = Environment.getDataDirectory().getPath();
                } catch (Throwable ignored) {
                }
                NativeBridge.meta(110, null, new StringBuilder().append(dataDir == null ? "" : dataDir.trim()).toString());
                collected = true;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Stores userId and sessionId directly, skipping the change checks and refresh that the
     * setters perform. deviceGroup is sent but not stored in its field, so a later setDeviceGroup
     * with the same value still counts as a change. Null arguments are passed to the bridge as
     * they are.
     */
    public void startWithIds(String session, String userId, String sessionId, String deviceGroup) {
        this.userId = userId;
        this.sessionId = sessionId;
        NativeBridge.meta(113, null, session);
        NativeBridge.meta(112, null, sessionId);
        NativeBridge.meta(103, null, userId);
        NativeBridge.meta(111, null, deviceGroup);
        // Any failure while starting sync or scheduling the report is swallowed, and the ids
        // already sent to the bridge stay sent.
        try {
            Initializer.start();
            SyncManager.start(this.appContext, this.appId);
            scheduleReport("CZL-L1st");
        } catch (Throwable ignored) {
        }
    }

    /**
     * The action "CZL-L1st" delays the ReportTask by 10000 ms and any other action posts it with
     * no delay. The ReportTask is skipped when no handler is available, but CollectTask and
     * TaskRunner.schedule run either way.
     */
    public void scheduleReport(String action) {
        try {
            long delayTime = 0;
            if ("CZL-L1st".equals(action)) {
                delayTime = 10000;
            }
            Handler handler = HandlerProvider.get().handler();
            if (handler != null) {
                handler.postDelayed(new ReportTask(this.appContext, action), delayTime);
            }
            BackgroundExecutor.execute(new CollectTask(this));
            TaskRunner.schedule();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Dispatches on a numeric type code and returns null for unknown codes. param is used only by
     * type 132, which needs a String action, and type 236, which needs a property key.
     */
    public Object query(int type, Object param) {
        String language;
        if (type == 123) {
            return IdentityUtils.primaryId(this.appContext);
        }
        if (type == 121) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N onward the language comes from the first entry of the default
                // LocaleList, and on older versions from the default Locale.
                language = LocaleCompat.first(LocaleList.getDefault()).getLanguage();
            } else {
                language = Locale.getDefault().getLanguage();
            }
            return language;
        } else if (type == 122) {
            String timeZoneName = null;
            try {
                // Returns the short standard-time name without daylight saving, trimmed, or "" if
                // the lookup throws.
                timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            } catch (Throwable ignored) {
            }
            if (timeZoneName != null) {
                return timeZoneName.trim();
            }
            return "";
        } else if (type == 126) {
            return LocaleInfo.read(this.appContext);
        } else {
            if (type == 128) {
                return "";
            }
            if (type == 120) {
                return SensorInfo.read();
            }
            if (type == 124) {
                return "[]";
            }
            if (type == 130) {
                return null;
            }
            if (type == 145) {
                // Two digits: Wi-Fi enabled, then SIM ready.
                Context context = this.appContext;
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                String simNotReady = "0";
                String wifiState;
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifiState = "1";
                } else {
                    wifiState = "0";
                }
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // For example, with Wi-Fi on and no ready SIM the result is "10". A missing
                // telephony service counts as not ready.
                return telephonyManager != null ? wifiState.concat(telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? "1" : simNotReady)
                        : wifiState.concat("0");
            }
            if (type == 125) {
                return "";
            }
            if (type == 129) {
                return ProcessInfo.read(this.appContext);
            }
            if (type == 141) {
                Context context = this.appContext;
                int brightness = -1;
                if (context != null) {
                    try {
                        // Returns "-1" when there is no context or the brightness setting cannot
                        // be read.
                        brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness", -1);
                    } catch (Throwable ignored) {
                    }
                }
                return String.valueOf(brightness);
            }
            if (type == 131) {
                return SyncManager.snapshot();
            }
            if (type == 132) {
                scheduleReport((String) param);
                return null;
            } else if (type == 134) {
                return CellInfo.get(this.appContext).read();
            } else {
                if (type == 140) {
                    return SimInfo.get(this.appContext).readPrimary();
                }
                if (type == 144) {
                    return SimInfo.get(this.appContext).readSecondary();
                }
                if (type == 133) {
                    String extrasString = null;
                    try {
                        JSONObject json = new JSONObject();
                        // Null values are stored as "" so their keys still appear. If extras was
                        // never set, the loop throws, the catch absorbs it and the result is "{}".
                        for (Map.Entry<String, Object> entry : extras.entrySet()) {
                            if (entry.getValue() == null) {
                                json.put(entry.getKey(), "");
                            } else {
                                json.put(entry.getKey(), entry.getValue());
                            }
                        }
                        extrasString = json.toString();
                    } catch (Throwable ignored) {
                    }
                    if (extrasString == null) {
                        return "{}";
                    }
                    return extrasString.trim();
                } else if (type == 135) {
                    return RuntimeInfo.readState();
                } else {
                    if (type == 201) {
                        Context context = this.appContext;
                        String androidId = null;
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        } catch (Throwable ignored) {
                        }
                        if (androidId != null) {
                            return androidId.trim();
                        }
                        return "";
                    } else if (type == 202) {
                        return "";
                    } else if (type == 236) {
                        String key = (String) param;
                        String value = null;
                        try {
                            // Calls the hidden SystemProperties.get(String) through reflection.
                            // The result is null when reflection fails, and it is not trimmed.
                            value = (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class).invoke(null, key);
                        } catch (Throwable ignored) {
                        }
                        return value;
                    } else if (type == 142) {
                        Context context = this.appContext;
                        String apkPath = null;
                        try {
                            // Returns the trimmed path of the app's package resource file, or ""
                            // if it cannot be read.
                            apkPath = context.getPackageResourcePath();
                        } catch (Throwable ignored) {
                        }
                        if (apkPath != null) {
                            return apkPath.trim();
                        }
                        return "";
                    } else if (type == 143) {
                        return IdentityUtils.secondaryId(this.appContext);
                    } else {
                        if (type == 146) {
                            try {
                                return RuntimeInfo.readSystem();
                            } catch (Throwable ignored) {
                                return null;
                            }
                        }
                        if (type == 147) {
                            // Whether the launcher activity is in its default or enabled state.
                            boolean enabled = true;
                            Context context = this.appContext;
                            try {
                                PackageManager packageManager = context.getPackageManager();
                                Intent intent = new Intent("android.intent.action.MAIN", null);
                                intent.addCategory("android.intent.category.LAUNCHER");
                                intent.setPackage(context.getPackageName());
                                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                                // Only the first launcher activity of this package is checked. No
                                // match, or a state other than default or enabled, gives false.
                                if (list != null && !list.isEmpty()) {
                                    ResolveInfo info = list.get(0);
                                    if (info != null) {
                                        ActivityInfo activityInfo = info.activityInfo;
                                        int enabledSetting = packageManager.getComponentEnabledSetting(new ComponentName(activityInfo.packageName,
                                                activityInfo.name));
                                        if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                                            enabled = false;
                                        }
                                    } else {
                                        enabled = false;
                                    }
                                } else {
                                    enabled = false;
                                }
                            } catch (Throwable ignored) {
                            }
                            return enabled;
                        }
                        if (type == 148) {
                            return StorageInfo.read(this.appContext);
                        }
                        if (type == 149) {
                            return PackageInfoUtil.read(this.appContext);
                        }
                        if (type == 150) {
                            return ClockInfo.read();
                        }
                        if (type == 151) {
                            return PackageInfoUtil.readGlobal();
                        }
                        if (type == 161) {
                            return RuntimeInfo.readExtra();
                        }
                        return null;
                    }
                }
            }
        }
    }

    public void setExtras(Map<String, Object> extras) {
        // A null map is ignored, so once extras is set it cannot be cleared through this method.
        if (extras != null) {
            SdkCore.extras = extras;
        }
    }

    /**
     * Queues only a CollectTask on the background executor, without posting the ReportTask or
     * calling TaskRunner.schedule that scheduleReport adds.
     */
    public void runTasks() {
        BackgroundExecutor.execute(new CollectTask(this));
    }
}
