/*
 * Packs two untyped values whose meaning depends on which interface method is called. onResult
 * posts one tracked event as JSON to a stats endpoint, and apply checks whether the SQLite events
 * table holds any row for a context. getOrCreate caches KeyedStore objects per key, and then
 * returns a cached translation task's result. Each method casts first and second to the types it
 * expects, so a caller must build the instance with values matching the method it will use.
 */
package com.norvavel.translate;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class EventTracker implements TaskCallback.Function, ResultSelector, TokenCallback {
    public final Object first;
    public final Object second;

    @Override
    public final void onResult(Object obj) {
        Integer result = (Integer) obj;
        String str = (String) this.first;
        Map map = (Map) this.second;
        // The payload is a one-element list holding a map with the key, a timestamp in epoch
        // milliseconds and, only when the extras map is non-null, the extras under ext.
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        hashMap.put("key", str);
        hashMap.put("ts", Long.valueOf(System.currentTimeMillis()));
        if (map != null) {
            hashMap.put("ext", map);
        }
        arrayList.add(hashMap);
        Application application = TrackStats.app;
        StringBuilder sb = new StringBuilder();
        AdConfig adConfig = TrackStats.config;
        String str2 = null;
        if (adConfig != null) {
            str2 = adConfig.baseUrl;
        }
        // fall back to the default host when no base url is configured
        if (TextUtils.isEmpty(str2)) {
            str2 = "https://stats.example";
        }
        sb.append(str2);
        sb.append("/adtrack");
        // The URL is the configured base, or the default host when the base is null or empty,
        // followed by /adtrack; CommonUtils then builds the final URL from it and the application.
        String buildUrlWithParams = CommonUtils.buildUrlWithParams(application, sb.toString());
        new ErrorSource(buildUrlWithParams, new JSONArray(arrayList), new ChannelFlowState()).execute();
    }

    @Override
    public final Object apply(Object obj) {
        TaskCallback taskCallback = (TaskCallback) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EncodingType encoding = TaskCallback.ENCODING;
        Boolean bool = Boolean.FALSE;
        // findContextId resolves the context against the passed database; a null id leaves the
        // result FALSE without querying events.
        Long contextId = TaskCallback.findContextId(database, eventContext);
        // true when at least one event is stored for the context
        if (contextId != null) {
            // LIMIT 1 stops at the first matching row, so this tests only whether an event exists,
            // not how many there are.
            Cursor rawQuery = taskCallback.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            // The finally block closes the cursor even if moveToNext throws.
            try {
                if (rawQuery.moveToNext()) {
                    bool = Boolean.TRUE;
                }
            } finally {
                rawQuery.close();
            }
        }
        return bool;
    }

    public final KeyedStore getOrCreate(String str) {
        KeyedStore store;
        // Repeated calls with the same key return the KeyedStore built on the first call, which
        // was created with the Context held in first.
        if (((Map) this.second).containsKey(str)) {
            store = (KeyedStore) ((Map) this.second).get(str);
        } else {
            store = new KeyedStore((Context) this.first, str);
            ((Map) this.second).put(str, store);
        }
        return store;
    }

    /**
     * Sets up the store-cache role used by getOrCreate: first holds the Context and second a new
     * empty map.
     */
    public EventTracker(Context context) {
        this.first = context;
        this.second = new HashMap();
    }

    @Override
    public final Object then(Task2 task2) {
        TranslateService translateService = (TranslateService) this.first;
        BaseTranslateKey baseTranslateKey = (BaseTranslateKey) this.second;
        // Returns the result of the task in the cache entry for the key, looked up with cache.get
        // and the flag false.
        return translateService.cache.get(baseTranslateKey, false).task.getResult();
    }

    /**
     * The pair must match the casts of the method that will be called, for example a String key
     * and a Map of extras for onResult.
     */
    public EventTracker(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
