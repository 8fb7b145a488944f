/*
 * A retryable network task that records a positive IBU response. handleResponse accepts only
 * result 1 and saves result and iss as JSON under key_ibu_config in the counter preferences. It
 * then notifies the subscribe init listener when an ad config callback is set and reports the
 * xh_is_ibu event. shouldRetry returns true only when the config is enabled and no parsable saved
 * entry exists, so a saved entry makes it return false.
 */
package com.norvavel.translate;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.base.subscribe.InitListener;
import com.base.subscribe.SubInitManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loader for loading IBU config.
 */
public final class IbuConfigLoader extends RetryableEventTask {
    public static final IbuConfigLoader INSTANCE = new IbuConfigLoader();

    @Override
    public final boolean handleResponse(JSONObject jSONObject) {
        // Missing fields count as 0, so a response without result is rejected.
        int optInt = jSONObject.optInt("result", 0);
        int optInt2 = jSONObject.optInt("iss", 0);
        if (optInt != 1) {
            return false;
        }
        // If building the copy fails, jSONObject2 goes back to null and nothing is saved, but the
        // listener and event steps below still run.
        JSONObject jSONObject2 = null;
        try {
            jSONObject2 = new JSONObject();
            jSONObject2.put("result", optInt);
            jSONObject2.put("iss", optInt2);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONObject2 = null;
        }
        if (jSONObject2 != null) {
            // apply() writes in the background; shouldRetry later reads this saved copy.
            AppUtils.getCounterPrefs().edit().putString("key_ibu_config", jSONObject2.toString()).apply();
        }
        AdConfig config = ReportSdkState.config;
        // Listeners are called only when a config with a non-null callback exists, and each
        // fetched listener is checked for null on its own.
        if ((config != null ? config.callback : null) != null) {
            SubInitManager manager = SubInitManager.INSTANCE;
            InitListener initInterface = manager.getInitListener();
            if (initInterface != null) {
                initInterface.onPaidUserIdentified();
            }
            InitListener initInterface2 = manager.getInitListener();
            if (initInterface2 != null) {
                initInterface2.initAntiFraud();
            }
        }
        ReportSdkState.reportEvent("xh_is_ibu", null, false);
        return true;
    }

    @Override
    public final boolean shouldRetry() {
        ViewStringUtils ibuInfoBean = null;
        String string;
        AdConfig config = ReportSdkState.config;
        boolean areEqual = false;
        // With no config or a disabled one, areEqual stays false and shouldRetry returns false.
        if (config != null && config.enabled) {
            SharedPreferences preferences = AppUtils.getCounterPrefs();
            string = preferences.getString("key_ibu_config", null);
                if (!TextUtils.isEmpty(string)) {
                    try {
                        // Only whether the text parses matters here: any valid JSON object gives a
                        // non-null bean, while invalid text is logged and leaves ibuInfoBean null.
                        JSONObject jSONObject = new JSONObject(string);
                        ViewStringUtils parsedBean = new ViewStringUtils();
                        jSONObject.optInt("result", 0);
                        jSONObject.optInt("iss", 0);
                        ibuInfoBean = parsedBean;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            // True when nothing usable is stored, such as an empty preference or text that does
            // not parse.
            areEqual = ibuInfoBean == null;
            if (areEqual) {
                boolean started = ReportSdkState.started;
            }
        }
        return areEqual;
    }

    @Override
    public final String getUrl() {
        // Appends /ibu to the base URL from ReportSdkState.
        return ReportSdkState.getBaseUrl() + "/ibu";
    }

    @Override
    public final String getEventKey() {
        return "IbuConfigLoader";
    }
}
