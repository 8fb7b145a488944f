/*
 * Static helpers for a SupportSQLiteDatabase: isUnsupported always reports false, and
 * execSqlUnsupported rejects every call with UnsupportedOperationException, ignoring the SQL and
 * arguments.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteHelper {
    public static boolean isUnsupported(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }

    public static void execSqlUnsupported(SupportSQLiteDatabase supportSQLiteDatabase, @NonNull String sql, @SuppressLint({"ArrayReturn"}) @Nullable Object[] args) {
        throw new UnsupportedOperationException();
    }
}
