package com.norvavel.translate;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Plugin entry and state manager.
 */
public abstract class ReportSdkState {
    /** Whether {@link #start()} has run. */
    public static boolean started = false;
    /** SDK configuration. */
    public static AdConfig config = null;
    /** Application context. */
    public static Application app = null;
    /** Executor for background requests. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /** Main-thread handler. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty rather than null until set.
     */
    public static String channel = "";
    /** Channels whose single-product VIP page reports pay_show; none unless the app adds them. */
    public static final java.util.List<String> reportChannels = new java.util.ArrayList<>();
    public static ActivityStatusTracker session = null;
    public static boolean upgradeChecked = false;
    /** Set once by SubInitManager, which sets the SDK up. */
    public static boolean initialized = false;
    /** The OAID the reports carry; empty when the device has none. */
    public static String oaid = "";
    /** Currency the product page shows, read by the pay SDK's reports; null while unknown. */
    public static com.tools.pay.SkuUiType skuUiType = null;
    /** Debug and log switches of the SDK; off in release. */
    public static boolean debug = false;
    public static boolean logEnabled = false;

    public static com.tools.pay.SkuUiType getSkuUiType() {
        return skuUiType;
    }

    /** Marks the SDK as started, flushes pending reports and requests the remote config. */
    public static void start() {
        started = true;
        ActivityStatusTracker s = session;
        if (s != null) {
            Boolean pending = s.startReportPending;
            // A null flag counts as not pending. Clearing it afterwards keeps a second start()
            // from reporting xh_start again.
            if (Boolean.TRUE.equals(pending)) {
                reportEvent("xh_start", null, false);
                s.reportReferrer();
                s.startReportPending = null;
            }
        }
        AppUtils.flushReportQueue();
        CommonUtils.startBehaviorReport();
        ReportSender.flush();
        // Plan config refreshes at once, and the other two loaders wait 1000 ms, which staggers
        // the requests.
        AppLogLoader.INSTANCE.scheduleRefresh(0L);
        IbuConfigLoader.INSTANCE.scheduleRefresh(1000L);
        PromotionPlanLoader.INSTANCE.scheduleRefresh(1000L);
        // Sends an empty JSON body to the base URL plus "/v/v", with params added, on the
        // background executor.
        String baseUrl = CommonUtils.buildUrlWithParams(app, ReportSdkState.getBaseUrl() + "/v/v");
        JsonRequest r = new JsonRequest(baseUrl, new JSONObject(), new ConfigResponseHandler());
        executor.execute(new DispatchingRunnable(r, 6));
    }


    public static void checkMainEvent(String eventName) {
        AdInfo info = AppUtils.readInitConfig();
        if (info != null) {
            String adId = info.adId;
            if (TextUtils.equals(eventName, adId)) {
                reportEvent("xh_main", null, false);
            }
            String jAppKey = info.jKey;
            // A key that is empty or "0" counts as unset.
            if (!TextUtils.isEmpty(jAppKey) && !"0".equals(jAppKey) && TextUtils.equals(eventName, jAppKey)) {
                AppLogLoader.INSTANCE.startAppLog(info.jAppKey);
            }
        }
    }

    /**
     * Reports an event unless it was already marked as happened.
     * Upgraded installs only report the listed events unless {@code force} is set.
     *
     * @param eventName  event name
     * @param attributes event attributes, may be null
     * @param force      if true, report even for upgraded installs
     */
    public static void reportEvent(String eventName, HashMap attributes, boolean force) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // The upgrade status is computed once and cached in AppUtils.upgradeUser. A failed package
        // lookup counts as not upgraded and is not cached, so it is tried again next call.
        Boolean cachedUpgradeUser = AppUtils.upgradeUser;
        boolean isUpgradeUser;
        if (cachedUpgradeUser != null) {
            isUpgradeUser = cachedUpgradeUser;
        } else {
            // An install counts as upgraded when its first install and last update times differ.
            try {
                Context context = app;
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // A fresh install that was never updated has equal times, which gives false.
                isUpgradeUser = AppUtils.upgradeUser = packageInfo.firstInstallTime != packageInfo.lastUpdateTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                isUpgradeUser = false;
            }
        }
        // xh_is_upgrade_user is posted at most once, before the requested event.
        if (isUpgradeUser && !AppUtils.getCounterPrefs().getBoolean("key_event_happened_xh_is_upgrade_user", false)) {
            AppUtils.markEventHappened("xh_is_upgrade_user");
            AppUtils.postReportEvent("xh_is_upgrade_user", System.currentTimeMillis(), null);
        }
        // Each name is handled once while its happened flag stays set. The flag is written before
        // posting, even when an upgraded install then skips the post.
        if (!AppUtils.getCounterPrefs().getBoolean("key_event_happened_" + eventName, false)) {
            AppUtils.markEventHappened(eventName);
            if (isUpgradeUser) {
                // Upgraded installs post only this fixed list of names unless force is true. Other
                // names are still marked as happened.
                if (force || TextUtils.equals(eventName, "xh_alive") || TextUtils.equals(eventName, "xh_start")
                        || TextUtils.equals(eventName, "xh_heartbeat") || TextUtils.equals(eventName, "xh_png_level")
                        || TextUtils.equals(eventName, "xh_main") || TextUtils.equals(eventName, "xh_is_ibu")
                        || TextUtils.equals(eventName, "xh_is_db_mode") || TextUtils.equals(eventName, "xh_is_debugger_cond")
                        || TextUtils.equals(eventName, "xh_is_plugged_usb") || TextUtils.equals(eventName, "xh_is_root")
                        || TextUtils.equals(eventName, "xh_is_xposed_ext") || TextUtils.equals(eventName, "xh_maybe_emulator")
                        || TextUtils.equals(eventName, "xh_is_emulator") || TextUtils.equals(eventName, "xh_is_acb_enabled")
                        || TextUtils.equals(eventName, "xh_is_vpn2") || TextUtils.equals(eventName, "xh_is_vpn")
                        || TextUtils.equals(eventName, "xh_is_development_enabled") || TextUtils.equals(eventName, "xh_is_adb_enabled")
                        || TextUtils.equals(eventName, "xh_is_upgrade_user") || TextUtils.equals(eventName, "xh_ubc")
                        || TextUtils.equals(eventName, "xh_launch_referrer")) {
                    AppUtils.postReportEvent(eventName, System.currentTimeMillis(), attributes);
                }
            } else {
                AppUtils.postReportEvent(eventName, System.currentTimeMillis(), attributes);
            }
            // Runs on every first occurrence, posted or not. When it reports xh_main, the nested
            // call finds xh_main already flagged, so the recursion stops.
            checkMainEvent(eventName);
        }
    }


    /**
     * Falls back to the built-in default when config is null or its baseUrl is null or empty.
     */
    public static String getBaseUrl() {
        AdConfig cfg = config;
        String baseUrl = cfg != null ? cfg.baseUrl : null;
        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        } else {
            return "https://config.example";
        }
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppId() {
        AdConfig cfg = config;
        return cfg != null ? cfg.appId : null;
    }

    /**
     * Never returns null. With no configured provider, each call creates a new AndroidIdProvider.
     */
    public static DeviceIdProvider getNetworkClient() {
        AdConfig cfg = config;
        DeviceIdProvider provider = cfg != null ? cfg.deviceIdProvider : null;
        return provider != null ? provider : new AndroidIdProvider();
    }

    /**
     * Reflects the config's clientEnabled flag, not the started field. It is false while config is
     * null.
     */
    public static boolean isStarted() {
        AdConfig cfg = config;
        return cfg != null && cfg.clientEnabled;
    }
}
