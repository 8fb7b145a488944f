/*
 * Base for network jobs tied to a ResponseStatus. Construction makes sure a state row exists for
 * the status URL's key in a UrlStateStore table. run wraps the subclass's execute with a traffic
 * tag and, when permitted, a wake lock, and it releases both in finally even when execute throws.
 */
package com.norvavel.translate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.TrafficStats;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Random;

public abstract class NetworkTask implements Runnable {
    public final Context context;
    public final ResponseStatus status;
    public final UrlStateStore store;

    /**
     * Database work runs on the calling thread; read and insert failures are logged and
     * construction carries on.
     */
    public NetworkTask(@NonNull Context context, @NonNull ResponseStatus responseStatus) {
        new Random(SystemClock.uptimeMillis());
        this.context = context;
        this.status = responseStatus;
        String urlKey = UrlKeys.toKey(responseStatus.url);
        this.store = new UrlStateStore(context, urlKey);
        UrlStateStore.DbHelper helper = this.store.dbHelper;
        helper.getClass();
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = null;
        Cursor cursor = null;
        try {
            // Collects every stored url key, so the check below can tell whether this key already
            // has a row.
            readableDatabase = helper.getReadableDatabase();
            cursor = readableDatabase.query(helper.tableName, new String[]{"url"}, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String string = cursor.getString(cursor.getColumnIndex("url"));
                    arrayList.add(string);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
            Logger2.error("getURLKeyList failed" + e);
        } finally {
            // Closing here also covers paths where the loop or getString threw; errors from close
            // are only printed.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            DbUtils.close(readableDatabase);
        }
        // registers the url with an empty state row when it is not stored yet
        if (!arrayList.contains(urlKey)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("url", urlKey);
            contentValues.put("tln", (Integer) 0);
            contentValues.put("het", "");
            contentValues.put("hcl", "");
            contentValues.put("rc", (Integer) 0);
            contentValues.put("nf", (Integer) 0);
            SQLiteDatabase writableDatabase = null;
            try {
                writableDatabase = helper.getWritableDatabase();
                writableDatabase.insert(helper.tableName, null, contentValues);
            } catch (Exception e2) {
                Logger2.error("insert contentvalue failed" + e2);
            } finally {
                DbUtils.close(writableDatabase);
            }
        }
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        PowerManager.WakeLock wakeLock = null;
        try {
            // 0 is PackageManager.PERMISSION_GRANTED; without the permission the task still runs,
            // only without a wake lock.
            boolean z = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
            ResponseStatus responseStatus = this.status;
            if (z) {
                // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU awake during execute; the tag
                // carries the status flags, so for example flags 3 gives BNetwork_task_3.
                wakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "BNetwork_task_" + responseStatus.flags);
                wakeLock.acquire();
            }
            TrafficTagger.tag(responseStatus.flags);
            execute();
        } finally {
            // Clears the thread's traffic stats tag so it does not stay on later work run by the
            // same thread.
            TrafficStats.clearThreadStatsTag();
            if (wakeLock != null) {
                wakeLock.release();
            }
        }
    }

    /**
     * Throwable with no data; because it is non-static, each instance is bound to an enclosing
     * NetworkTask.
     */
    public final class CancelledException extends Throwable {
    }

    /**
     * Carries an HTTP status code and message; for example, (404, "x") produces the text Http
     * status exception-404 msg=x.
     */
    public static final class HttpStatusException extends Throwable {
        public final int statusCode;
        public final String message;

        public HttpStatusException(int i, String str) {
            super("Http status exception-" + i + " msg=" + str);
            this.statusCode = i;
            this.message = str;
        }
    }
}
