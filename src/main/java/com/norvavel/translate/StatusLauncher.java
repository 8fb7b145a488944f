/*
 * Starts AppStatusActivity from the context held in ReportSdkState.app. It passes the payload's
 * content string as an extra when one is present.
 */
package com.norvavel.translate;

import android.content.Intent;
import android.text.TextUtils;

import com.norronia.report.sdk.AppStatusActivity;

import org.json.JSONObject;

public final class StatusLauncher implements Runnable {
    public final JSONObject payload;

    public StatusLauncher(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        String content = payload.optString("content");

        Intent intent = new Intent(ReportSdkState.app, AppStatusActivity.class);
        // optString yields an empty string for a missing key and the text "null" for a JSON null,
        // so both cases leave the extra out.
        if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
            intent.putExtra("content", content);
        }

        // Needed because the activity is started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ReportSdkState.app.startActivity(intent);
    }
}
