/*
 * Runs SQLite access for camera_trans_table: insert, delete by id, a reactive query ordered by
 * newest timestamp, and trimming to a maximum row count. The constructor prepares the insert,
 * delete and trim statements once against the shared RoomDatabase, and the methods reuse them.
 * Each write runs inside a begin/setSuccessful/end transaction, so an exception skips
 * setTransactionSuccessful and the changes roll back. insertWithLimit wraps the interface's
 * default implementation in one transaction, so the steps it runs commit or roll back together.
 */
package com.raltevo.simple.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltevo.simple.database.bean.CameraTransBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CameraTransDao_Impl implements CameraTransDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CameraTransBean> __insertionAdapterOfCameraTransBean;

  private final EntityDeletionOrUpdateAdapter<CameraTransBean> __deletionAdapterOfCameraTransBean;

  // One compiled DELETE statement, shared across calls; acquire and release must be paired so it
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfTrimToLimit;

  public CameraTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCameraTransBean = new EntityInsertionAdapter<CameraTransBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id, while a
        // non-zero id replaces any row already holding that id.
        return "INSERT OR REPLACE INTO `camera_trans_table` (`id`,`src_code`,`dst_code`,`mode_id`,`data`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraTransBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getSrcCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcCode());
        }
        if (value.getDstCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDstCode());
        }
        stmt.bindLong(4, value.getMode());
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
      }
    };
    // Only the id is bound, so a bean deletes whichever row has its id, whatever its other fields
    // hold.
    this.__deletionAdapterOfCameraTransBean = new EntityDeletionOrUpdateAdapter<CameraTransBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `camera_trans_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraTransBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfTrimToLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the newest rows by timestamp, so with 60 rows and limit 50, the 10 oldest go. NULL
        // timestamps sort last in DESC and are removed first, a limit of 0 deletes every row, and
        // a negative limit deletes none because SQLite treats it as no limit.
        final String _query = "\n"
                + "        DELETE FROM camera_trans_table\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT id FROM camera_trans_table \n"
                + "            ORDER BY timestamp DESC \n"
                + "            LIMIT ?\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void delete(CameraTransBean transBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCameraTransBean.handle(transBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CameraTransBean>> getAllFlow() {
    final String _sql = "SELECT `camera_trans_table`.`id` AS `id`, `camera_trans_table`.`src_code` AS `src_code`, `camera_trans_table`.`dst_code` AS `dst_code`, `camera_trans_table`.`mode_id` AS `mode_id`, `camera_trans_table`.`data` AS `data`, `camera_trans_table`.`timestamp` AS `timestamp` FROM camera_trans_table ORDER BY timestamp DESC";
    // The statement is acquired once for the life of the Flow and released in finalize, not after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the callable whenever camera_trans_table is invalidated by a write,
    // emitting a new list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"camera_trans_table"}, new Callable<List<CameraTransBean>>() {
      @Override
      public List<CameraTransBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, and columns are read by index in the
          // same order as the SELECT aliases.
          final List<CameraTransBean> _result = new ArrayList<CameraTransBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraTransBean _item;
            final long _tmpId;
            // id and mode_id are NOT NULL in the schema, so they are read without a null check,
            // unlike the other columns.
            _tmpId = _cursor.getLong(0);
            final String _tmpSrcCode;
            if (_cursor.isNull(1)) {
              _tmpSrcCode = null;
            } else {
              _tmpSrcCode = _cursor.getString(1);
            }
            final String _tmpDstCode;
            if (_cursor.isNull(2)) {
              _tmpDstCode = null;
            } else {
              _tmpDstCode = _cursor.getString(2);
            }
            final int _tmpMode;
            _tmpMode = _cursor.getInt(3);
            final String _tmpData;
            if (_cursor.isNull(4)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(4);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(5)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(5);
            }
            _item = new CameraTransBean(_tmpId,_tmpSrcCode,_tmpDstCode,_tmpMode,_tmpData,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when building a bean throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(CameraTransBean transBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which for a bean with id 0 is the newly generated id.
      long _result = __insertionAdapterOfCameraTransBean.insertAndReturnId(transBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithLimit(CameraTransBean bean, int limit) {
    __db.beginTransaction();
    try {
      CameraTransDao.DefaultImpls.insertWithLimit(this, bean, limit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimToLimit(int maxItems) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts, and release happens in finally after
    // endTransaction so the statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimToLimit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, maxItems);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimToLimit.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a plain long, int or String.
    return Collections.emptyList();
  }
}
