package com.norvavel.translate

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's end-of-transaction step as run through its auto-closer (RoomDatabase.b after R8): ends
 * the transaction on [db] and, once outside every transaction, refreshes the invalidation tracker.
 */
fun RoomDatabase.Companion.b(database: RoomDatabase, db: SupportSQLiteDatabase): Any? {
    db.endTransaction()
    if (!database.inTransaction()) {
        database.invalidationTracker.refreshVersionsAsync()
    }
    return null
}
