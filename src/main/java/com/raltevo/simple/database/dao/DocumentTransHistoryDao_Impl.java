/*
 * Stores and reads the records of the `document_trans_history_table` table through Room, one row
 * per DocumentTransHistoryBean. Writes go through adapters and shared statements that are built
 * once in the constructor against the same RoomDatabase, and each write runs in its own
 * transaction. Reads turn cursor rows back into beans. Each bean is built from its seven text
 * columns, and then its id and timestamp are set on it. getAllFlow differs from the other reads:
 * it keeps its query open and runs it again each time Room reports the table changed. trimToLimit
 * and insertWithLimit keep the history bounded by deleting all but the newest rows by timestamp.
 */
package com.raltevo.simple.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;
import com.raltevo.simple.database.bean.DocumentTransHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentTransHistoryDao_Impl implements DocumentTransHistoryDao {
  /**
   * The database that every adapter, shared statement and query below is bound to. Each
   * transaction opened here begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert statement once and binds a bean's fields into it for each insert call.
   */
  private final EntityInsertionAdapter<DocumentTransHistoryBean> __insertionAdapterOfDocumentTransHistoryBean;

  /**
   * Deletes by primary key only, so only the bean's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<DocumentTransHistoryBean> __deletionAdapterOfDocumentTransHistoryBean;

  /**
   * Shared statements are compiled once and lent out by acquire(). Each caller must release() its
   * statement after use so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfTrimToLimit;

  public DocumentTransHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes are 1-based and follow the column list in createQuery. Reordering either side
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfDocumentTransHistoryBean = new EntityInsertionAdapter<DocumentTransHistoryBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an existing id overwrite its row instead of failing. nullif turns an id
        // of 0 into NULL so SQLite assigns a new id. For example, id 0 adds a fresh row, while id
        // 5 replaces row 5.
        return "INSERT OR REPLACE INTO `document_trans_history_table` (`src_code`,`dst_code`,`src_content`,`dst_content`,`dst_download_url`,`filename`,`dst_filename`,`id`,`timestamp`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTransHistoryBean entity) {
        // Each nullable text field is bound as SQL NULL rather than passed to bindString, so
        // missing values are stored as NULL in the table.
        if (entity.getSrcCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSrcCode());
        }
        if (entity.getDstCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDstCode());
        }
        if (entity.getSrcContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSrcContent());
        }
        if (entity.getDstContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDstContent());
        }
        if (entity.getDstDownloadUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDstDownloadUrl());
        }
        if (entity.getFilename() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilename());
        }
        if (entity.getDst_filename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDst_filename());
        }
        // The id is a primitive long and is always bound. The nullif in the query is what makes 0
        // mean "not yet stored".
        statement.bindLong(8, entity.getId());
        // The timestamp is a boxed Long, so a missing value is stored as NULL. In trimToLimit's
        // descending sort, such rows come last and are the first to be trimmed.
        if (entity.getTimestamp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTimestamp());
        }
      }
    };
    this.__deletionAdapterOfDocumentTransHistoryBean = new EntityDeletionOrUpdateAdapter<DocumentTransHistoryBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `document_trans_history_table` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTransHistoryBean entity) {
        // No other field is bound, so a bean whose id matches no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM document_trans_history_table";
        return _query;
      }
    };
    this.__preparedStmtOfTrimToLimit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps only the `limit` rows with the largest timestamps and deletes the rest. For
        // example, 5 rows with limit 3 delete the 2 oldest. A limit of 0 empties the subquery,
        // which deletes every row. In SQLite a negative LIMIT means no limit, so nothing is
        // deleted.
        final String _query = "\n        DELETE FROM document_trans_history_table\n        WHERE id NOT IN (\n            SELECT id FROM document_trans_history_table \n            ORDER BY timestamp DESC \n            LIMIT ?\n        )\n    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DocumentTransHistoryBean doc) {
    // Room throws here if this blocking call is made inside a suspending transaction from a thread
    // that does not own it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      final long _result = __insertionAdapterOfDocumentTransHistoryBean.insertAndReturnId(doc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithLimit(final DocumentTransHistoryBean doc, final int limit) {
    __db.beginTransaction();
    try {
      DocumentTransHistoryDao.DefaultImpls.insertWithLimit(this, doc, limit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DocumentTransHistoryBean doc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDocumentTransHistoryBean.handle(doc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction. This keeps it held for the whole write, even when the write throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void trimToLimit(final int limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimToLimit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimToLimit.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM document_trans_history_table";
    // The 0 is the number of bind arguments this query needs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the query unwrapped in a cancellation signal. The cursor and the
    // pooled query are both freed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentTransHistoryBean> getRecentTenHistory() {
    final String _sql = "SELECT `document_trans_history_table`.`src_code` AS `src_code`, `document_trans_history_table`.`dst_code` AS `dst_code`, `document_trans_history_table`.`src_content` AS `src_content`, `document_trans_history_table`.`dst_content` AS `dst_content`, `document_trans_history_table`.`dst_download_url` AS `dst_download_url`, `document_trans_history_table`.`filename` AS `filename`, `document_trans_history_table`.`dst_filename` AS `dst_filename`, `document_trans_history_table`.`id` AS `id`, `document_trans_history_table`.`timestamp` AS `timestamp` FROM document_trans_history_table ORDER BY id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fixed because the SELECT lists every column in this exact order.
      // Changing that list requires changing these indexes.
      final int _cursorIndexOfSrcCode = 0;
      final int _cursorIndexOfDstCode = 1;
      final int _cursorIndexOfSrcContent = 2;
      final int _cursorIndexOfDstContent = 3;
      final int _cursorIndexOfDstDownloadUrl = 4;
      final int _cursorIndexOfFilename = 5;
      final int _cursorIndexOfDstFilename = 6;
      final int _cursorIndexOfId = 7;
      final int _cursorIndexOfTimestamp = 8;
      // The list is sized from the cursor's row count. The result is empty, never null, when the
      // table has no rows.
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item;
        final String _tmpSrcCode;
        // Every text column is checked for NULL before getString, so NULL values reach the bean as
        // null.
        if (_cursor.isNull(_cursorIndexOfSrcCode)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(_cursorIndexOfDstCode)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(_cursorIndexOfSrcContent)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(_cursorIndexOfDstContent)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
        }
        final String _tmpDstDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
          _tmpDstDownloadUrl = null;
        } else {
          _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpDst_filename;
        if (_cursor.isNull(_cursorIndexOfDstFilename)) {
          _tmpDst_filename = null;
        } else {
          _tmpDst_filename = _cursor.getString(_cursorIndexOfDstFilename);
        }
        // The constructor takes only the seven text columns. The id and timestamp are set
        // afterwards through setters.
        _item = new DocumentTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent,_tmpDstDownloadUrl,_tmpFilename,_tmpDst_filename);
        // The id is read without a NULL check, since every row read here has a stored id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentTransHistoryBean> getHistoryByPage(final int page) {
    // OFFSET is (page-1)*10. For example, page 1 reads rows 1–10, and page 3 skips 20 rows and
    // reads rows 21–30. Page 0 gives an offset of -10, which SQLite treats as 0, so it returns the
    // same rows as page 1.
    final String _sql = "SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10 OFFSET (?-1)*10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name. The lookup
      // throws if a column is missing from the table.
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_download_url");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDstFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_filename");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // A page past the last row gives an empty list.
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item;
        final String _tmpSrcCode;
        if (_cursor.isNull(_cursorIndexOfSrcCode)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(_cursorIndexOfDstCode)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(_cursorIndexOfSrcContent)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(_cursorIndexOfDstContent)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
        }
        final String _tmpDstDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
          _tmpDstDownloadUrl = null;
        } else {
          _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpDst_filename;
        if (_cursor.isNull(_cursorIndexOfDstFilename)) {
          _tmpDst_filename = null;
        } else {
          _tmpDst_filename = _cursor.getString(_cursorIndexOfDstFilename);
        }
        // This builds the bean the same way as getRecentTenHistory: seven text values through the
        // constructor, then the id and timestamp through setters.
        _item = new DocumentTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent,_tmpDstDownloadUrl,_tmpFilename,_tmpDst_filename);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentTransHistoryBean> getAll() {
    final String _sql = "SELECT `document_trans_history_table`.`src_code` AS `src_code`, `document_trans_history_table`.`dst_code` AS `dst_code`, `document_trans_history_table`.`src_content` AS `src_content`, `document_trans_history_table`.`dst_content` AS `dst_content`, `document_trans_history_table`.`dst_download_url` AS `dst_download_url`, `document_trans_history_table`.`filename` AS `filename`, `document_trans_history_table`.`dst_filename` AS `dst_filename`, `document_trans_history_table`.`id` AS `id`, `document_trans_history_table`.`timestamp` AS `timestamp` FROM document_trans_history_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = 0;
      final int _cursorIndexOfDstCode = 1;
      final int _cursorIndexOfSrcContent = 2;
      final int _cursorIndexOfDstContent = 3;
      final int _cursorIndexOfDstDownloadUrl = 4;
      final int _cursorIndexOfFilename = 5;
      final int _cursorIndexOfDstFilename = 6;
      final int _cursorIndexOfId = 7;
      final int _cursorIndexOfTimestamp = 8;
      // The list is sized from the cursor's row count, and the table having no rows gives an empty
      // list.
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item;
        final String _tmpSrcCode;
        if (_cursor.isNull(_cursorIndexOfSrcCode)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(_cursorIndexOfDstCode)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(_cursorIndexOfSrcContent)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(_cursorIndexOfDstContent)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
        }
        final String _tmpDstDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
          _tmpDstDownloadUrl = null;
        } else {
          _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpDst_filename;
        if (_cursor.isNull(_cursorIndexOfDstFilename)) {
          _tmpDst_filename = null;
        } else {
          _tmpDst_filename = _cursor.getString(_cursorIndexOfDstFilename);
        }
        _item = new DocumentTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent,_tmpDstDownloadUrl,_tmpFilename,_tmpDst_filename);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DocumentTransHistoryBean>> getAllFlow() {
    final String _sql = "SELECT `document_trans_history_table`.`src_code` AS `src_code`, `document_trans_history_table`.`dst_code` AS `dst_code`, `document_trans_history_table`.`src_content` AS `src_content`, `document_trans_history_table`.`dst_content` AS `dst_content`, `document_trans_history_table`.`dst_download_url` AS `dst_download_url`, `document_trans_history_table`.`filename` AS `filename`, `document_trans_history_table`.`dst_filename` AS `dst_filename`, `document_trans_history_table`.`id` AS `id`, `document_trans_history_table`.`timestamp` AS `timestamp` FROM document_trans_history_table ORDER BY timestamp DESC";
    // The query object is created once per flow and reused by every run of the callable below.
    // That is why it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the named table and runs the callable again after each committed change,
    // emitting a new list each time. The false argument means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"document_trans_history_table"}, new Callable<List<DocumentTransHistoryBean>>() {
      @Override
      @NonNull
      public List<DocumentTransHistoryBean> call() throws Exception {
        // Only the cursor is closed per run, because _statement must stay usable for the next
        // emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSrcCode = 0;
          final int _cursorIndexOfDstCode = 1;
          final int _cursorIndexOfSrcContent = 2;
          final int _cursorIndexOfDstContent = 3;
          final int _cursorIndexOfDstDownloadUrl = 4;
          final int _cursorIndexOfFilename = 5;
          final int _cursorIndexOfDstFilename = 6;
          final int _cursorIndexOfId = 7;
          final int _cursorIndexOfTimestamp = 8;
          // The list is sized from the cursor's row count. Each emission is a new list.
          final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentTransHistoryBean _item;
            final String _tmpSrcCode;
            if (_cursor.isNull(_cursorIndexOfSrcCode)) {
              _tmpSrcCode = null;
            } else {
              _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
            }
            final String _tmpDstCode;
            if (_cursor.isNull(_cursorIndexOfDstCode)) {
              _tmpDstCode = null;
            } else {
              _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
            }
            final String _tmpSrcContent;
            if (_cursor.isNull(_cursorIndexOfSrcContent)) {
              _tmpSrcContent = null;
            } else {
              _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
            }
            final String _tmpDstContent;
            if (_cursor.isNull(_cursorIndexOfDstContent)) {
              _tmpDstContent = null;
            } else {
              _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
            }
            final String _tmpDstDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
              _tmpDstDownloadUrl = null;
            } else {
              _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
            }
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpDst_filename;
            if (_cursor.isNull(_cursorIndexOfDstFilename)) {
              _tmpDst_filename = null;
            } else {
              _tmpDst_filename = _cursor.getString(_cursorIndexOfDstFilename);
            }
            // This builds the bean the same way as the other reads: seven text values through the
            // constructor, then the id and timestamp through setters.
            _item = new DocumentTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent,_tmpDstDownloadUrl,_tmpFilename,_tmpDst_filename);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
