/*
 * SQLite store for queued report events, held by one process-wide helper that creates three
 * tables. Callers insert rows, read them back as CacheEntry objects with the JSON extras expanded
 * into maps, and delete them by row id. Each operation gets its handle from openDatabase, which
 * reuses one writable handle. Exceptions from the database are caught here rather than passed to
 * callers, so a failed read can return an empty or partial list.
 */
package com.norvavel.translate;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ReportDatabase extends SQLiteOpenHelper {
    /**
     * Double-checked locking. The volatile field lets a thread see a fully built instance without
     * taking the lock, and the second null check inside the lock stops two racing threads from
     * each creating one.
     */
    public static volatile ReportDatabase instance;
    public SQLiteDatabase database;
    public final AtomicInteger mOpenCount = new AtomicInteger(0);

    public static ReportDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (ReportDatabase.class) {
                if (instance == null) {
                    instance = new ReportDatabase(application);
                }
            }
        }
        return instance;
    }

    public ReportDatabase(Application application) {
        super(application, "fun_report_sdk_v4.db", null, 1);
    }

    public final SQLiteDatabase openDatabase() {
        try {
            // The counter equals 1 only on the first call, so the handle is fetched then, and
            // again whenever an earlier attempt left it null. Otherwise the cached handle is
            // returned. On failure the field is cleared and null is returned, which callers treat
            // as the database being unavailable.
            if (this.mOpenCount.incrementAndGet() == 1 || this.database == null) {
                this.database = getWritableDatabase();
            }
        } catch (Exception e) {
            this.database = null;
            e.printStackTrace();
        }
        return this.database;
    }

    /**
     * Inserts one row inside a transaction: event goes to event_key, time to event_timestamp, and
     * extra, when non-null, to event_extra_events as JSON text. The callback receives 0 when no
     * database is available or the insert throws. It is not called on success.
     */
    public final void insertEvent(String table, String event, long time, Map extra, TokenCallback eventInsertCallback) {
        SQLiteDatabase openDatabase = openDatabase();
        if (openDatabase == null) {
            eventInsertCallback.onResult(Integer.valueOf(0));
            return;
        }
        try {
            openDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("event_key", event);
            contentValues.put("event_timestamp", Long.valueOf(time));
            if (extra != null) {
                contentValues.put("event_extra_events", new JSONObject(extra).toString());
            }
            openDatabase.insert(table, null, contentValues);
            openDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Integer num = Integer.valueOf(0);
            eventInsertCallback.onResult(num);
            return;
        } finally {
            // endTransaction runs in finally so the transaction closes on every path. Without
            // setTransactionSuccessful it rolls back. Exceptions from closing are ignored.
            try {
                openDatabase.endTransaction();
            } catch (Exception ignored) {}
        }
    }

    /**
     * limit is passed to SQLiteDatabase.query as the LIMIT clause text, so "50" reads at most 50
     * rows and null reads all of them. No ORDER BY is given, so the row order is unspecified.
     */
    public final ArrayList queryEvents(String table, String limit) {
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase openDatabase = openDatabase();
        if (openDatabase != null) {
            // Malformed JSON in an extras column ends the loop through the outer catch. The
            // entries gathered before that row are still returned.
            try {
                Cursor query = openDatabase.query(table, null, null, null, null, null, null, limit);
                try {
                    if (query != null) {
                        if (query.moveToFirst()) {
                            do {
                                long rowId = query.getLong(query.getColumnIndex("_id"));
                                String string = query.getString(query.getColumnIndex("event_key"));
                                long timestamp = query.getLong(query.getColumnIndex("event_timestamp"));
                                CacheEntry cacheEntry;
                                String string2 = query.getString(query.getColumnIndex("event_extra_events"));
                                HashMap<String, Object> hashMap = null;
                                // An empty or null extras column gives a CacheEntry with a null
                                // map. Otherwise each top-level JSON key maps to its opt value, so
                                // nested objects stay as JSONObject or JSONArray instances.
                                if (TextUtils.isEmpty(string2)) {
                                    cacheEntry = new CacheEntry(rowId, string, timestamp, hashMap);
                                } else {
                                    JSONObject jSONObject = new JSONObject(string2);
                                    HashMap<String, Object> hashMap2 = new HashMap<>();
                                    Iterator keys = jSONObject.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        hashMap2.put(key, jSONObject.opt(key));
                                    }
                                    cacheEntry = new CacheEntry(rowId, string, timestamp, hashMap2);
                                }
                                arrayList.add(cacheEntry);
                            } while (query.moveToNext());
                        }
                    }
                    // The cursor is closed here on the normal path. On failure it is closed in the
                    // catch below, where a close failure is attached as suppressed to the original
                    // exception before it is rethrown.
                    if (query != null) {
                        query.close();
                    }
                } catch (Throwable th) {
                    if (query != null) {
                        try {
                            query.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
            } catch (Exception ignored) {
            }
        }
        return arrayList;
    }

    /**
     * Deletes the given ids by _id in one transaction, so either all deletes commit or, if one
     * throws, none do. A null element becomes the string "null" and matches no row.
     */
    public final void deleteEvents(String table, List<Long> pending) {
        SQLiteDatabase openDatabase = openDatabase();
        if (openDatabase != null) {
            try {
                openDatabase.beginTransaction();
                for (Long longValue : pending) {
                    openDatabase.delete(table, "_id = ?", new String[]{String.valueOf(longValue)});
                }
                openDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                try {
                    openDatabase.endTransaction();
                } catch (Exception ignored) {
                }
                throw th;
            }
            // Reached after success or after a caught Exception. In the second case
            // setTransactionSuccessful never ran, so the deletes roll back.
            try {
                openDatabase.endTransaction();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // report_event and behavior_event share one column layout. applog_event has only _id and
        // event_extra_events, so the key and timestamp written by insertEvent have no column
        // there.
        sQLiteDatabase.execSQL("CREATE TABLE report_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
        sQLiteDatabase.execSQL("CREATE TABLE behavior_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
        sQLiteDatabase.execSQL("CREATE TABLE applog_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_extra_events TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
    }
}
