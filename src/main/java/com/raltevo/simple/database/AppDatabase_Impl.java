/*
 * Defines the concrete database class behind AppDatabase, built on AndroidX Room and SQLite.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates nine
 * translation tables at schema version 5. Its open step hands the live connection to the
 * invalidation tracker that createInvalidationTracker builds. Each DAO getter lazily builds one
 * DAO per database object and passes it this instance. clearAllTables empties every table in one
 * transaction, then checkpoints the write-ahead log and compacts the file. The nine table names
 * are repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all five to match.
 */
package com.raltevo.simple.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raltevo.simple.database.dao.CameraTransDao;
import com.raltevo.simple.database.dao.CameraTransDao_Impl;
import com.raltevo.simple.database.dao.DocumentTransHistoryDao;
import com.raltevo.simple.database.dao.DocumentTransHistoryDao_Impl;
import com.raltevo.simple.database.dao.HeadsetTransDao;
import com.raltevo.simple.database.dao.HeadsetTransDao_Impl;
import com.raltevo.simple.database.dao.HeadsetTransModeFreeHistoryDao;
import com.raltevo.simple.database.dao.HeadsetTransModeFreeHistoryDao_Impl;
import com.raltevo.simple.database.dao.HeadsetTransModeOutputHistoryDao;
import com.raltevo.simple.database.dao.HeadsetTransModeOutputHistoryDao_Impl;
import com.raltevo.simple.database.dao.SimultaneousTransDao;
import com.raltevo.simple.database.dao.SimultaneousTransDao_Impl;
import com.raltevo.simple.database.dao.TextTransCollectDao;
import com.raltevo.simple.database.dao.TextTransCollectDao_Impl;
import com.raltevo.simple.database.dao.TextTransHistoryDao;
import com.raltevo.simple.database.dao.TextTransHistoryDao_Impl;
import com.raltevo.simple.database.dao.VoiceTransDao;
import com.raltevo.simple.database.dao.VoiceTransDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs; volatile lets the getter's unlocked
  // first check see a DAO that another thread fully built and published under the lock.
  private volatile VoiceTransDao _voiceTransDao;

  private volatile TextTransHistoryDao _textTransHistoryDao;

  private volatile TextTransCollectDao _textTransCollectDao;

  private volatile DocumentTransHistoryDao _documentTransHistoryDao;

  private volatile HeadsetTransDao _headsetTransDao;

  private volatile HeadsetTransModeOutputHistoryDao _headsetTransModeOutputHistoryDao;

  private volatile HeadsetTransModeFreeHistoryDao _headsetTransModeFreeHistoryDao;

  private volatile CameraTransDao _cameraTransDao;

  private volatile SimultaneousTransDao _simultaneousTransDao;

  // RoomDatabase calls this once during initialization with the builder's configuration. It
  // returns the SQLite helper whose callback is the RoomOpenHelper below, so every create,
  // upgrade, downgrade and open of the file passes through the delegate methods.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version. When the file holds another version, RoomOpenHelper looks for a
    // migration path among the configured and auto migrations; if none fits and destructive
    // fallback is allowed, it calls dropAllTables and then createAllTables. The two hash strings
    // passed after the delegate are the identity hashes it compares with the row kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs for a new file and again after dropAllTables during a destructive migration, so every
      // statement uses IF NOT EXISTS or OR REPLACE and is harmless to repeat.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id columns are INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out
        // ever-increasing ids that are not reused after deletes. is_left is this table's only NOT
        // NULL data column, which matches the notNull flag given to it in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voice_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL, `timestamp` INTEGER)");
        // The key here is history_id, declared after the content columns; validation compares
        // columns by name through a map, so where a column sits in the statement does not matter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_history_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
        // collect_id is this table's key, and history_id is a plain nullable INTEGER with no
        // foreign key, so SQLite never checks that it names a row in text_trans_history_table.
        // timestamp is NOT NULL here, unlike in every other table that has a timestamp column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_collect_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `collect_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_id` INTEGER, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_trans_history_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `dst_download_url` TEXT, `filename` TEXT, `dst_filename` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
        // The three headset tables share exactly the same columns, with no timestamp, and differ
        // only by table name, so their rows are kept apart only by which table they are written
        // to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `headset_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `headset_trans_mode_output_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `headset_trans_mode_free_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
        // data is TEXT NOT NULL, so an insert that binds null to it fails with a constraint error
        // and stores no row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `camera_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `mode_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `timestamp` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simul_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `timestamp` INTEGER)");
        // room_master_table is not an entity table; it holds the single identity row that
        // RoomOpenHelper reads on open to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row. When this runs again
        // after a destructive drop, which leaves room_master_table in place, the old hash is
        // overwritten instead of a second row being added.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6d2991194085866267fa6063a25ba45')");
      }

      // Used for destructive migration. It removes the nine entity tables but not
      // room_master_table, whose row the following createAllTables replaces. Registered callbacks
      // hear about it through onDestructiveMigration only after all drops are done.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `voice_trans_table`");
        _db.execSQL("DROP TABLE IF EXISTS `text_trans_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `text_trans_collect_table`");
        _db.execSQL("DROP TABLE IF EXISTS `document_trans_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `headset_trans_table`");
        _db.execSQL("DROP TABLE IF EXISTS `headset_trans_mode_output_table`");
        _db.execSQL("DROP TABLE IF EXISTS `headset_trans_mode_free_table`");
        _db.execSQL("DROP TABLE IF EXISTS `camera_trans_table`");
        _db.execSQL("DROP TABLE IF EXISTS `simul_trans_table`");
        // mCallbacks can be null when no callbacks were registered, hence the check; the index
        // loop calls them in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built the tables and written the identity row, and only
      // forwards the new-file event to the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create, migration and validation have finished, so from here
      // on the connection is ready for DAO queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in the RoomDatabase field first, so anything that checks
        // whether the database is open already sees it as open when the later steps and callbacks
        // run.
        mDatabase = _db;
        // Because the tracker is set up before the user onOpen callbacks run, any writes those
        // callbacks make are already tracked as table changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any FTS content-sync triggers left in the file; this schema
      // declares no FTS tables, so onPostMigrate has nothing to restore.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations and when an existing non-empty file is opened as new. It builds
      // the expected description of each table in turn and compares it with what TableInfo.read
      // finds in the file. The first table that differs stops the check with a failure naming that
      // table, its entity class and both descriptions, and RoomOpenHelper then throws. A migration
      // that leaves one column's type, nullability or key position wrong therefore makes opening
      // the database fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVoiceTransTable = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, declared type, notNull, position in the primary key (0
        // meaning not part of it), default value and origin. For id this gives INTEGER, notNull
        // true and key position 1, which matches "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
        // in createAllTables.
        _columnsVoiceTransTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true because the CREATE statement marks is_left NOT NULL; a migration that
        // recreated it without NOT NULL would make this table's comparison fail.
        _columnsVoiceTransTable.put("is_left", new TableInfo.Column("is_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is expected to be nullable here, while the same name in
        // text_trans_collect_table is expected notNull, so these column definitions cannot be
        // copied between tables unchanged.
        _columnsVoiceTransTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so empty sets are expected; an index added by
        // hand in a migration would make the table read from the file unequal and fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceTransTable = new TableInfo("voice_trans_table", _columnsVoiceTransTable, _foreignKeysVoiceTransTable, _indicesVoiceTransTable);
        // Reads the live table's columns, foreign keys and indices. A missing table yields a
        // description with no columns, which never equals the expected one.
        final TableInfo _existingVoiceTransTable = TableInfo.read(_db, "voice_trans_table");
        if (!_infoVoiceTransTable.equals(_existingVoiceTransTable)) {
          // The message prints the expected and the found description one after the other so the
          // column that differs can be spotted by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "voice_trans_table(com.raltevo.simple.database.bean.VoiceTransBean).\n"
                  + " Expected:\n" + _infoVoiceTransTable + "\n"
                  + " Found:\n" + _existingVoiceTransTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTextTransHistoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTextTransHistoryTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this table the key column is history_id, so it carries primary key position 1 and no
        // id column is expected.
        _columnsTextTransHistoryTable.put("history_id", new TableInfo.Column("history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextTransHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextTransHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextTransHistoryTable = new TableInfo("text_trans_history_table", _columnsTextTransHistoryTable, _foreignKeysTextTransHistoryTable, _indicesTextTransHistoryTable);
        final TableInfo _existingTextTransHistoryTable = TableInfo.read(_db, "text_trans_history_table");
        if (!_infoTextTransHistoryTable.equals(_existingTextTransHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "text_trans_history_table(com.raltevo.simple.database.bean.TextTransHistoryBean).\n"
                  + " Expected:\n" + _infoTextTransHistoryTable + "\n"
                  + " Found:\n" + _existingTextTransHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTextTransCollectTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTextTransCollectTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // collect_id carries key position 1, while history_id here is an ordinary nullable integer
        // with position 0.
        _columnsTextTransCollectTable.put("collect_id", new TableInfo.Column("collect_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("history_id", new TableInfo.Column("history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors timestamp INTEGER NOT NULL in this table's CREATE statement.
        _columnsTextTransCollectTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextTransCollectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextTransCollectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextTransCollectTable = new TableInfo("text_trans_collect_table", _columnsTextTransCollectTable, _foreignKeysTextTransCollectTable, _indicesTextTransCollectTable);
        final TableInfo _existingTextTransCollectTable = TableInfo.read(_db, "text_trans_collect_table");
        if (!_infoTextTransCollectTable.equals(_existingTextTransCollectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "text_trans_collect_table(com.raltevo.simple.database.bean.TextTransCollectBean).\n"
                  + " Expected:\n" + _infoTextTransCollectTable + "\n"
                  + " Found:\n" + _existingTextTransCollectTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentTransHistoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDocumentTransHistoryTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_download_url", new TableInfo.Column("dst_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_filename", new TableInfo.Column("dst_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key even though it comes after the seven text columns; only the name-to-column
        // map is compared, so order does not matter.
        _columnsDocumentTransHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentTransHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentTransHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentTransHistoryTable = new TableInfo("document_trans_history_table", _columnsDocumentTransHistoryTable, _foreignKeysDocumentTransHistoryTable, _indicesDocumentTransHistoryTable);
        final TableInfo _existingDocumentTransHistoryTable = TableInfo.read(_db, "document_trans_history_table");
        if (!_infoDocumentTransHistoryTable.equals(_existingDocumentTransHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "document_trans_history_table(com.raltevo.simple.database.bean.DocumentTransHistoryBean).\n"
                  + " Expected:\n" + _infoDocumentTransHistoryTable + "\n"
                  + " Found:\n" + _existingDocumentTransHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHeadsetTransTable = new HashMap<String, TableInfo.Column>(6);
        _columnsHeadsetTransTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The headset tables have no timestamp column, so exactly six columns are expected; a
        // seventh added by a migration would fail the comparison.
        _columnsHeadsetTransTable.put("is_left", new TableInfo.Column("is_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeadsetTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeadsetTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeadsetTransTable = new TableInfo("headset_trans_table", _columnsHeadsetTransTable, _foreignKeysHeadsetTransTable, _indicesHeadsetTransTable);
        final TableInfo _existingHeadsetTransTable = TableInfo.read(_db, "headset_trans_table");
        if (!_infoHeadsetTransTable.equals(_existingHeadsetTransTable)) {
          return new RoomOpenHelper.ValidationResult(false, "headset_trans_table(com.raltevo.simple.database.bean.HeadsetTransBean).\n"
                  + " Expected:\n" + _infoHeadsetTransTable + "\n"
                  + " Found:\n" + _existingHeadsetTransTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHeadsetTransModeOutputTable = new HashMap<String, TableInfo.Column>(6);
        _columnsHeadsetTransModeOutputTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeOutputTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeOutputTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeOutputTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeOutputTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeOutputTable.put("is_left", new TableInfo.Column("is_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeadsetTransModeOutputTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeadsetTransModeOutputTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeadsetTransModeOutputTable = new TableInfo("headset_trans_mode_output_table", _columnsHeadsetTransModeOutputTable, _foreignKeysHeadsetTransModeOutputTable, _indicesHeadsetTransModeOutputTable);
        final TableInfo _existingHeadsetTransModeOutputTable = TableInfo.read(_db, "headset_trans_mode_output_table");
        if (!_infoHeadsetTransModeOutputTable.equals(_existingHeadsetTransModeOutputTable)) {
          return new RoomOpenHelper.ValidationResult(false, "headset_trans_mode_output_table(com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean).\n"
                  + " Expected:\n" + _infoHeadsetTransModeOutputTable + "\n"
                  + " Found:\n" + _existingHeadsetTransModeOutputTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHeadsetTransModeFreeTable = new HashMap<String, TableInfo.Column>(6);
        _columnsHeadsetTransModeFreeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeFreeTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeFreeTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeFreeTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeFreeTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadsetTransModeFreeTable.put("is_left", new TableInfo.Column("is_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeadsetTransModeFreeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeadsetTransModeFreeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeadsetTransModeFreeTable = new TableInfo("headset_trans_mode_free_table", _columnsHeadsetTransModeFreeTable, _foreignKeysHeadsetTransModeFreeTable, _indicesHeadsetTransModeFreeTable);
        final TableInfo _existingHeadsetTransModeFreeTable = TableInfo.read(_db, "headset_trans_mode_free_table");
        if (!_infoHeadsetTransModeFreeTable.equals(_existingHeadsetTransModeFreeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "headset_trans_mode_free_table(com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean).\n"
                  + " Expected:\n" + _infoHeadsetTransModeFreeTable + "\n"
                  + " Found:\n" + _existingHeadsetTransModeFreeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCameraTransTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCameraTransTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraTransTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraTransTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mode_id and data are both notNull, mirroring the NOT NULL constraints in
        // camera_trans_table's CREATE statement.
        _columnsCameraTransTable.put("mode_id", new TableInfo.Column("mode_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraTransTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraTransTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCameraTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCameraTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameraTransTable = new TableInfo("camera_trans_table", _columnsCameraTransTable, _foreignKeysCameraTransTable, _indicesCameraTransTable);
        final TableInfo _existingCameraTransTable = TableInfo.read(_db, "camera_trans_table");
        if (!_infoCameraTransTable.equals(_existingCameraTransTable)) {
          return new RoomOpenHelper.ValidationResult(false, "camera_trans_table(com.raltevo.simple.database.bean.CameraTransBean).\n"
                  + " Expected:\n" + _infoCameraTransTable + "\n"
                  + " Found:\n" + _existingCameraTransTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSimulTransTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSimulTransTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimulTransTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimulTransTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimulTransTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimulTransTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimulTransTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimulTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimulTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimulTransTable = new TableInfo("simul_trans_table", _columnsSimulTransTable, _foreignKeysSimulTransTable, _indicesSimulTransTable);
        final TableInfo _existingSimulTransTable = TableInfo.read(_db, "simul_trans_table");
        if (!_infoSimulTransTable.equals(_existingSimulTransTable)) {
          return new RoomOpenHelper.ValidationResult(false, "simul_trans_table(com.raltevo.simple.database.bean.SimulTransBean).\n"
                  + " Expected:\n" + _infoSimulTransTable + "\n"
                  + " Found:\n" + _existingSimulTransTable);
        }
        // Reached only when all nine tables matched; a true result with no message lets the open
        // go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6d2991194085866267fa6063a25ba45", "c54d885e99ebe6af8a2d700761385de7");
    // The helper configuration takes the builder's context and database name as given and installs
    // the RoomOpenHelper as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation; this class only supplies
    // the callback, so another factory still runs the same create, migrate and validate steps.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the nine entity tables with the tracker, which tracks changes to each listed table
  // by name; queries on any other table are not observed.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty because the schema declares no FTS tables and no
    // views, so no change is reported under a second name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "voice_trans_table","text_trans_history_table","text_trans_collect_table","document_trans_history_table","headset_trans_table","headset_trans_mode_output_table","headset_trans_mode_free_table","camera_trans_table","simul_trans_table");
  }

  // Empties all nine tables but keeps their structure and the room_master_table row, so the next
  // open still passes the identity check.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the statements below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share one transaction, so a failure on any table rolls back the earlier
      // deletes and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `voice_trans_table`");
      _db.execSQL("DELETE FROM `text_trans_history_table`");
      _db.execSQL("DELETE FROM `text_trans_collect_table`");
      _db.execSQL("DELETE FROM `document_trans_history_table`");
      _db.execSQL("DELETE FROM `headset_trans_table`");
      _db.execSQL("DELETE FROM `headset_trans_mode_output_table`");
      _db.execSQL("DELETE FROM `headset_trans_mode_free_table`");
      _db.execSQL("DELETE FROM `camera_trans_table`");
      _db.execSQL("DELETE FROM `simul_trans_table`");
      // Only reached when every DELETE succeeded; without this mark, endTransaction rolls all of
      // them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always ended before the log
      // checkpoint and compaction below.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so the deletions reach it
      // before compaction; the returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction that this call's endTransaction did not end.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No AutoMigrationSpec class is needed, so Room expects none from the builder and the set is
  // empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Supplies one Migration object, AppDatabase_AutoMigration_3_4_Impl, which Room considers
    // together with any migrations given to the builder when it opens a file of an older version.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new AppDatabase_AutoMigration_3_4_Impl()});
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the DAO exists, the first read returns it without locking;
  // the second check inside synchronized(this) stops two threads that both saw null from building
  // two instances.
  @Override
  public VoiceTransDao voiceTransDao() {
    if (_voiceTransDao != null) {
      return _voiceTransDao;
    } else {
      synchronized(this) {
        if(_voiceTransDao == null) {
          _voiceTransDao = new VoiceTransDao_Impl(this);
        }
        // The return stays inside the lock so it reads the field this thread or the winning thread
        // just set.
        return _voiceTransDao;
      }
    }
  }

  // Same steps as voiceTransDao. All nine getters lock on the database object itself, so building
  // one DAO briefly blocks the first call to any other getter.
  @Override
  public TextTransHistoryDao textTransHistoryDao() {
    if (_textTransHistoryDao != null) {
      return _textTransHistoryDao;
    } else {
      synchronized(this) {
        if(_textTransHistoryDao == null) {
          _textTransHistoryDao = new TextTransHistoryDao_Impl(this);
        }
        return _textTransHistoryDao;
      }
    }
  }

  // Returns one cached TextTransCollectDao_Impl per database object, built on first call with this
  // database passed in.
  @Override
  public TextTransCollectDao textTransCollectDao() {
    if (_textTransCollectDao != null) {
      return _textTransCollectDao;
    } else {
      synchronized(this) {
        if(_textTransCollectDao == null) {
          _textTransCollectDao = new TextTransCollectDao_Impl(this);
        }
        return _textTransCollectDao;
      }
    }
  }

  // Returns one cached DocumentTransHistoryDao_Impl per database object, built lazily under the
  // shared lock.
  @Override
  public DocumentTransHistoryDao documentTransHistoryDao() {
    if (_documentTransHistoryDao != null) {
      return _documentTransHistoryDao;
    } else {
      synchronized(this) {
        if(_documentTransHistoryDao == null) {
          _documentTransHistoryDao = new DocumentTransHistoryDao_Impl(this);
        }
        return _documentTransHistoryDao;
      }
    }
  }

  // Returns one cached HeadsetTransDao_Impl per database object, built lazily under the shared
  // lock.
  @Override
  public HeadsetTransDao headsetTransDao() {
    if (_headsetTransDao != null) {
      return _headsetTransDao;
    } else {
      synchronized(this) {
        if(_headsetTransDao == null) {
          _headsetTransDao = new HeadsetTransDao_Impl(this);
        }
        return _headsetTransDao;
      }
    }
  }

  // The method name leaves "History" out of the type name but still returns the single cached
  // HeadsetTransModeOutputHistoryDao_Impl.
  @Override
  public HeadsetTransModeOutputHistoryDao headsetTransModeOutputDao() {
    if (_headsetTransModeOutputHistoryDao != null) {
      return _headsetTransModeOutputHistoryDao;
    } else {
      synchronized(this) {
        if(_headsetTransModeOutputHistoryDao == null) {
          _headsetTransModeOutputHistoryDao = new HeadsetTransModeOutputHistoryDao_Impl(this);
        }
        return _headsetTransModeOutputHistoryDao;
      }
    }
  }

  // As with the output-mode getter, the name leaves out "History"; it returns one cached
  // HeadsetTransModeFreeHistoryDao_Impl.
  @Override
  public HeadsetTransModeFreeHistoryDao headsetTransModeFreeDao() {
    if (_headsetTransModeFreeHistoryDao != null) {
      return _headsetTransModeFreeHistoryDao;
    } else {
      synchronized(this) {
        if(_headsetTransModeFreeHistoryDao == null) {
          _headsetTransModeFreeHistoryDao = new HeadsetTransModeFreeHistoryDao_Impl(this);
        }
        return _headsetTransModeFreeHistoryDao;
      }
    }
  }

  // Returns one cached CameraTransDao_Impl per database object, built lazily under the shared
  // lock.
  @Override
  public CameraTransDao cameraTransDao() {
    if (_cameraTransDao != null) {
      return _cameraTransDao;
    } else {
      synchronized(this) {
        if(_cameraTransDao == null) {
          _cameraTransDao = new CameraTransDao_Impl(this);
        }
        return _cameraTransDao;
      }
    }
  }

  // Returns one cached SimultaneousTransDao_Impl per database object, built lazily under the
  // shared lock.
  @Override
  public SimultaneousTransDao simultaneousTransDao() {
    if (_simultaneousTransDao != null) {
      return _simultaneousTransDao;
    } else {
      synchronized(this) {
        if(_simultaneousTransDao == null) {
          _simultaneousTransDao = new SimultaneousTransDao_Impl(this);
        }
        return _simultaneousTransDao;
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing; Room
  // matches these against the type converters passed to the builder when the database is
  // initialized.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each key is a different DAO interface, so the order of these puts has no effect on the
    // returned map.
    _typeConvertersMap.put(VoiceTransDao.class, VoiceTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentTransHistoryDao.class, DocumentTransHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CameraTransDao.class, CameraTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimultaneousTransDao.class, SimultaneousTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextTransHistoryDao.class, TextTransHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextTransCollectDao.class, TextTransCollectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeadsetTransDao.class, HeadsetTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeadsetTransModeOutputHistoryDao.class, HeadsetTransModeOutputHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeadsetTransModeFreeHistoryDao.class, HeadsetTransModeFreeHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
