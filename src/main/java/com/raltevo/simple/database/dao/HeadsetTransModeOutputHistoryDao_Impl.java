/*
 * Maps HeadsetTransModeOutputHistoryBean to headset_trans_mode_output_table through the
 * RoomDatabase passed in. The columns and flow are the same as in the headset translation and
 * free-mode DAOs. An insertion adapter and a shared DELETE statement are built once in the
 * constructor and borrowed by insert and delete. getAll reads every row through a pooled query and
 * readBean. Every method asserts that it is outside a coroutine-based Room transaction, and
 * releases what it borrowed in finally.
 */
package com.raltevo.simple.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for headset_trans_mode_output_table, written as room-compiler writes it: each write
 * runs in its own transaction and reads run on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeadsetTransModeOutputHistoryDao_Impl implements HeadsetTransModeOutputHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HeadsetTransModeOutputHistoryBean> __insertionAdapterOfHeadsetTransModeOutputHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HeadsetTransModeOutputHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeadsetTransModeOutputHistoryBean = new EntityInsertionAdapter<HeadsetTransModeOutputHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so the row gets a key from SQLite, and OR REPLACE
        // overwrites any row that already has that key.
        return "INSERT OR REPLACE INTO `headset_trans_mode_output_table` (`id`,`src_code`,`dst_code`,`src_content`,`dst_content`,`is_left`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeadsetTransModeOutputHistoryBean value) {
        // Positions are 1-based and match the column list: 1 id, 2 src_code, 3 dst_code, 4
        // src_content, 5 dst_content, 6 is_left.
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
        // is_left is kept as the integer 1 or 0, because SQLite has no boolean, and readBean maps
        // any nonzero value to true.
        final int _tmp6 = value.isLeft() ? 1 : 0;
        statement.bindLong(6, _tmp6);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM headset_trans_mode_output_table";
        return _query;
      }
    };
  }

  // Without ORDER BY, the row order is whatever SQLite produces, and no rows gives an empty list.
  @Override
  public List<HeadsetTransModeOutputHistoryBean> getAll() {
    final String _sql = "SELECT * FROM headset_trans_mode_output_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HeadsetTransModeOutputHistoryBean> _result = new ArrayList<HeadsetTransModeOutputHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor first and then releasing the pooled query, both in finally, frees them
      // whether or not reading succeeded.
      _statement.release();
    }
  }

  @Override
  public long insert(final HeadsetTransModeOutputHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back the rowid of the row just inserted or replaced.
      final long _result = __insertionAdapterOfHeadsetTransModeOutputHistoryBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The DELETE statement is compiled once and shared, so it is acquired for this call and
    // released in finally.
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

  private HeadsetTransModeOutputHistoryBean readBean(final Cursor _cursor) {
    // Each column index is resolved by name, and a missing column throws rather than letting a
    // value land in the wrong field.
    final int _indexId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _indexSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
    final int _indexDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
    final int _indexSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
    final int _indexDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
    final int _indexIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left");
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
    final HeadsetTransModeOutputHistoryBean _item = new HeadsetTransModeOutputHistoryBean(_tmpId, _tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpIsLeft);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
