package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance's AppLog analytics SDK (not the real SDK, which no registry serves): it
 * keeps the config it is started with and writes each event to the log instead of uploading it.
 */
public final class AppLog {
    private static InitConfig config;
    private static boolean encryptAndCompress;

    private AppLog() {}

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void onEventV3(String event, JSONObject params, int eventType) {
        if (config != null && config.logEnable) {
            Log.d("AppLog", event + " " + params + " type=" + eventType);
        }
    }
}
