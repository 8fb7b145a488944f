/*
 * Keeps the translation history table text_trans_history_table in step with TextTransHistoryBean
 * objects through a Room database. Every write runs in its own transaction, and nothing is kept
 * unless setTransactionSuccessful is reached; the writes use either an adapter or a shared
 * prepared statement built once in the constructor. Each read acquires a RoomSQLiteQuery, copies
 * cursor columns into new beans, then closes the cursor and releases the query in finally.
 * insertWithLimit runs the interface's default logic inside one outer transaction so its steps
 * commit or roll back together. getAllFlow returns a Flow that runs its query again whenever the
 * table changes.
 */
package com.raltevo.simple.database.dao;

import android.database.Cursor;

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
import com.raltevo.simple.database.bean.TextTransHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TextTransHistoryDao_Impl implements TextTransHistoryDao {
  /**
   * The single database that every adapter, shared statement, query and transaction in this class
   * runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert; it binds all six columns of a bean for each call.
   */
  private final EntityInsertionAdapter<TextTransHistoryBean> __insertionAdapterOfTextTransHistoryBean;

  /**
   * Deletes by history_id alone, so the other fields of the bean passed in do not affect which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TextTransHistoryBean> __deletionAdapterOfTextTransHistoryBean;

  /**
   * Each shared statement is taken with acquire before use and handed back with release in a
   * finally block, so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByHistoryId;

  private final SharedSQLiteStatement __preparedStmtOfTrimToLimit;

  public TextTransHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextTransHistoryBean = new EntityInsertionAdapter<TextTransHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below: 1 to 4 are the strings, 5 is
        // history_id and 6 is timestamp. OR REPLACE means a bean whose key matches an existing row
        // overwrites that row. nullif turns a history id of 0 into NULL rather than storing the
        // number 0.
        return "INSERT OR REPLACE INTO `text_trans_history_table` (`src_code`,`dst_code`,`src_content`,`dst_content`,`history_id`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TextTransHistoryBean value) {
        // Each nullable string is checked and bound with bindNull instead of being passed to
        // bindString, so null fields are stored as SQL NULL.
        if (value.getSrcCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSrcCode());
        }
        if (value.getDstCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDstCode());
        }
        if (value.getSrcContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSrcContent());
        }
        if (value.getDstContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDstContent());
        }
        // historyId is a primitive and is always bound; the value 0 reaches the table as NULL
        // through nullif in the query.
        statement.bindLong(5, value.getHistoryId());
        // timestamp is a boxed Long, so a bean with no timestamp stores NULL, which affects the
        // timestamp ordering used by trimToLimit and getAllFlow.
        if (value.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTimestamp());
        }
      }
    };
    this.__deletionAdapterOfTextTransHistoryBean = new EntityDeletionOrUpdateAdapter<TextTransHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose history_id matches no row deletes nothing and raises no error.
        return "DELETE FROM `text_trans_history_table` WHERE `history_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TextTransHistoryBean value) {
        statement.bindLong(1, value.getHistoryId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_trans_history_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHistoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the delete adapter, but it takes the key directly, so callers do
        // not need a bean.
        final String _query = "DELETE FROM text_trans_history_table where history_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTrimToLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the limit rows with the newest timestamps and deletes every other row. Example:
        // with 12 rows and limit 10, the subquery selects 10 ids and the 2 oldest rows are
        // deleted. SQLite sorts NULL timestamps last under DESC, so those rows are deleted first.
        // A limit of 0 empties the table. A negative limit means no limit in SQLite, so nothing is
        // deleted. When timestamps tie at the cut-off, which of the tied rows survive is not
        // defined.
        final String _query = "\n"
                + "        DELETE FROM text_trans_history_table\n"
                + "        WHERE history_id NOT IN (\n"
                + "            SELECT history_id FROM text_trans_history_table \n"
                + "            ORDER BY timestamp DESC \n"
                + "            LIMIT ?\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TextTransHistoryBean bean) {
    // Fails fast when this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. With OR REPLACE, a clashing row is
      // removed first and the new one takes its place.
      long _result = __insertionAdapterOfTextTransHistoryBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If an exception skips setTransactionSuccessful, endTransaction rolls back, so a failed
      // insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TextTransHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTextTransHistoryBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other call can rebind it while it is in use.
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
  public void deleteByHistoryId(final long history_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHistoryId.acquire();
    int _argIndex = 1;
    // SQLite bind positions start at 1; this fills the single placeholder in the WHERE clause.
    _stmt.bindLong(_argIndex, history_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByHistoryId.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM text_trans_history_table";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean no transaction wrapper and no cancellation signal for this
    // read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch covers only a cursor with no rows,
      // returning 0.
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
  public List<TextTransHistoryBean> getAll() {
    // Every column is aliased in a fixed order, so the loop below reads by position 0 to 5 instead
    // of looking up names. Rows come newest history_id first.
    final String _sql = "SELECT `text_trans_history_table`.`src_code` AS `src_code`, `text_trans_history_table`.`dst_code` AS `dst_code`, `text_trans_history_table`.`src_content` AS `src_content`, `text_trans_history_table`.`dst_content` AS `dst_content`, `text_trans_history_table`.`history_id` AS `history_id`, `text_trans_history_table`.`timestamp` AS `timestamp` FROM text_trans_history_table ORDER BY history_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front; an empty table returns an empty list, never
      // null.
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
        final String _tmpSrcCode;
        if (_cursor.isNull(0)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(0);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(1)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(1);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(2)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(2);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(3)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(3);
        }
        // The constructor takes only the four text fields, so id and timestamp are set afterwards
        // with setters.
        _item = new TextTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent);
        _item.setHistoryId(_cursor.getLong(4));
        final Long _tmpTimestamp;
        if (_cursor.isNull(5)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(5);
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
  public List<TextTransHistoryBean> getRecentTenHistory() {
    // Same column layout and mapping as getAll, but LIMIT 10 returns at most the ten highest
    // history ids.
    final String _sql = "SELECT `text_trans_history_table`.`src_code` AS `src_code`, `text_trans_history_table`.`dst_code` AS `dst_code`, `text_trans_history_table`.`src_content` AS `src_content`, `text_trans_history_table`.`dst_content` AS `dst_content`, `text_trans_history_table`.`history_id` AS `history_id`, `text_trans_history_table`.`timestamp` AS `timestamp` FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
        final String _tmpSrcCode;
        if (_cursor.isNull(0)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(0);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(1)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(1);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(2)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(2);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(3)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(3);
        }
        _item = new TextTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent);
        _item.setHistoryId(_cursor.getLong(4));
        final Long _tmpTimestamp;
        if (_cursor.isNull(5)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(5);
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
  public Flow<List<TextTransHistoryBean>> getAllFlow() {
    // Ordered by timestamp, unlike getAll and getRecentTenHistory, which order by history_id, so
    // rows with NULL timestamps come last.
    final String _sql = "SELECT `text_trans_history_table`.`src_code` AS `src_code`, `text_trans_history_table`.`dst_code` AS `dst_code`, `text_trans_history_table`.`src_content` AS `src_content`, `text_trans_history_table`.`dst_content` AS `dst_content`, `text_trans_history_table`.`history_id` AS `history_id`, `text_trans_history_table`.`timestamp` AS `timestamp` FROM text_trans_history_table ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table to watch. Each change reruns the Callable and
    // emits a fresh list; false means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"text_trans_history_table"}, new Callable<List<TextTransHistoryBean>>() {
      @Override
      public List<TextTransHistoryBean> call() throws Exception {
        // The same acquired query is run again on every emission, so it is not released here but
        // only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TextTransHistoryBean _item;
            final String _tmpSrcCode;
            if (_cursor.isNull(0)) {
              _tmpSrcCode = null;
            } else {
              _tmpSrcCode = _cursor.getString(0);
            }
            final String _tmpDstCode;
            if (_cursor.isNull(1)) {
              _tmpDstCode = null;
            } else {
              _tmpDstCode = _cursor.getString(1);
            }
            final String _tmpSrcContent;
            if (_cursor.isNull(2)) {
              _tmpSrcContent = null;
            } else {
              _tmpSrcContent = _cursor.getString(2);
            }
            final String _tmpDstContent;
            if (_cursor.isNull(3)) {
              _tmpDstContent = null;
            } else {
              _tmpDstContent = _cursor.getString(3);
            }
            _item = new TextTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent);
            _item.setHistoryId(_cursor.getLong(4));
            final Long _tmpTimestamp;
            if (_cursor.isNull(5)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(5);
            }
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once the Callable is garbage collected, because it must stay
      // usable for as long as the Flow can emit.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TextTransHistoryBean> getHistoryByPage(final int page) {
    // Pages hold ten rows, and page numbers start at 1. The offset is (page-1)*10: page 1 gives
    // offset 0, and page 3 skips 20 rows and returns rows 21 to 30. SQLite treats a negative
    // offset as zero, so page 0 or below returns the first page. A page past the end returns an
    // empty list.
    final String _sql = "SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10 OFFSET (?-1)*10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name, and an exception
      // is thrown if a column is missing.
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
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
        _item = new TextTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent);
        _item.setHistoryId(_cursor.getLong(_cursorIndexOfHistoryId));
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
  public List<TextTransHistoryBean> getHistoryByHistoryId(final long history_id) {
    // Returns a list rather than a single bean; if no row has this id, the list is empty.
    final String _sql = "SELECT * FROM text_trans_history_table WHERE history_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, history_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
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
        _item = new TextTransHistoryBean(_tmpSrcCode,_tmpDstCode,_tmpSrcContent,_tmpDstContent);
        _item.setHistoryId(_cursor.getLong(_cursorIndexOfHistoryId));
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
  public long insertWithLimit(final TextTransHistoryBean bean, final int limit) {
    // Unlike the other writes, there is no assertNotSuspendingTransaction check here. The outer
    // transaction means that any DAO calls the default logic makes on this object nest inside it,
    // and a failure in any step rolls back the whole insert-and-trim.
    __db.beginTransaction();
    try {
      // The interface's default method receives this DAO so it can call the other methods, and its
      // return value is passed back unchanged.
      long _result = TextTransHistoryDao.DefaultImpls.insertWithLimit(this, bean, limit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimToLimit(final int limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimToLimit.acquire();
    int _argIndex = 1;
    // Binds the limit into the LIMIT clause of the subquery, so the argument is the number of rows
    // that survive, not the number deleted.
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

  /**
   * The table's columns need no type converters, so this always returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
