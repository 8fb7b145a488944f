/*
 * SQLite helper for one table, sk, with a text column a and an integer column b. insertRecord adds
 * rows and prunes first when a size check exceeds the allowed cache size. deleteOldRecords removes
 * rows whose b falls before today's local midnight. Both methods swallow exceptions and pass the
 * database to ToastUtil.closeQuietly afterwards.
 */
package com.norvavel.translate;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;
import java.util.HashMap;

public final class UsageDbHelper extends SQLiteOpenHelper {

    public final String tableName;
    public final String createSql;

    public UsageDbHelper(Context context) {
        super(context, "sk", null, 1);
        this.tableName = "sk";
        this.createSql = "CREATE TABLE sk(a TEXT,b INTEGER);";
    }

    public final void deleteOldRecords() {
        SQLiteDatabase database = null;
        try {
            database = this.getWritableDatabase();
            Calendar calendar = Calendar.getInstance();
            // The cutoff is today's local midnight in epoch milliseconds. For example, at 15:30
            // every row with b below today's 00:00:00.000 is removed, and any b from today onward
            // stays.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            database.delete(this.tableName, "b< ?", new String[]{String.valueOf(calendar.getTimeInMillis())});
        } catch (Exception e) {
            HashMap<String, String> urlMap = NetUtils.urlMap;
        } finally {
            ToastUtil.closeQuietly(database);
        }
    }

    public final void insertRecord(String name, long value) {
        SQLiteDatabase database = null;
        try {
            database = this.getWritableDatabase();
            if (ToastUtil.getFileAvailableBytes(database) > CryptoStorage.getAvailableCacheSize()) {
                // deleteOldRecords hands its own handle to ToastUtil.closeQuietly, so a fresh
                // handle is fetched before the insert.
                deleteOldRecords();
                database = this.getWritableDatabase();
            }
            ContentValues values = new ContentValues();
            values.put("a", name);
            values.put("b", value);
            // A failure here is caught below, so the caller cannot tell whether the row was
            // written.
            database.insert(this.tableName, null, values);
        } catch (Exception e) {
            HashMap<String, String> urlMap = NetUtils.urlMap;
        } finally {
            ToastUtil.closeQuietly(database);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        HashMap<String, String> urlMap = NetUtils.urlMap;
        database.execSQL(this.createSql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        HashMap<String, String> urlMap = NetUtils.urlMap;
        // Any version change drops the table and recreates it empty, discarding every stored row.
        database.execSQL("DROP TABLE IF EXISTS " + this.tableName);
        database.execSQL(this.createSql);
    }
}
