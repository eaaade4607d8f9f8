/*
 * Caches four screen payloads in SQLite through Room, each in its own table: referral data, a
 * header and detail pair, a medal list, and level progress. Writes bind each object's fields to
 * the numbered parameters of an INSERT OR REPLACE statement. Along the way booleans become 1 or 0
 * and nested objects become strings through one shared Converters instance. Reads run SELECT * and
 * rebuild one object from the first row, undoing the same conversions. Every insert and delete
 * runs in a database transaction on Room's coroutine executor, and every read is a Flow that
 * queries again whenever its table changes.
 */
package com.galralia.calories.data.db.betterme;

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

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData;
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData;
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData;
import com.galralia.calories.ui.betterme.model.BetterMeViewData;
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData;
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData;
import com.galralia.calories.ui.betterme.myprogress.model.MyLevelProgressViewData;
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData;
import com.galralia.calories.utils.converters.Converters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the four tables. All members work through the single RoomDatabase given to the
 * constructor, and the insert adapters and delete statements are built once and reused on every
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BetterMeDao_Impl implements BetterMeDao {
  // Database that all adapters, shared statements, transactions and flows run against. Its
  // invalidation tracker is what makes the read flows emit again after a write.
  private final RoomDatabase __db;

  // Binds one ReferredViewData to the ten-column insert for referredViewDataTable.
  private final EntityInsertionAdapter<ReferredViewData> __insertionAdapterOfReferredViewData;

  // Turns nested objects and lists into strings for storage and back again on read. One instance
  // serves all three adapters that have converted columns and all read callbacks. It is created
  // here rather than supplied by the database builder, so getRequiredConverters lists none.
  private final Converters __converters = new Converters();

  // Binds one BetterMeViewData: the id plus two converted string columns.
  private final EntityInsertionAdapter<BetterMeViewData> __insertionAdapterOfBetterMeViewData;

  // Binds one ResponseMyMedalsViewData, whose medal list is stored as a single converted string.
  private final EntityInsertionAdapter<ResponseMyMedalsViewData> __insertionAdapterOfResponseMyMedalsViewData;

  // Binds one ResponseMyProgressViewData, whose progress object is stored as a single converted
  // string.
  private final EntityInsertionAdapter<ResponseMyProgressViewData> __insertionAdapterOfResponseMyProgressViewData;

  // Reusable DELETE statements, one per table. Each is acquired before use and released afterwards
  // so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReferred;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBetterMe;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyMedals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyProgress;

  // Only builds the adapters and statement holders. None of them runs SQL until a DAO method uses
  // it.
  public BetterMeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferredViewData = new EntityInsertionAdapter<ReferredViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ReferredViewData value) {
        // Nullable fields bind SQL NULL instead of a value, and getReferred turns NULL back into
        // null.
        if (value.getUrlToShare() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUrlToShare());
        }
        if (value.getAmountBetterCoins() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getAmountBetterCoins());
        }
        // hasInsurance is a nullable Boolean stored in three states: true binds 1, false binds 0
        // and null binds NULL. getReferred reverses this, treating any non-zero value as true.
        final Integer _tmp;
        if (value.getHasInsurance() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasInsurance() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getAmountCoverage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAmountCoverage());
        }
        if (value.getAmountReferred() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getAmountReferred());
        }
        // error and showError are primitive booleans, so they always bind 1 or 0. For example,
        // error=true and showError=false bind 1 at index 6 and 0 at index 10.
        final int _tmp_1;
        _tmp_1 = value.getError() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // errorCode and id are primitive ints and bind directly with no null check.
        statement.bindLong(7, value.getErrorCode());
        if (value.getErrorMsg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getErrorMsg());
        }
        statement.bindLong(9, value.getId());
        final int _tmp_2;
        _tmp_2 = value.getShowError() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is removed and
        // replaced by the new one, instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `referredViewDataTable` (`urlToShare`,`amountBetterCoins`,`hasInsurance`,`amountCoverage`,`amountReferred`,`error`,`errorCode`,`errorMsg`,`id`,`showError`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfBetterMeViewData = new EntityInsertionAdapter<BetterMeViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BetterMeViewData value) {
        // id binds at index 1 here because it is first in this table's column list. In the
        // referral and progress inserts it sits at other positions.
        statement.bindLong(1, value.getId());
        final String _tmp;
        // The converter flattens the header object to a string. If the converter returns null, the
        // column is stored as NULL.
        _tmp = __converters.saveBetterMeHeaderViewData(value.getBetterMeHeaderViewData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The detail object goes through its own converter and the same null-to-NULL rule, at
        // index 3.
        _tmp_1 = __converters.saveBetterMeDetailViewData(value.getBetterMeDetailViewData());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `betterMeViewDataTable` (`id`,`betterMeHeaderViewData`,`betterMeDetailViewData`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfResponseMyMedalsViewData = new EntityInsertionAdapter<ResponseMyMedalsViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseMyMedalsViewData value) {
        // Column order for this table is id, error, errorCode, errorMsg, showError,
        // medalsViewData, and the indices below follow it.
        statement.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getError() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getErrorCode());
        if (value.getErrorMsg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getErrorMsg());
        }
        final int _tmp_1;
        _tmp_1 = value.getShowError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2;
        // The whole medal list is one string column, so every insert rewrites the full list rather
        // than individual medals.
        _tmp_2 = __converters.saveMedalsViewData(value.getMedalsViewData());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseMyMedalsViewDataViewDataTable` (`id`,`error`,`errorCode`,`errorMsg`,`showError`,`medalsViewData`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfResponseMyProgressViewData = new EntityInsertionAdapter<ResponseMyProgressViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseMyProgressViewData value) {
        // In this table error comes first and id fourth, matching this insert's column list rather
        // than the medals table's.
        final int _tmp;
        _tmp = value.getError() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, value.getErrorCode());
        if (value.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getErrorMsg());
        }
        statement.bindLong(4, value.getId());
        final int _tmp_1;
        _tmp_1 = value.getShowError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2;
        // The progress object is flattened by its converter, and a null result is stored as NULL
        // at index 6.
        _tmp_2 = __converters.saveMyProgressViewData(value.getMyLevelProgressViewData());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseMyProgressViewData` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`myLevelProgressViewData`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Deletes every row of referredViewDataTable; there is no WHERE clause.
    this.__preparedStmtOfDeleteReferred = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM referredViewDataTable";
        return _query;
      }
    };
    // Deletes every row of betterMeViewDataTable.
    this.__preparedStmtOfDeleteBetterMe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM betterMeViewDataTable";
        return _query;
      }
    };
    // Deletes every row of the medals table.
    this.__preparedStmtOfDeleteMyMedals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseMyMedalsViewDataViewDataTable";
        return _query;
      }
    };
    // Deletes every row of the progress table.
    this.__preparedStmtOfDeleteMyProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseMyProgressViewData";
        return _query;
      }
    };
  }

  // Suspends until the row is written. CoroutinesRoom.execute with inTransaction set to true runs
  // the callable on Room's transaction executor. The Object return carries the coroutine result
  // back to Kotlin callers.
  @Override
  public Object insertReferred(final ReferredViewData referredViewData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReferredViewData.insert(referredViewData);
          // Must come before endTransaction. Without it the finally block would roll back the
          // insert even when it succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional write as insertReferred, for the main table.
  @Override
  public Object insertBetterMe(final BetterMeViewData betterMeViewData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBetterMeViewData.insert(betterMeViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional write, for the medals table.
  @Override
  public Object insertMyMedals(final ResponseMyMedalsViewData responseMyMedalsViewData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseMyMedalsViewData.insert(responseMyMedalsViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional write, for the progress table.
  @Override
  public Object insertMyProgress(final ResponseMyProgressViewData responseMyProgressViewData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseMyProgressViewData.insert(responseMyProgressViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default body for this method, with this DAO as receiver, inside
  // RoomDatabaseKt.withTransaction. Every DAO call it makes therefore shares one transaction, and
  // a failure part-way rolls them all back.
  @Override
  public Object deleteAndInsertReferred(final ReferredViewData referredViewData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterMeDao.DefaultImpls.deleteAndInsertReferred(BetterMeDao_Impl.this, referredViewData, __cont), $completion);
  }

  // Same transactional wrapping around the interface's default body, for the main table.
  @Override
  public Object deleteAndInsertBetterMe(final BetterMeViewData betterMeViewData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterMeDao.DefaultImpls.deleteAndInsertBetterMe(BetterMeDao_Impl.this, betterMeViewData, __cont), $completion);
  }

  // Same transactional wrapping, for the medals table.
  @Override
  public Object deleteAndInsertMyMedals(final ResponseMyMedalsViewData responseMyMedalsViewData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterMeDao.DefaultImpls.deleteAndInsertMyMedals(BetterMeDao_Impl.this, responseMyMedalsViewData, __cont), $completion);
  }

  // Same transactional wrapping, for the progress table.
  @Override
  public Object deleteAndInsertMyProgress(final ResponseMyProgressViewData responseMyProgressViewData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterMeDao.DefaultImpls.deleteAndInsertMyProgress(BetterMeDao_Impl.this, responseMyProgressViewData, __cont), $completion);
  }

  // Empties referredViewDataTable in a transaction on Room's coroutine executor. This also wakes
  // any getReferred flow, which then emits null.
  @Override
  public Object deleteReferred(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally. It goes back for reuse even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReferred.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded. Deleting from an empty table succeeds and
            // changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteReferred.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, transact and release pattern, emptying betterMeViewDataTable.
  @Override
  public Object deleteBetterMe(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetterMe.acquire();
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
          __preparedStmtOfDeleteBetterMe.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern, emptying the medals table.
  @Override
  public Object deleteMyMedals(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyMedals.acquire();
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
          __preparedStmtOfDeleteMyMedals.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern, emptying the progress table.
  @Override
  public Object deleteMyProgress(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyProgress.acquire();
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
          __preparedStmtOfDeleteMyProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the first row as a ReferredViewData, or null when the table is
  // empty. It emits again after each write to referredViewDataTable.
  @Override
  public Flow<ReferredViewData> getReferred() {
    final String _sql = "SELECT * FROM referredViewDataTable";
    // A pooled query with zero bind arguments. It is held for the whole life of the flow and
    // returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to the tables named in this array cause a new emission. inTransaction is false
    // because a single SELECT needs no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"referredViewDataTable"}, new Callable<ReferredViewData>() {
      @Override
      public ReferredViewData call() throws Exception {
        // Each emission runs the query again on a fresh cursor, which the finally block closes
        // even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter. A missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfUrlToShare = CursorUtil.getColumnIndexOrThrow(_cursor, "urlToShare");
          final int _cursorIndexOfAmountBetterCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBetterCoins");
          final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsurance");
          final int _cursorIndexOfAmountCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "amountCoverage");
          final int _cursorIndexOfAmountReferred = CursorUtil.getColumnIndexOrThrow(_cursor, "amountReferred");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final ReferredViewData _result;
          // Only the first row is read and any further rows are ignored. An empty table yields
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpUrlToShare;
            if (_cursor.isNull(_cursorIndexOfUrlToShare)) {
              _tmpUrlToShare = null;
            } else {
              _tmpUrlToShare = _cursor.getString(_cursorIndexOfUrlToShare);
            }
            final Integer _tmpAmountBetterCoins;
            if (_cursor.isNull(_cursorIndexOfAmountBetterCoins)) {
              _tmpAmountBetterCoins = null;
            } else {
              _tmpAmountBetterCoins = _cursor.getInt(_cursorIndexOfAmountBetterCoins);
            }
            // Two-step read of the three-state hasInsurance: NULL stays null, 0 becomes false, and
            // any other integer, such as 1 or 2, becomes true.
            final Boolean _tmpHasInsurance;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasInsurance)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasInsurance);
            }
            if (_tmp == null) {
              _tmpHasInsurance = null;
            } else {
              _tmpHasInsurance = _tmp != 0;
            }
            final String _tmpAmountCoverage;
            if (_cursor.isNull(_cursorIndexOfAmountCoverage)) {
              _tmpAmountCoverage = null;
            } else {
              _tmpAmountCoverage = _cursor.getString(_cursorIndexOfAmountCoverage);
            }
            final Integer _tmpAmountReferred;
            if (_cursor.isNull(_cursorIndexOfAmountReferred)) {
              _tmpAmountReferred = null;
            } else {
              _tmpAmountReferred = _cursor.getInt(_cursorIndexOfAmountReferred);
            }
            // error is read as a plain int with no NULL check, matching the primitive boolean the
            // adapter always writes as 1 or 0.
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
            // id and errorCode come back as int, matching the bindLong calls that stored them.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowError);
            _tmpShowError = _tmp_2 != 0;
            // The constructor arguments follow this table's column order, the same order the
            // referral adapter binds.
            _result = new ReferredViewData(_tmpUrlToShare,_tmpAmountBetterCoins,_tmpHasInsurance,_tmpAmountCoverage,_tmpAmountReferred,_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, which can only happen
      // after the flow holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the single cached main-screen row, rebuilt from its id and two converted columns, or
  // null when the table is empty.
  @Override
  public Flow<BetterMeViewData> getBetterMe() {
    final String _sql = "SELECT * FROM betterMeViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"betterMeViewDataTable"}, new Callable<BetterMeViewData>() {
      @Override
      public BetterMeViewData call() throws Exception {
        // Each invalidation of betterMeViewDataTable runs the query again on a new cursor, closed
        // in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBetterMeHeaderViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "betterMeHeaderViewData");
          final int _cursorIndexOfBetterMeDetailViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "betterMeDetailViewData");
          final BetterMeViewData _result;
          // Only the first row is used; an empty table emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final BetterMeHeaderViewData _tmpBetterMeHeaderViewData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBetterMeHeaderViewData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBetterMeHeaderViewData);
            }
            // The converter receives null when the column is NULL, so its handling of null decides
            // the header field's value.
            _tmpBetterMeHeaderViewData = __converters.restoreBetterMeHeaderViewData(_tmp);
            final BetterMeDetailViewData _tmpBetterMeDetailViewData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBetterMeDetailViewData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBetterMeDetailViewData);
            }
            // Same rule for the detail object: a NULL column reaches the converter as null.
            _tmpBetterMeDetailViewData = __converters.restoreBetterMeDetailViewData(_tmp_1);
            _result = new BetterMeViewData(_tmpId,_tmpBetterMeHeaderViewData,_tmpBetterMeDetailViewData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the single cached medals response, or null when the table is empty. It emits again
  // after each write to that table.
  @Override
  public Flow<ResponseMyMedalsViewData> getMedals() {
    final String _sql = "SELECT * FROM responseMyMedalsViewDataViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseMyMedalsViewDataViewDataTable"}, new Callable<ResponseMyMedalsViewData>() {
      @Override
      public ResponseMyMedalsViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfMedalsViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "medalsViewData");
          final ResponseMyMedalsViewData _result;
          // Only the first row is used; any extra rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfError);
            // Any non-zero stored value reads as true. For example, 1 gives error=true and 0 gives
            // false.
            _tmpError = _tmp != 0;
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final boolean _tmpShowError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowError);
            _tmpShowError = _tmp_1 != 0;
            final List<MyMedalsViewData> _tmpMedalsViewData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMedalsViewData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMedalsViewData);
            }
            // The stored string is turned back into the medal list. A NULL column reaches the
            // converter as null.
            _tmpMedalsViewData = __converters.restoreMedalsViewData(_tmp_2);
            _result = new ResponseMyMedalsViewData(_tmpId,_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpShowError,_tmpMedalsViewData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the single cached progress response, or null when the table is empty. It emits again
  // after each write to that table.
  @Override
  public Flow<ResponseMyProgressViewData> getMyProgress() {
    final String _sql = "SELECT * FROM responseMyProgressViewData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseMyProgressViewData"}, new Callable<ResponseMyProgressViewData>() {
      @Override
      public ResponseMyProgressViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfMyLevelProgressViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "myLevelProgressViewData");
          final ResponseMyProgressViewData _result;
          // Only the first row is used; an empty table emits null.
          if(_cursor.moveToFirst()) {
            final boolean _tmpError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfError);
            // 1 reads as true and 0 as false, the reverse of the 1/0 binding in the progress
            // adapter.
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
            final MyLevelProgressViewData _tmpMyLevelProgressViewData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMyLevelProgressViewData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMyLevelProgressViewData);
            }
            // The stored string is turned back into the progress object. A NULL column reaches the
            // converter as null.
            _tmpMyLevelProgressViewData = __converters.restoreMyProgressViewData(_tmp_2);
            // The argument order here starts with error and puts id fourth, matching this table's
            // column order.
            _result = new ResponseMyProgressViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpMyLevelProgressViewData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists converter classes the database builder must supply. The list is empty because this DAO
  // creates its own Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
