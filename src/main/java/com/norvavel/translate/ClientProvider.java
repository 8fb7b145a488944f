package com.norvavel.translate;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The ML Kit copies' shared preferences (a component the registrar hands out): the SDK instance id
 * the logging requests carry and the recorded model download start times.
 */
public class ClientProvider {
    private static final String PREFS = "com.google.mlkit.internal";
    private static final String KEY_INSTANCE_ID = "ml_sdk_instance_id";
    private static final String KEY_DOWNLOAD_BEGIN = "downloading_begin_time_";
    private static final String KEY_DOWNLOAD_COMPLETE = "downloading_complete_time_";

    private final Context context;

    public ClientProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The SDK instance id, made once and kept in the preferences. */
    public synchronized String getClientId() {
        String id = prefs().getString(KEY_INSTANCE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_INSTANCE_ID, id).apply();
        }
        return id;
    }

    public String getClient() {
        return getClientId();
    }

    public String provide() {
        return getClientId();
    }

    /** When the model's download began (0 if none was recorded); model keys by its string form. */
    public synchronized long getStartTime(Object model) {
        return prefs().getLong(KEY_DOWNLOAD_BEGIN + model, 0L);
    }

    public synchronized void setStartTime(Object model, long timeMs) {
        prefs().edit().putLong(KEY_DOWNLOAD_BEGIN + model, timeMs).apply();
    }

    /** When the model's download was seen complete (0 if not yet recorded). */
    public synchronized long getEndTime(Object model) {
        return prefs().getLong(KEY_DOWNLOAD_COMPLETE + model, 0L);
    }

    public synchronized void setEndTime(Object model, long timeMs) {
        prefs().edit().putLong(KEY_DOWNLOAD_COMPLETE + model, timeMs).apply();
    }
}
