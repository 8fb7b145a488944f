/*
 * Decides whether to start the AppLog analytics SDK, using a reply with a code and a key plus
 * counters kept in shared preferences, and then starts it with fixed device-info switches. load
 * schedules an attempt, either calling sendRetryRequest at once or posting a ReorderTask after a
 * delay that grows with the stored attempt count. shouldRetry reads a reply cached under
 * key_applog_config, and handleResponse reads a reply object for the /jinit address from getUrl.
 * In both, code 1 leads to startAppLog. The availability flags are static and are set whenever an
 * instance is constructed.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLogLoader extends RetryableEventTask {
    /**
     * Building INSTANCE runs the constructor, so both availability flags are set once this class
     * loads.
     */
    public static final AppLogLoader INSTANCE = new AppLogLoader();
    public static boolean appLogAvailable;
    public static boolean bdConvertAvailable;

    public AppLogLoader() {
        try {
            // Probing by name sets the flag only when the AppLog class can be loaded; any
            // Throwable, including a linkage error, clears it.
            Class.forName("com.bytedance.applog.AppLog");
            appLogAvailable = true;
        } catch (Throwable e) {
            appLogAvailable = false;
        }
        try {
            // Reading BDConvert.INSTANCE forces that class to load; catching Throwable lets a
            // missing library clear the flag instead of failing construction.
            BDConvert insertClass = BDConvert.INSTANCE;
            bdConvertAvailable = true;
        } catch (Throwable throwable) {
            Log.getStackTraceString(throwable);
            bdConvertAvailable = false;
        }
    }


    /**
     * Returns true only when the AppLog class is loadable and a config exists with appLogEnabled
     * set; both conditions are checked, so both debug messages can be logged under className.
     */
    public static boolean isAppLogReady(@NonNull String className) {
        if (!appLogAvailable) {
            CommonUtils.logDebug(className, "AppLog not implementation. ignore");
        }
        final AdConfig cfg = ReportSdkState.config;
        // A null config counts as disabled.
        final boolean isEnable = cfg != null && cfg.appLogEnabled;
        if (!isEnable) {
            CommonUtils.logDebug(className, "AppLog not enable. ignore");
        }
        return appLogAvailable && isEnable;
    }


    @Override
    public final void load(boolean immediate) {
        // Stored timestamps of the last attempt and of the alive event; 0 means nothing was
        // recorded.
        final long eventTime = AppUtils.getCounterPrefs().getLong("key_event_time_AppLogLoader", 0);
        final long alive = AppUtils.getCounterPrefs().getLong("key_event_time_xh_alive", 0);
        // Stops scheduling when both timestamps exist and the alive time is more than 48 h from
        // now in either direction (48 × 3600 × 1000 = 172800000 ms); Math.abs also catches a clock
        // set back.
        if (eventTime > 0 && alive > 0 && Math.abs(System.currentTimeMillis() - alive) > 172800000) {  //超过48小时：172800000

            ReportSdkState.isStarted();

            return;
        }
        final int eventCount = AppUtils.getCounterPrefs().getInt("key_event_count_AppLogLoader", 0);
        // No attempt is scheduled once the stored count reaches 200.
        if (eventCount < 200) {
            long delay = 0;
            // Delay tiers by stored count: 0–2 → 1 s, 3–4 → 3 s, 5–9 → 10 s, 10–19 → 15 s, 20–29 →
            // 60 s, 30–199 → 120 s; e.g. count 7 waits 10000 ms. An immediate call keeps delay 0.
            if (!immediate) {
                if (eventCount < 3) {
                    delay = 1000;
                } else if (eventCount < 5) {
                    delay = 3000;
                } else if (eventCount < 10) {
                    delay = 10000;
                } else if (eventCount < 20) {
                    delay = 15000;
                } else if (eventCount < 30) {
                    delay = 60000;
                } else {
                    delay = 120000;
                }
            }

            ReportSdkState.isStarted();

            // The immediate path calls sendRetryRequest directly; otherwise a ReorderTask carrying
            // the count is posted on the inherited handler, which must be an android Handler for
            // the cast to work.
            if (immediate) {
                this.sendRetryRequest(eventCount);
            } else {
                ((Handler) handler).postDelayed(
                        new ReorderTask(this, eventCount),
                        delay);
            }

        } else {

            ReportSdkState.isStarted();

        }
    }


    @Override
    public final boolean shouldRetry() {
        // A missing or malformed stored reply yields null.
        final TagValue sample = loadRecord(AppUtils.getCounterPrefs().getString("key_applog_config", null));
        if (sample != null) {
            // Code 2 and no stored reply both return true; code 0 returns false; code 1 starts
            // AppLog with the stored key and then returns false, as does any other code such as
            // the -1 default.
            switch (sample.version) {

                case 2:
                    ReportSdkState.isStarted();
                    return true;
                case 0:
                    ReportSdkState.isStarted();
                    return false;
                case 1:
                    ReportSdkState.isStarted();
                    startAppLog(sample.name);
                    break;
            }
        } else {
            ReportSdkState.isStarted();
            return true;
        }

        return false;
    }



    @Override
    public final String getUrl() {
        return ReportSdkState.getBaseUrl() + "/jinit";
    }

    @Override
    public final boolean handleResponse(@NonNull JSONObject response) {
        // A missing code reads as -1 and a JSON null jappkey as Java null, the same mapping
        // loadRecord uses.
        final int version = response.optInt("code", -1);
        final String name = response.isNull("jappkey") ? null : response.optString("jappkey");
        try {
            final JSONObject body = new JSONObject();
            body.put("jappkey", name);
            body.put("code", version);
        } catch (Exception e) {
        }

        // Only code 2 returns false; code 1 starts AppLog first, and every other code returns true
        // with no further action.
        switch (version) {

            case 2:
                return false;

            case 1:
                startAppLog(name);
                break;
        }
        return true;
    }

    public final void startAppLog(@Nullable String appKey) {

        // The StartupTask is posted before the readiness check, so it is queued even when AppLog
        // is not started.
        ReportSdkState.mainHandler.post(new StartupTask(this,6));

        if (!isAppLogReady("AppLogLoader.startAppLog")) {
            return;
        }
        // A null or empty key calls refreshAndroidIdFlag instead of initialising.
        if (TextUtils.isEmpty(appKey)) {
            CommonUtils.refreshAndroidIdFlag();
            return;
        }

        final AdConfig cfg = ReportSdkState.config;
        // The channel comes from the config, or from the app when the config is absent or its
        // channel is empty.
        String channel = cfg != null ? cfg.getChannel() : "";
        if (TextUtils.isEmpty(channel)) {
            channel = AppUtils.getChannel(ReportSdkState.app);
        }

        InitConfig config = new InitConfig(appKey, channel);

        // Identifier switches: IMEI, MAC and GAID are off; ICCID, serial number and operator info
        // are on; auto tracking is off, and logging follows isStarted().
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setMacEnable(false);
        config.setIccIdEnabled(true);
        config.setSerialNumberEnable(true);
        config.setGaidEnabled(false);
        config.setOperatorInfoEnabled(true);
        config.setAutoTrackEnabled(false);
        config.enableDeferredALink();
        config.setLogEnable(ReportSdkState.isStarted());
        config.setEnablePlay(true);
        // A global AppLog setting, applied before init so it affects the session that init starts.
        AppLog.setEncryptAndCompress(true);
        AppLog.init(ReportSdkState.app, config);

        ReportSdkState.reportEvent("applog_init", null, true);


    }

    /**
     * Returns null for null, empty or invalid JSON; otherwise a TagValue with code (default -1) in
     * version and jappkey in name, a JSON null becoming Java null.
     */
    static TagValue loadRecord(@Nullable String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                TagValue sample = new TagValue();
                sample.version = jsonObject.optInt("code", -1);
                sample.name = jsonObject.isNull("jappkey") ? null : jsonObject.optString("jappkey");
                return sample;
            } catch (JSONException ignore) {
            }
        }
        return null;
    }

    @Override
    public final String getEventKey() {
        return "AppLogLoader";
    }
}
