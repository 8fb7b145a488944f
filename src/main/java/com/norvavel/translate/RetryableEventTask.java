/*
 * Base class for event requests that are retried with growing delays. load reads a per-event
 * attempt count from shared preferences and picks a delay from it. It then either sends at once or
 * posts a ReorderTask with that count on the main-thread Handler. sendRetryRequest stores the
 * incremented count and the current time, then fires an empty JSON request whose callback is a
 * RemoteConfigCallback. The two-argument constructor turns an instance into a key/value pair: kind
 * becomes 1, and handler and payload hold the key and value.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public abstract class RetryableEventTask {
    public abstract String getUrl();

    public abstract String getEventKey();

    public abstract boolean shouldRetry();

    public abstract boolean handleResponse(JSONObject response);

    public static boolean enabled;
    /**
     * 0 for a task and 1 for a key/value pair; toString picks its output from this.
     */
    public final int kind;
    /**
     * Holds a main-looper Handler for tasks and the key for pairs, so the Handler casts below work
     * only when kind is 0.
     */
    public final Object handler;
    public Object payload;

    public RetryableEventTask() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.payload = null;
    }

    public final void sendRetryRequest(int count) {
        String key = getEventKey();
        // The stored count is one more than the count passed in, while the URL carries the old
        // value: count 2 stores 3 and sends ?retryCount=2.
        int newCount = count + 1;

        // apply writes the preference asynchronously, so a read that follows right away still sees
        // the new value from memory.
        AppUtils.getCounterPrefs().edit().putInt("key_event_count_" + key, newCount).apply();
        AppUtils.saveEventTime(getEventKey(), System.currentTimeMillis());

        String urlWithRetryCount = getUrl() + "?retryCount=" + count;
        String finalUrl = CommonUtils.buildUrlWithParams(ReportSdkState.app, urlWithRetryCount);

        // This local JSON object hides the payload field, and the request body is always an empty
        // object.
        JSONObject payload = new JSONObject();
        JsonRequest request = new JsonRequest(finalUrl, payload, new RemoteConfigCallback(this));
        request.execute();
    }

    /** scheduleRetry under the name the SDK's start calls. */
    public final void scheduleRefresh(long delayMillis) {
        scheduleRetry(delayMillis);
    }

    public final void scheduleRetry(long delayMillis) {
        // Nothing is posted or registered unless the subclass allows a retry.
        if (shouldRetry()) {
            Handler handler = (Handler) this.handler;
            handler.postDelayed(new RetryRunnable(this, 4), delayMillis);

            // Registers the listener only when a session exists; otherwise the delayed runnable is
            // still posted.
            PendingRunnableListener listener = new PendingRunnableListener(this);
            ActivityStatusTracker session = ReportSdkState.session;
            if (session != null) {
                session.listeners.add(listener);
            }
        }
    }

    public void load(boolean isImmediate) {
        String key = getEventKey();
        // The preference key is "key_event_count_" plus the event key, the same key that
        // sendRetryRequest writes.
        int count = AppUtils.getCounterPrefs().getInt("key_event_count_" + key, 0);


        long delayMillis;
        // After 100 recorded attempts load returns without scheduling anything.
        if (count >= 100) {
            String retryListMsg = getEventKey() + " retry load：重试次数已经用尽，后续不会再重试";
            ReportSdkState.isStarted();
            return;
        } else {
            // 动态计算重试间隔
            if (isImmediate) {
                delayMillis = 0; // 立即执行
            } else {
                // Delays grow with the count: 0–2 give 1 s, 3–4 give 3 s, 5–9 give 10 s, 10–19
                // give 15 s, 20–29 give 60 s, and 30–99 give 120 s; a count of 7 waits 10 s.
                if (count < 3) {
                    delayMillis = 1_000L; // 1 秒后
                } else if (count < 5) {
                    delayMillis = 3_000L; // 3 秒后
                } else if (count < 10) {
                    delayMillis = 10_000L; // 10 秒后
                } else if (count < 20) {
                    delayMillis = 15_000L; // 15 秒后
                } else if (count < 30) {
                    delayMillis = 60_000L; // 1 分钟后
                } else {
                    delayMillis = 120_000L; // 2 分钟后
                }
            }
        }

        getEventKey();
        long delaySeconds = delayMillis / 1000;
        ReportSdkState.isStarted();

        // An immediate load sends on the calling thread right away; otherwise the count travels in
        // the ReorderTask posted after the delay.
        if (isImmediate) {
            sendRetryRequest(count);
        } else {
            Handler handler = (Handler) this.handler;
            handler.postDelayed(new ReorderTask(this, count), delayMillis);
        }
    }

    @Override
    public final String toString() {
        // For pairs this prints key=value using each object's string form; tasks use Object's
        // default text.
        switch (kind) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append(handler);
                sb.append("=");
                sb.append(payload);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }


    /**
     * The pair form skips creating a Handler and stores the key and value in the handler and
     * payload fields.
     */
    public RetryableEventTask(Object key, ListMultimapBase.KeyedValueList value) {
        this.kind = 1;
        this.handler = key;
        this.payload = value;
    }

    public final Object getKey() {
        return handler;
    }

    public final Object getValue() {
        return payload;
    }
}
