/*
 * Builds a JSON descriptor once at construction, holding package "sys", the SDK level as text
 * (empty if reading it throws) and key "default_input", then hands its string form to a new
 * RequestSender.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class SystemInfoReporter {
    public final Context context;
    public final RequestSender requestSender;

    public SystemInfoReporter(Context context) {
        this.context = context;
        String strValueOf;
        try {
            strValueOf = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception unused) {
            strValueOf = "";
        }
        JSONObject jSONObject = new JSONObject();
        // A JSONException leaves only the keys already put.
        try {
            jSONObject.put("pkg", "sys");
            jSONObject.put("ver", strValueOf);
            jSONObject.put("key", "default_input");
        } catch (JSONException unused2) {
        }
        this.requestSender = new RequestSender(jSONObject.toString());
    }
}
