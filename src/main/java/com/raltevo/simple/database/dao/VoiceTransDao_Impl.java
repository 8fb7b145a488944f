/*
 * Stores and reads voice translation entries of voice_trans_table through Room. Each write method
 * opens a transaction on __db, runs one adapter or cached statement, marks success and ends the
 * transaction in finally, so a write that throws is rolled back. Read methods build a
 * RoomSQLiteQuery, run it on the calling thread and turn each cursor row into a VoiceTransBean
 * through readBean. getAllFlow runs its query again each time Room reports a change to
 * voice_trans_table.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.raltevo.simple.database.bean.VoiceTransBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for voice_trans_table, written as room-compiler writes it: each write runs in its own
 * transaction, reads run on the calling thread and getAllFlow queries again whenever the table
 * changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceTransDao_Impl implements VoiceTransDao {
  // The database that every query, statement and transaction here goes through.
  private final RoomDatabase __db;

  // Binds a bean's seven fields to the INSERT OR REPLACE statement, so writing an existing id
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<VoiceTransBean> __insertionAdapterOfVoiceTransBean;

  private final EntityDeletionOrUpdateAdapter<VoiceTransBean> __deletionAdapterOfVoiceTransBean;

  // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out again after
  // release, which is why every write method releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfTrimToLimit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  public VoiceTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceTransBean = new EntityInsertionAdapter<VoiceTransBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so the row is stored under a new id; any
        // other id replaces the row with that id, e.g. a bean with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `voice_trans_table` (`id`,`src_code`,`dst_code`,`src_content`,`dst_content`,`is_left`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VoiceTransBean value) {
        statement.bindLong(1, value.getId());
        if (value.getSrcCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSrcCode());
        }
        if (value.getDstCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDstCode());
        }
        if (value.getSrcContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSrcContent());
        }
        if (value.getDstContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDstContent());
        }
        // is_left is stored as 1 or 0, and readBean turns any non-zero value back into true.
        final int _tmp6 = value.isLeft() ? 1 : 0;
        statement.bindLong(6, _tmp6);
        if (value.getTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTimestamp());
        }
      }
    };
    this.__deletionAdapterOfVoiceTransBean = new EntityDeletionOrUpdateAdapter<VoiceTransBean>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the bean passed to delete(bean)
        // play no part.
        return "DELETE FROM `voice_trans_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VoiceTransBean value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM voice_trans_table";
        return _query;
      }
    };
    this.__preparedStmtOfTrimToLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the limitCount rows with the newest timestamp and deletes the rest: with 12 rows
        // and a limit of 10, the 2 oldest go. SQLite sorts NULL last in DESC order, so rows
        // without a timestamp are the first dropped. A limit of 0 empties the table, and a
        // negative limit keeps every row.
        final String _query = "\n"
                + "        DELETE FROM voice_trans_table\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT id FROM voice_trans_table \n"
                + "            ORDER BY timestamp DESC \n"
                + "            LIMIT ?\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM voice_trans_table where id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<VoiceTransBean> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them, unlike
    // getAllFlow, which sorts newest first.
    final String _sql = "SELECT * FROM voice_trans_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a suspending Room transaction, which a blocking call like
    // this one may not run in.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VoiceTransBean> _result = new ArrayList<VoiceTransBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<VoiceTransBean>> getAllFlow() {
    final String _sql = "SELECT * FROM voice_trans_table ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches voice_trans_table and calls the Callable again after each change, emitting a
    // fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"voice_trans_table"}, new Callable<List<VoiceTransBean>>() {
      @Override
      public List<VoiceTransBean> call() throws Exception {
        // The same _statement serves every rerun, so only the cursor is closed here; the statement
        // is released in finalize once the Callable is collected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VoiceTransBean> _result = new ArrayList<VoiceTransBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<VoiceTransBean> loadAllByIds(final int[] voiceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM voice_trans_table WHERE id IN (");
    final int _inputSize = voiceIds.length;
    // Adds one placeholder per id, e.g. three ids give "IN (?,?,?)", and binds them in order from
    // index 1. An id given twice still matches its row once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _item : voiceIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VoiceTransBean> _result = new ArrayList<VoiceTransBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VoiceTransBean findByName(final String first, final String last) {
    // The LIKE patterns are used as given, so a caller that wants partial matches adds % itself. A
    // null argument compares with NULL, matches nothing and makes the method return null.
    final String _sql = "SELECT * FROM voice_trans_table WHERE src_content LIKE ? AND dst_content LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (first == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, first);
    }
    if (last == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, last);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VoiceTransBean _result;
      // LIMIT 1 leaves at most one row, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = readBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final VoiceTransBean... lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean, in the order given; all the beans commit together or none do.
      final long[] _result = __insertionAdapterOfVoiceTransBean.insertAndReturnIdsArray(lists);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithLimit(final VoiceTransBean bean, final int limitCount) {
    __db.beginTransaction();
    try {
      // Runs the interface's own insertWithLimit body inside one transaction, so everything it
      // writes commits together, or is rolled back together if it throws.
      VoiceTransDao.DefaultImpls.insertWithLimit(this, bean, limitCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final VoiceTransBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the bean was stored under, which for id 0 is the newly assigned one.
      final long _result = __insertionAdapterOfVoiceTransBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VoiceTransBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches the bean; when no row matches, nothing is deleted and no
      // error is raised.
      __deletionAdapterOfVoiceTransBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void trimToLimit(final int limitCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimToLimit.acquire();
    // Bound before the transaction starts; the trim query shows what each limit keeps.
    _stmt.bindLong(1, limitCount);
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
  public int deleteId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows, 1 when the id exists and otherwise 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }

  // Looks up the column indexes again for each row and throws when a column is missing from the
  // cursor. id and is_left are read as primitives, while the four texts and timestamp may be null.
  private VoiceTransBean readBean(final Cursor _cursor) {
    final int _indexId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _indexSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
    final int _indexDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
    final int _indexSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
    final int _indexDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
    final int _indexIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left");
    final int _indexTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final long _tmpId = _cursor.getLong(_indexId);
    final String _tmpSrcCode;
    if (_cursor.isNull(_indexSrcCode)) {
      _tmpSrcCode = null;
    } else {
      _tmpSrcCode = _cursor.getString(_indexSrcCode);
    }
    final String _tmpDstCode;
    if (_cursor.isNull(_indexDstCode)) {
      _tmpDstCode = null;
    } else {
      _tmpDstCode = _cursor.getString(_indexDstCode);
    }
    final String _tmpSrcContent;
    if (_cursor.isNull(_indexSrcContent)) {
      _tmpSrcContent = null;
    } else {
      _tmpSrcContent = _cursor.getString(_indexSrcContent);
    }
    final String _tmpDstContent;
    if (_cursor.isNull(_indexDstContent)) {
      _tmpDstContent = null;
    } else {
      _tmpDstContent = _cursor.getString(_indexDstContent);
    }
    final boolean _tmpIsLeft = _cursor.getInt(_indexIsLeft) != 0;
    final Long _tmpTimestamp;
    if (_cursor.isNull(_indexTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = _cursor.getLong(_indexTimestamp);
    }
    // timestamp is not a constructor parameter, so it is set after the bean is built.
    final VoiceTransBean _item = new VoiceTransBean(_tmpId, _tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpIsLeft);
    _item.setTimestamp(_tmpTimestamp);
    return _item;
  }

  // This DAO needs no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
