/*
 * Upgrades the database schema from version 3 to 4 on one SupportSQLiteDatabase. It adds a
 * nullable timestamp column to voice_trans_table and creates five tables if they are missing. It
 * then rebuilds the document and text history tables by copying their rows into a new table,
 * dropping the old one and renaming the copy. The statements depend on one another in order, since
 * each rename needs the old name to be free first.
 */
package com.raltevo.simple.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows get NULL in the new column because its default is NULL.
    db.execSQL("ALTER TABLE `voice_trans_table` ADD COLUMN `timestamp` INTEGER DEFAULT NULL");
    // IF NOT EXISTS lets this step pass when the table is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `headset_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `headset_trans_mode_free_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `camera_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `mode_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `timestamp` INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `simul_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `timestamp` INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `headset_trans_mode_output_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
    // The replacement table is built with the target column layout so the rows can be copied into
    // it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_document_trans_history_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `dst_download_url` TEXT, `filename` TEXT, `dst_filename` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
    // Columns are matched by name, not position, so differing column order is harmless, but the
    // old table must have every listed column or the INSERT fails.
    db.execSQL("INSERT INTO `_new_document_trans_history_table` (`src_content`,`dst_filename`,`dst_content`,`filename`,`dst_download_url`,`dst_code`,`id`,`src_code`,`timestamp`) SELECT `src_content`,`dst_filename`,`dst_content`,`filename`,`dst_download_url`,`dst_code`,`id`,`src_code`,`timestamp` FROM `document_trans_history_table`");
    // The drop comes only after the copy so the rows are not lost, and it frees the name for the
    // rename below.
    db.execSQL("DROP TABLE `document_trans_history_table`");
    db.execSQL("ALTER TABLE `_new_document_trans_history_table` RENAME TO `document_trans_history_table`");
    // Same copy, drop and rename sequence as the document table, here keyed on history_id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_text_trans_history_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
    db.execSQL("INSERT INTO `_new_text_trans_history_table` (`src_content`,`dst_content`,`dst_code`,`history_id`,`src_code`,`timestamp`) SELECT `src_content`,`dst_content`,`dst_code`,`history_id`,`src_code`,`timestamp` FROM `text_trans_history_table`");
    db.execSQL("DROP TABLE `text_trans_history_table`");
    db.execSQL("ALTER TABLE `_new_text_trans_history_table` RENAME TO `text_trans_history_table`");
  }
}
