/*
 * Database migration step that adds an extras blob column to transport_contexts, creates a unique
 * index over backend_name, priority and extras, and then drops the older contexts_backend_priority
 * index.
 */
package com.norvavel.translate;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class ContextsMigration implements MigrationRegistry.Migration {
    public static final ContextsMigration INSTANCE = new ContextsMigration();

    @Override
    public void migrate(SQLiteDatabase db) {
        List<MigrationRegistry.Migration> migrations = MigrationRegistry.migrations;
        // The column has to exist before the new index can name it, so these statements must run
        // in this order.
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
