/*
 * Maps SimulTransBean rows of simul_trans_table to SQL through the RoomDatabase passed in, with a
 * nullable timestamp column in place of a left/right flag. Writes go through an insertion adapter,
 * a shared trim statement and a DELETE built per call for the given ids. Reads go through
 * readBean, either once via getAll or again on every table change via getAllFlow. insertWithLimit
 * wraps the interface's default body in one transaction, so all writes that body makes commit or
 * roll back together.
 */
package com.raltevo.simple.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.raltevo.simple.database.bean.SimulTransBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for simul_trans_table, written as room-compiler writes it: each write runs in its own
 * transaction, reads run on the calling thread and getAllFlow queries again whenever the table
 * changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SimultaneousTransDao_Impl implements SimultaneousTransDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimulTransBean> __insertionAdapterOfSimulTransBean;

  private final SharedSQLiteStatement __preparedStmtOfTrimToLimit;

  public SimultaneousTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimulTransBean = new EntityInsertionAdapter<SimulTransBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key, and OR REPLACE deletes any
        // row already holding the same key before writing this one.
        return "INSERT OR REPLACE INTO `simul_trans_table` (`id`,`src_code`,`dst_code`,`src_content`,`dst_content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SimulTransBean value) {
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
        // timestamp is a nullable Long: a null is stored as SQL NULL, and readBean gives null back
        // for it.
        if (value.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfTrimToLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the limitCount rows with the newest timestamps and deletes every other row. With a
        // limit of 3 and timestamps 10, 20, 30 and 40, the subquery keeps 40, 30 and 20, and the
        // row at 10 is removed. SQLite sorts NULL below every value, so rows without a timestamp
        // come last here and are dropped first. A limit of 0 deletes all rows, and a negative
        // limit means no bound, so nothing is deleted.
        final String _query = "\n"
                + "        DELETE FROM simul_trans_table\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT id FROM simul_trans_table \n"
                + "            ORDER BY timestamp DESC \n"
                + "            LIMIT ?\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public List<SimulTransBean> getAll() {
    final String _sql = "SELECT * FROM simul_trans_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SimulTransBean> _result = new ArrayList<SimulTransBean>(_cursor.getCount());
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
  public Flow<List<SimulTransBean>> getAllFlow() {
    // Newest first, unlike getAll, which has no ORDER BY.
    final String _sql = "SELECT * FROM simul_trans_table ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call again each time simul_trans_table is written and emits the fresh list to
    // collectors; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"simul_trans_table"}, new Callable<List<SimulTransBean>>() {
      @Override
      public List<SimulTransBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SimulTransBean> _result = new ArrayList<SimulTransBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused for every run of call, so it goes back to the pool only when the
      // callable itself is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final SimulTransBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSimulTransBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithLimit(final SimulTransBean bean, final int limitCount) {
    // Any DAO writes the default body makes open nested transactions, and these take effect only
    // when this outer one is marked successful. If the body throws, every one of them rolls back.
    __db.beginTransaction();
    try {
      final long _result = SimultaneousTransDao.DefaultImpls.insertWithLimit(this, bean, limitCount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimToLimit(final int limitCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimToLimit.acquire();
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
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM simul_trans_table WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id, so three ids give "IN (?,?,?)". The SQL text depends on the list
    // size, which is why this statement is compiled on each call instead of being shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry binds NULL, and because id IN (NULL) is never true, that entry matches no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private SimulTransBean readBean(final Cursor _cursor) {
    final int _indexId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _indexSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
    final int _indexDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
    final int _indexSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
    final int _indexDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
    final int _indexTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    // id is read as a primitive long, while the text columns and timestamp are checked for NULL
    // first so that a NULL cell reaches the bean as null.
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
    final Long _tmpTimestamp;
    if (_cursor.isNull(_indexTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = _cursor.getLong(_indexTimestamp);
    }
    final SimulTransBean _item = new SimulTransBean(_tmpId, _tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpTimestamp);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
