/*
 * Caches two habit records through Room: SelectHabitViewData in selectHabitViewDataTable and
 * MyHabitsViewData in myHabitsDataTable. Each table has its own INSERT OR REPLACE adapter, pooled
 * DELETE statement and Flow query. The two paths share only the database and one Converters
 * instance, which turns the nested habit lists into strings and back. Writes run inside explicit
 * transactions on Room's transaction executor, and the delete-and-insert calls hand the
 * interface's default bodies to withTransaction so their writes commit together. Each Flow
 * re-queries when its own table is written and emits only the first row, or null when the table is
 * empty.
 */
package com.galralia.calories.data.db.myactivity;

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

import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData;
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData;
import com.galralia.calories.utils.converters.Converters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyActivityDao_Impl implements MyActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectHabitViewData> __insertionAdapterOfSelectHabitViewData;

  private final EntityInsertionAdapter<MyHabitsViewData> __insertionAdapterOfMyHabitsViewData;

  // Shared by both adapters and both read callables: saveHabitCategoriesViewData pairs with
  // restoreHabitCategoriesViewData for the categories column, and saveHabitViewData pairs with
  // restoreHabitViewData for the habits column.
  private final Converters __converters = new Converters();

  // Each SharedSQLiteStatement is compiled once and reused; callers must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoutineHabit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyHabits;

  public MyActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind order 1 to 6 must match the column list in createQuery: categories, error, errorCode,
    // errorMsg, id, showError.
    this.__insertionAdapterOfSelectHabitViewData = new EntityInsertionAdapter<SelectHabitViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          SelectHabitViewData entity) {
        final String _tmp;
        // The whole category list is stored as one string; a null result from the converter
        // becomes SQL NULL.
        _tmp = __converters.saveHabitCategoriesViewData(entity.getCategories());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0 because SQLite has no boolean column type.
        _tmp_1 = entity.getError() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindLong(3, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getErrorMsg());
        }
        statement.bindLong(5, entity.getId());
        final int _tmp_2;
        _tmp_2 = entity.getShowError() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE turns a key conflict into a replacement of the old row instead of an error.
        return "INSERT OR REPLACE INTO `selectHabitViewDataTable` (`categories`,`error`,`errorCode`,`errorMsg`,`id`,`showError`) VALUES (?,?,?,?,?,?)";
      }
    };
    // This insert has seven placeholders, and maxRoutines sits at position 2 between habits and
    // error.
    this.__insertionAdapterOfMyHabitsViewData = new EntityInsertionAdapter<MyHabitsViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MyHabitsViewData entity) {
        final String _tmp;
        _tmp = __converters.saveHabitViewData(entity.getHabits());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // maxRoutines is a nullable Integer, so null goes through bindNull; unboxing null for
        // bindLong would throw NullPointerException.
        if (entity.getMaxRoutines() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMaxRoutines());
        }
        final int _tmp_1;
        _tmp_1 = entity.getError() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getErrorMsg());
        }
        statement.bindLong(6, entity.getId());
        final int _tmp_2;
        _tmp_2 = entity.getShowError() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `myHabitsDataTable` (`habits`,`maxRoutines`,`error`,`errorCode`,`errorMsg`,`id`,`showError`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Removes every row of selectHabitViewDataTable, with no WHERE clause.
    this.__preparedStmtOfDeleteRoutineHabit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selectHabitViewDataTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyHabits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM myHabitsDataTable";
        return _query;
      }
    };
  }

  @Override
  public Object insertRoutineHabit(final SelectHabitViewData selectHabitViewData,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the work on Room's transaction executor, and the begin,
    // setTransactionSuccessful, end sequence commits the insert only if it returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSelectHabitViewData.insert(selectHabitViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in every case and rolls back when setTransactionSuccessful was not
          // reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMyHabits(final MyHabitsViewData myHabitViewData,
      final Continuation<? super Unit> continuation) {
    // Same pattern as insertRoutineHabit, but it writes to myHabitsDataTable through the second
    // adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyHabitsViewData.insert(myHabitViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertRoutineHabit(final SelectHabitViewData selectHabitViewData,
      final Continuation<? super Unit> continuation) {
    // The interface's default body runs as a suspend lambda inside withTransaction, so the DAO
    // calls it makes join one transaction and succeed or fail together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MyActivityDao.DefaultImpls.deleteAndInsertRoutineHabit(MyActivityDao_Impl.this, selectHabitViewData, __cont), continuation);
  }

  @Override
  public Object deleteAndInsertMyHabit(final MyHabitsViewData myHabitViewData,
      final Continuation<? super Unit> continuation) {
    // Same wrapping, applied to the MyHabitsViewData default body.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MyActivityDao.DefaultImpls.deleteAndInsertMyHabit(MyActivityDao_Impl.this, myHabitViewData, __cont), continuation);
  }

  @Override
  public Object deleteRoutineHabit(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoutineHabit.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; callers get only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRoutineHabit.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMyHabits(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deleteRoutineHabit, applied to
        // myHabitsDataTable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyHabits.acquire();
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
          __preparedStmtOfDeleteMyHabits.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SelectHabitViewData> getRoutineHabit() {
    final String _sql = "SELECT * FROM selectHabitViewDataTable";
    // The query has no bind arguments; the pooled query object is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room's invalidation tracker which writes trigger a new emission;
    // false keeps the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"selectHabitViewDataTable"}, new Callable<SelectHabitViewData>() {
      @Override
      public SelectHabitViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast when a column is missing instead of reading the wrong
          // field.
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final SelectHabitViewData _result;
          // Only the first row is mapped; with an empty table the Flow emits null.
          if(_cursor.moveToFirst()) {
            final List<HabitCategoriesViewData> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            // The converter receives null when the column is NULL and decides what list, if any,
            // to return.
            _tmpCategories = __converters.restoreHabitCategoriesViewData(_tmp);
            final boolean _tmpError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfError);
            // Any nonzero stored value reads as true.
            _tmpError = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowError);
            _tmpShowError = _tmp_2 != 0;
            _result = new SelectHabitViewData(_tmpCategories,_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError);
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
        // Release waits until the garbage collector finalizes the callable, because the Flow can
        // rerun the query after every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MyHabitsViewData> getMyHabits() {
    final String _sql = "SELECT * FROM myHabitsDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only myHabitsDataTable is observed, so writes to selectHabitViewDataTable do not trigger
    // this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"myHabitsDataTable"}, new Callable<MyHabitsViewData>() {
      @Override
      public MyHabitsViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHabits = CursorUtil.getColumnIndexOrThrow(_cursor, "habits");
          final int _cursorIndexOfMaxRoutines = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRoutines");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final MyHabitsViewData _result;
          if(_cursor.moveToFirst()) {
            final List<HabitViewData> _tmpHabits;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHabits)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHabits);
            }
            // This is the same round trip as for categories: the stored string, null included, is
            // handed back to the converter.
            _tmpHabits = __converters.restoreHabitViewData(_tmp);
            final Integer _tmpMaxRoutines;
            // isNull is checked first so an absent limit stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfMaxRoutines)) {
              _tmpMaxRoutines = null;
            } else {
              _tmpMaxRoutines = _cursor.getInt(_cursorIndexOfMaxRoutines);
            }
            final boolean _tmpError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfError);
            _tmpError = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowError);
            _tmpShowError = _tmp_2 != 0;
            // The argument order must match the MyHabitsViewData constructor: habits, maxRoutines,
            // error, errorCode, errorMsg, id, showError.
            _result = new MyHabitsViewData(_tmpHabits,_tmpMaxRoutines,_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError);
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
        _statement.release();
      }
    });
  }

  // Lists no converters the database must supply; Converters is created here as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
