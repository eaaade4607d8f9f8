/*
 * Persists ResponseInitConfigViewData rows in responseInitConfigViewDataTable through Room and
 * exposes the first row as a Flow. Writes bind each field to an INSERT OR REPLACE statement, store
 * booleans as 1 or 0, and pass the nested InitConfigViewData through InitConfigConverter to get a
 * string; reads reverse each step. Inserts and deletes run inside explicit transactions on a
 * coroutine. The delete-and-insert call runs the interface's default body inside one Room
 * transaction, so whatever that body writes commits or rolls back as a unit.
 */
package com.galralia.calories.data.db.init;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galralia.calories.ui.init.model.InitConfigViewData;
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData;
import com.galralia.calories.utils.converters.InitConfigConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InitConfigDao_Impl implements InitConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResponseInitConfigViewData> __insertionAdapterOfResponseInitConfigViewData;

  // One converter instance is shared by the insert binder and the read callable, turning
  // InitConfigViewData to and from the string kept in the initConfigViewData column.
  private final InitConfigConverter __initConfigConverter = new InitConfigConverter();

  // Room compiles this statement once and pools it; each delete must acquire it and then release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInitConfigViewData;

  public InitConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 6 follow the column order in createQuery, so adding or reordering a column
    // means changing both together.
    this.__insertionAdapterOfResponseInitConfigViewData = new EntityInsertionAdapter<ResponseInitConfigViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          ResponseInitConfigViewData entity) {
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = entity.getError() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getErrorCode());
        // A null message is bound as SQL NULL rather than passed to bindString.
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        statement.bindLong(4, entity.getId());
        final int _tmp_1;
        _tmp_1 = entity.getShowError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2;
        // A null result from the converter is bound as NULL, and restoreInitConfigViewData
        // receives that null back on read.
        _tmp_2 = __initConfigConverter.saveInitConfigViewData(entity.getInitConfigViewData());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite remove a row that conflicts on a primary or unique key and write
        // this one in its place, instead of failing.
        return "INSERT OR REPLACE INTO `responseInitConfigViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`initConfigViewData`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteInitConfigViewData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseInitConfigViewDataTable";
        return _query;
      }
    };
  }

  @Override
  public Object insertInitConfigViewData(final ResponseInitConfigViewData initConfigViewData,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor; the explicit begin and end
    // make the insert roll back if it throws before setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseInitConfigViewData.insert(initConfigViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertInitConfigViewData(
      final ResponseInitConfigViewData initConfigViewData,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default implementation against this DAO, so the DAO
    // calls it makes join one transaction and any exception rolls all of them back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InitConfigDao.DefaultImpls.deleteAndInsertInitConfigViewData(InitConfigDao_Impl.this, initConfigViewData, __cont), continuation);
  }

  @Override
  public Object deleteInitConfigViewData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally returns the pooled statement even when the delete or the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInitConfigViewData.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInitConfigViewData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<ResponseInitConfigViewData> getInitConfigViewData() {
    final String _sql = "SELECT * FROM responseInitConfigViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable and emits a new value each time a write invalidates
    // responseInitConfigViewDataTable; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseInitConfigViewDataTable"}, new Callable<ResponseInitConfigViewData>() {
      @Override
      public ResponseInitConfigViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfInitConfigViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "initConfigViewData");
          final ResponseInitConfigViewData _result;
          // Only the first row is read; an empty table emits null and any extra rows are ignored.
          if(_cursor.moveToFirst()) {
            final boolean _tmpError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfError);
            // Any nonzero value reads as true, matching the 1 written on insert.
            _tmpError = _tmp != 0;
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowError);
            _tmpShowError = _tmp_1 != 0;
            final InitConfigViewData _tmpInitConfigViewData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInitConfigViewData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInitConfigViewData);
            }
            _tmpInitConfigViewData = __initConfigConverter.restoreInitConfigViewData(_tmp_2);
            _result = new ResponseInitConfigViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpInitConfigViewData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the garbage collector finalizes this callable,
        // because the Flow may run it again after any table change.
        _statement.release();
      }
    });
  }

  // Lists no converters the database must supply; InitConfigConverter is created here as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
