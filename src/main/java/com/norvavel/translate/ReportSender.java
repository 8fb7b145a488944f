/*
 * Reports AppLog events and retries the events stored in the applog_event table. handleResponse
 * reads a server reply and, depending on its status, forwards the event to AppLog and to
 * sendEvent. flush, also run by onForeground, queues retryFailedEvents on ReportSdkState.executor,
 * which reloads stored events and posts each one again to the /jevent endpoint.
 */
package com.norvavel.translate;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSender {
    /**
     * The map is copied before jevent is added, so the caller's map is not changed; a null or
     * empty name stops before anything is posted.
     */
    public static void sendEvent(String eventName, HashMap map, String jevent) {
        HashMap hashMap = new HashMap(map);
        hashMap.put("jevent", jevent);
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        AppUtils.postReportEvent(eventName, System.currentTimeMillis(), hashMap);
        ReportSdkState.checkMainEvent(eventName);
    }

    /**
     * Expects {status, data:{key, value}}; a missing or mistyped field throws JSONException, which
     * is logged, and the reply is dropped. Status 1 counts as success, and every other status is
     * reported as fail with the same key and value.
     */
    public static void handleResponse(JSONObject jSONObject, Integer num) {
        try {
            int i = jSONObject.getInt("status");
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            String string = jSONObject2.getString("key");
            JSONObject jSONObject3 = jSONObject2.getJSONObject("value");
            if (i == 1) {
                CommonUtils.log("AppLogReporter", "handleEvent success, status=1, call AppLog.onEventV3. eventKey=", string, "resultValue=", jSONObject3, "eventType=", num);
                if (AppLogLoader.isAppLogReady("AppLogReporter.parseResult#onEventV3")) {
                    // A null type falls back to 1, and AppLog is only called once it reports
                    // ready, while sendEvent runs either way; for example, status 1, key k, value
                    // {a:2} and a null num give onEventV3(k, {a:2}, 1) and sendEvent(k, {a=2,
                    // jevent=success}, success).
                    AppLog.onEventV3(string, jSONObject3, num != null ? num.intValue() : 1);
                }
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject3.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    hashMap.put(next, jSONObject3.opt(next));
                }
                sendEvent(string, hashMap, "success");
                return;
            }
            CommonUtils.log("AppLogReporter", "handleEvent success, status=0, ignore");
            HashMap hashMap2 = new HashMap();
            Iterator<String> keys2 = jSONObject3.keys();
            while (keys2.hasNext()) {
                String next2 = keys2.next();
                hashMap2.put(next2, jSONObject3.opt(next2));
            }
            sendEvent(string, hashMap2, "fail");
        } catch (JSONException unused) {
            CommonUtils.log("AppLogReporter", "handleEvent success, parse result fail, ignore");
        }
    }

    /** Resends the stored AppLog events, off the main thread: at start and on each return to the foreground. */
    public static void flush() {
        // retryFailedEvents uses ReportSdkState.app for the database and the URL, so nothing is
        // queued until it is set.
        if (ReportSdkState.app != null) {
            ReportSdkState.executor.execute(ReportSender::retryFailedEvents);
        }
    }

    /** flush under the name the foreground tracker calls it. */
    public static void onForeground() {
        flush();
    }

    public static void retryFailedEvents() {
        ReportDatabase reportDatabase = ReportDatabase.getInstance(ReportSdkState.app);
        ArrayList<AppLogEvent> events = new ArrayList<>();
        SQLiteDatabase database = reportDatabase.openDatabase();
        if (database != null) {
            // reads at most five stored events per retry
            try (Cursor cursor = database.query("applog_event", null, null, null, null, null, null, "5")) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String extra = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                        AppLogEvent stored = new AppLogEvent();
                        // Each row's event_extra_events JSON gives key, value and type (1 when
                        // absent), kept with the row id; a row that does not parse is skipped, and
                        // a query failure keeps the events read so far.
                        try {
                            JSONObject storedObject = new JSONObject(extra);
                            stored.key = storedObject.getString("key");
                            stored.value = storedObject.getJSONObject("value");
                            stored.type = storedObject.optInt("type", 1);
                            stored.rowId = id;
                            events.add(stored);
                        } catch (JSONException unused) {
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception unused) {
            }
        }
        if (events.isEmpty()) {
            CommonUtils.log("AppLogReporter", "retry handle AppLog events, no events");
            return;
        }
        // Each event is sent on its own: the body is {key, value}, posted to the base URL plus
        // /jevent, and the reply goes to an EventResponseHandler holding the event's listener, the
        // body, the type and a fresh RequestState.
        for (AppLogEvent event : events) {
            CommonUtils.log("AppLogReporter", "retry send AppLog event,", event);
            String eventKey = event.key;
            JSONObject jSONObject = event.value;
            Integer num = event.type;
            OneKeyLoginListener oneKeyLoginListener = new OneKeyLoginListener(event);
            RequestState requestState = new RequestState();
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("key", eventKey);
                jSONObject2.put("value", jSONObject);
            } catch (JSONException unused) {
            }
            String url = CommonUtils.buildUrl(ReportSdkState.app, ReportSdkState.getBaseUrl() + "/jevent");
            new JsonRequest(url, jSONObject2, new EventResponseHandler(oneKeyLoginListener, jSONObject2, num, requestState)).send();
        }
    }
}
