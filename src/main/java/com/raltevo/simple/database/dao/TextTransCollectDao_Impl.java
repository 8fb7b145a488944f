/*
 * Maps TextTransCollectBean rows of text_trans_collect_table to SQL through the RoomDatabase
 * passed in. collect_id is the column that nullif fills on insert and that the deletion adapter
 * matches on, and history_id may be null. The constructor prepares an insertion adapter, a
 * deletion adapter and three shared DELETE statements for the write methods to borrow and release.
 * The read methods differ only in their SQL: all rows, a page of ten, the newest ten, or rows
 * matching a collect_id or history_id. Each of them builds its beans through readBean, and
 * isCollected is left to the interface's default body.
 */
package com.raltevo.simple.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.raltevo.simple.database.bean.TextTransCollectBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for text_trans_collect_table, written as room-compiler writes it: each write runs in
 * its own transaction and reads run on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextTransCollectDao_Impl implements TextTransCollectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TextTransCollectBean> __insertionAdapterOfTextTransCollectBean;

  private final EntityDeletionOrUpdateAdapter<TextTransCollectBean> __deletionAdapterOfTextTransCollectBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCollectId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByHistoryId;

  public TextTransCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextTransCollectBean = new EntityInsertionAdapter<TextTransCollectBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 5 is collect_id. nullif turns 0 into NULL so a new bean gets its key from
        // SQLite, while OR REPLACE overwrites a row that already holds the same key. The key
        // column sits in the middle of the list here, so the bind indices below follow this column
        // order.
        return "INSERT OR REPLACE INTO `text_trans_collect_table` (`src_code`,`dst_code`,`src_content`,`dst_content`,`collect_id`,`history_id`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TextTransCollectBean value) {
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
        statement.bindLong(5, value.getCollectId());
        // history_id is a nullable Long and is stored as NULL when absent, while collect_id and
        // timestamp are primitives and always bind a number.
        if (value.getHistoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getHistoryId());
        }
        statement.bindLong(7, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfTextTransCollectBean = new EntityDeletionOrUpdateAdapter<TextTransCollectBean>(__db) {
      @Override
      public String createQuery() {
        // Only collect_id is bound, so delete removes the row with that collect_id whatever the
        // bean's other fields say, and a collect_id that matches no row deletes nothing.
        return "DELETE FROM `text_trans_collect_table` WHERE `collect_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TextTransCollectBean value) {
        statement.bindLong(1, value.getCollectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_trans_collect_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCollectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_trans_collect_table where collect_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHistoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_trans_collect_table where history_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<TextTransCollectBean> getCollectByPage(final int page) {
    // Pages count from 1, with ten rows each and the newest collect_id first. Page 1 gives offset
    // 0 (rows 1 to 10), and page 3 gives (3-1)*10 = 20 (rows 21 to 30). For page 0 or below the
    // offset is negative, which SQLite treats as 0, so the first page comes back. A page past the
    // end gives an empty list.
    final String _sql = "SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC LIMIT 10 OFFSET (?-1)*10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextTransCollectBean> _result = new ArrayList<TextTransCollectBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor closes, in finally, so an exception
      // still frees it.
      _statement.release();
    }
  }

  @Override
  public List<TextTransCollectBean> getAll() {
    final String _sql = "SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextTransCollectBean> _result = new ArrayList<TextTransCollectBean>(_cursor.getCount());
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
  public List<TextTransCollectBean> getRecentTenCollect() {
    // The same rows as getCollectByPage(1).
    final String _sql = "SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextTransCollectBean> _result = new ArrayList<TextTransCollectBean>(_cursor.getCount());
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
  public List<TextTransCollectBean> getCollectByCollectId(final long collectId) {
    // Returns a list, which is empty when no row has that collect_id.
    final String _sql = "SELECT * FROM text_trans_collect_table WHERE collect_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, collectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextTransCollectBean> _result = new ArrayList<TextTransCollectBean>(_cursor.getCount());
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
  public List<TextTransCollectBean> getCollectByHistoryId(final long historyId) {
    // Every row with this history_id is returned, and rows whose history_id is NULL never match.
    final String _sql = "SELECT * FROM text_trans_collect_table WHERE history_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, historyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextTransCollectBean> _result = new ArrayList<TextTransCollectBean>(_cursor.getCount());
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
  public boolean isCollected(final long historyId) {
    // There is no SQL here: the answer comes from the interface's default body, which is handed
    // this DAO.
    return TextTransCollectDao.DefaultImpls.isCollected(this, historyId);
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM text_trans_collect_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields exactly one row, which holds 0 for an empty table, so the fallback
      // only covers a cursor with no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TextTransCollectBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTextTransCollectBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TextTransCollectBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the collect_id DELETE above with this bean's collect_id bound.
      __deletionAdapterOfTextTransCollectBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row. The statement text never changes, so one compiled copy is shared and
  // returned in finally.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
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

  // Removes the row with this collect_id, the same effect as delete(bean) but taking only the key.
  @Override
  public void deleteByCollectId(final long collectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCollectId.acquire();
    _stmt.bindLong(1, collectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCollectId.release(_stmt);
    }
  }

  // Removes every row with this history_id, and rows whose history_id is NULL are never matched,
  // so they stay.
  @Override
  public void deleteByHistoryId(final long historyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHistoryId.acquire();
    _stmt.bindLong(1, historyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByHistoryId.release(_stmt);
    }
  }

  // Column indices are found by name, so the column order of SELECT * does not matter, and a
  // missing column throws.
  private TextTransCollectBean readBean(final Cursor _cursor) {
    final int _indexSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
    final int _indexDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
    final int _indexSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
    final int _indexDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
    final int _indexCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_id");
    final int _indexHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
    final int _indexTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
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
    // collect_id is read with no null check, as the key that insert filled through nullif.
    final long _tmpCollectId = _cursor.getLong(_indexCollectId);
    final Long _tmpHistoryId;
    if (_cursor.isNull(_indexHistoryId)) {
      _tmpHistoryId = null;
    } else {
      _tmpHistoryId = _cursor.getLong(_indexHistoryId);
    }
    final long _tmpTimestamp = _cursor.getLong(_indexTimestamp);
    // The constructor takes only the four text fields, so collectId, historyId and timestamp are
    // set afterwards through setters. readBean must set all three, or the bean keeps whatever its
    // defaults are.
    final TextTransCollectBean _item = new TextTransCollectBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
    _item.setCollectId(_tmpCollectId);
    _item.setHistoryId(_tmpHistoryId);
    _item.setTimestamp(_tmpTimestamp);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
