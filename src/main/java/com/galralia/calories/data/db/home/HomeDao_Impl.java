/*
 * Implements HomeDao on Room for six cache tables, and all six use the same pattern. An
 * EntityInsertionAdapter binds an entity's fields into an INSERT OR REPLACE, and a shared DELETE
 * with no WHERE clause empties the table. Suspend insert and delete methods each run through
 * CoroutinesRoom.execute in their own transaction, and a Flow read queries again whenever its
 * table is invalidated. The deleteAndInsert methods run HomeDao's default bodies inside
 * withTransaction, so their writes commit together. The adapters, statements and converter are
 * built once in the constructor and reused for the life of the DAO.
 */
package com.galralia.calories.data.db.home;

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

import com.galralia.calories.ui.home.model.athleteprofile.AthleteProfileViewData;
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData;
import com.galralia.calories.ui.home.model.banners.BannerViewData;
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData;
import com.galralia.calories.ui.home.model.benefits.AvailableBenefitsViewData;
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData;
import com.galralia.calories.ui.home.model.btccoverage.BettercoinBlueCardViewData;
import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData;
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData;
import com.galralia.calories.ui.home.model.challenges.ChallengeViewData;
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData;
import com.galralia.calories.ui.home.model.dailyactivity.DailyActivityViewData;
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData;
import com.galralia.calories.ui.init.model.CoverageViewData;
import com.galralia.calories.utils.converters.HomeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Backs the six home cache tables (one row each: daily activity, benefits, bettercoins and
 * coverage, athlete profile, banners, challenges) with suspend writes and Flow reads. Each table
 * is named as createAllTables in AppDatabase_Impl creates it. The nested view data are stored as
 * JSON text through HomeConverter; a null nested value is stored as SQL NULL and read back as null
 * without going through the converter, whose functions take non-null values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl implements HomeDao {
  // The database that every call here runs against; it supplies the transactions, the pooled
  // statements and the invalidation tracker that drives the Flows.
  private final RoomDatabase __db;

  // One instance serves the reads and writes of all six tables. For a given column, the save
  // function used in bind and the restore function used in the read must stay a matching pair, or
  // a cached row will not read back.
  private final HomeConverter __homeConverter = new HomeConverter();

  // Holds the prepared INSERT OR REPLACE for responseDailyActivityTable together with the bind
  // logic that fills its placeholders.
  private final EntityInsertionAdapter<ResponseDailyActivityViewData> __insertionAdapterOfResponseDailyActivityViewData;

  // Pooled DELETE statement; acquire and release bracket each use, so the compiled statement is
  // reused rather than compiled again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyActivity;

  private final EntityInsertionAdapter<ResponseBenefitViewData> __insertionAdapterOfResponseBenefitViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBenefits;

  // This adapter fills eight placeholders, three of them from the converter, where the other five
  // adapters fill six.
  private final EntityInsertionAdapter<ResponseBtcCoverageViewData> __insertionAdapterOfResponseBtcCoverageViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBtcCoverage;

  private final EntityInsertionAdapter<ResponseAthleteProfileViewData> __insertionAdapterOfResponseAthleteProfileViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAthleteProfile;

  private final EntityInsertionAdapter<ResponseBannersViewData> __insertionAdapterOfResponseBannersViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeBanners;

  private final EntityInsertionAdapter<ResponseChallengesViewData> __insertionAdapterOfResponseChallengesViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeChallenges;

  // Creating these objects compiles no SQL; each statement is prepared when it is first acquired
  // and then reused.
  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponseDailyActivityViewData = new EntityInsertionAdapter<ResponseDailyActivityViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseDailyActivityViewData entity) {
        // Placeholders are 1-based and follow the column list in createQuery. Booleans are bound
        // as 1 or 0, so error=true with errorCode=404 binds 1 and then 404.
        statement.bindLong(1, entity.getError() ? 1 : 0);
        statement.bindLong(2, entity.getErrorCode());
        // A null message is bound as SQL NULL; the read side checks isNull for this column and
        // restores null rather than an empty string.
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        // The int id is widened to long for binding and read back with getInt, so any int value
        // survives the round trip unchanged.
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getShowError() ? 1 : 0);
        // The nested object goes through the converter only when it is present, so bindString is
        // never handed a null here.
        if (entity.getDailyActivityViewData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __homeConverter.saveDailyActivityViewData(entity.getDailyActivityViewData()));
        }
      }

      @Override
      protected String createQuery() {
        // Six columns and six placeholders, in the same order that bind uses. OR REPLACE replaces
        // a row that conflicts on a key constraint, but a row with a different key stays, which is
        // why the deleteAndInsert path clears the table first.
        return "INSERT OR REPLACE INTO `responseDailyActivityTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`dailyActivityViewData`) VALUES (?,?,?,?,?,?)";
      }
    };
    // The SQL has no WHERE clause, so running it empties the whole table whatever its contents.
    this.__preparedStmtOfDeleteDailyActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseDailyActivityTable";
        return _query;
      }
    };
    // Same layout as the daily activity adapter; only column 6 and the converter function used for
    // it differ.
    this.__insertionAdapterOfResponseBenefitViewData = new EntityInsertionAdapter<ResponseBenefitViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseBenefitViewData entity) {
        statement.bindLong(1, entity.getError() ? 1 : 0);
        statement.bindLong(2, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getShowError() ? 1 : 0);
        if (entity.getAvailableBenefits() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __homeConverter.saveBenefitViewData(entity.getAvailableBenefits()));
        }
      }

      @Override
      protected String createQuery() {
        // Column 6 is availableBenefits here. The name must match the one the Flow read looks up
        // by name, or that lookup throws when the row is read.
        return "INSERT OR REPLACE INTO `responseBenefitViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`availableBenefits`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Unfiltered delete for responseBenefitViewDataTable, used by deleteUserBenefits.
    this.__preparedStmtOfDeleteUserBenefits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseBenefitViewDataTable";
        return _query;
      }
    };
    // Columns 6 to 8 hold three separate nested values, and each is converted on its own.
    this.__insertionAdapterOfResponseBtcCoverageViewData = new EntityInsertionAdapter<ResponseBtcCoverageViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseBtcCoverageViewData entity) {
        statement.bindLong(1, entity.getError() ? 1 : 0);
        statement.bindLong(2, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getShowError() ? 1 : 0);
        // The three nested values are null-checked one by one. A response with only
        // expiredBettercoins set therefore stores NULL in columns 6 and 7 and converter text in
        // column 8.
        if (entity.getBettercoinBlueCard() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __homeConverter.saveBettercoinBlueCardViewData(entity.getBettercoinBlueCard()));
        }
        if (entity.getCoverageBlueCard() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __homeConverter.saveCoverageBlueCardViewData(entity.getCoverageBlueCard()));
        }
        if (entity.getExpiredBettercoins() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __homeConverter.saveBtcExpireViewDataViewData(entity.getExpiredBettercoins()));
        }
      }

      @Override
      protected String createQuery() {
        // Eight placeholders, whose order must match the bind indices 1 to 8 above.
        return "INSERT OR REPLACE INTO `responseBtcCoverageViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`bettercoinBlueCard`,`coverageBlueCard`,`expiredBettercoins`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Unfiltered delete for the bettercoins and coverage table.
    this.__preparedStmtOfDeleteBtcCoverage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseBtcCoverageViewDataTable";
        return _query;
      }
    };
    // Athlete profile adapter; column 6 is written by the converter's saveChallengeDetailViewData.
    this.__insertionAdapterOfResponseAthleteProfileViewData = new EntityInsertionAdapter<ResponseAthleteProfileViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseAthleteProfileViewData entity) {
        statement.bindLong(1, entity.getError() ? 1 : 0);
        statement.bindLong(2, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getShowError() ? 1 : 0);
        if (entity.getAthleteProfileViewData() == null) {
          statement.bindNull(6);
        } else {
          // getAthleteProfile reads this column back with restoreChallengeDetailViewData, so
          // changing the save function means changing that restore call in step.
          statement.bindString(6, __homeConverter.saveChallengeDetailViewData(entity.getAthleteProfileViewData()));
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseAthleteProfileViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`athleteProfileViewData`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Unfiltered delete for the athlete profile table.
    this.__preparedStmtOfDeleteAthleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseAthleteProfileViewDataTable";
        return _query;
      }
    };
    // Banners adapter; column 6 stores the whole banner list as one converted string.
    this.__insertionAdapterOfResponseBannersViewData = new EntityInsertionAdapter<ResponseBannersViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseBannersViewData entity) {
        statement.bindLong(1, entity.getError() ? 1 : 0);
        statement.bindLong(2, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getShowError() ? 1 : 0);
        // Only a null list is stored as NULL. An empty list still goes through the converter and
        // is rebuilt by it on read, so it does not come back as null.
        if (entity.getListBanners() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __homeConverter.saveBannersViewData(entity.getListBanners()));
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseBannersViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`listBanners`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteHomeBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseBannersViewDataTable";
        return _query;
      }
    };
    // Challenges adapter; as with banners, column 6 holds the full list in one value.
    this.__insertionAdapterOfResponseChallengesViewData = new EntityInsertionAdapter<ResponseChallengesViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ResponseChallengesViewData entity) {
        statement.bindLong(1, entity.getError() ? 1 : 0);
        statement.bindLong(2, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getShowError() ? 1 : 0);
        if (entity.getListChallengeViewData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __homeConverter.saveChallengesViewData(entity.getListChallengeViewData()));
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseChallengesViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`listChallengeViewData`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Unfiltered delete for the challenges table.
    this.__preparedStmtOfDeleteHomeChallenges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseChallengesViewDataTable";
        return _query;
      }
    };
  }

  // Suspends until the row is written. If binding or the converter throws, the transaction rolls
  // back and the exception reaches the caller.
  @Override
  public Object insertDailyActivity(final ResponseDailyActivityViewData responseDailyActivityViewData, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher rather than its
    // query dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // When this runs inside withTransaction, for example through deleteAndInsertDailyActivity,
        // it nests into that outer transaction instead of committing on its own.
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseDailyActivityViewData.insert(responseDailyActivityViewData);
          // Marking success before returning is what lets endTransaction commit; if insert throws,
          // this line is skipped and the write is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs HomeDao's default implementation of this method with this DAO as receiver. Because it
  // sits inside withTransaction, every write that body makes through this object commits or rolls
  // back together.
  @Override
  public Object deleteAndInsertDailyActivity(final ResponseDailyActivityViewData responseDailyActivityViewData, final Continuation<? super Unit> continuation) {
    // The lambda hands Room's continuation to the default body, so that body suspends within the
    // same transaction scope.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDao.DefaultImpls.deleteAndInsertDailyActivity(HomeDao_Impl.this, responseDailyActivityViewData, __cont), continuation);
  }

  // Empties responseDailyActivityTable; the Flow from getDailyActivity then runs again and,
  // through its empty-table branch, emits null.
  @Override
  public Object deleteDailyActivity(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled DELETE. It is acquired before beginTransaction, so the outer
        // finally returns it even if starting or running the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyActivity.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded, and deleting from an already empty table is
            // not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDailyActivity.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a cold Flow. The query runs when the Flow is collected and again each time Room's
  // invalidation tracker reports a write to responseDailyActivityTable.
  @Override
  public Flow<ResponseDailyActivityViewData> getDailyActivity() {
    final String _sql = "SELECT * FROM responseDailyActivityTable";
    // The query has no bind arguments, so it is acquired with a count of zero and nothing is bound
    // before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table-name array is what the Flow
    // listens to, so writes to the other five tables do not make it emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseDailyActivityTable"}, new Callable<ResponseDailyActivityViewData>() {
      @Override
      public ResponseDailyActivityViewData call() throws Exception {
        // The two trailing arguments ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a column missing from the table makes the read throw
          // here rather than return misplaced data.
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfDailyActivityViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyActivityViewData");
          final ResponseDailyActivityViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            // The stored 1 or 0 becomes a boolean through != 0, so any non-zero value reads as
            // true; a row written with error=true reads back as true.
            final boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
            final int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError = _cursor.getInt(_cursorIndexOfShowError) != 0;
            final DailyActivityViewData _tmpDailyActivityViewData;
            // A NULL column yields a null nested value, and restore is not called.
            if (_cursor.isNull(_cursorIndexOfDailyActivityViewData)) {
              _tmpDailyActivityViewData = null;
            } else {
              _tmpDailyActivityViewData = __homeConverter.restoreDailyActivityViewData(_cursor.getString(_cursorIndexOfDailyActivityViewData));
            }
            // Arguments follow the constructor's parameter order, which happens to match the
            // column order used in the insert.
            _result = new ResponseDailyActivityViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpDailyActivityViewData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a converter exception during restore does not leak the cursor.
          _cursor.close();
        }
      }

      // The query object lives as long as this callable, which the Flow keeps for every later run.
      // It goes back to Room's pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes the benefits snapshot in a single transaction, with the same handling as
  // insertDailyActivity.
  @Override
  public Object insertUserBenefits(final ResponseBenefitViewData responseBenefitViewData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseBenefitViewData.insert(responseBenefitViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs HomeDao's default deleteAndInsertUserBenefits body inside withTransaction; the nested
  // delete and insert calls join that transaction.
  @Override
  public Object deleteAndInsertUserBenefits(final ResponseBenefitViewData responseBenefitViewData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDao.DefaultImpls.deleteAndInsertUserBenefits(HomeDao_Impl.this, responseBenefitViewData, __cont), continuation);
  }

  @Override
  public Object deleteUserBenefits(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before beginTransaction, so it is released even when
        // beginTransaction itself fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBenefits.acquire();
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
          __preparedStmtOfDeleteUserBenefits.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the benefits row, or null when the table is empty, and queries again after every
  // invalidation of responseBenefitViewDataTable.
  @Override
  public Flow<ResponseBenefitViewData> getUserBenefits() {
    final String _sql = "SELECT * FROM responseBenefitViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseBenefitViewDataTable"}, new Callable<ResponseBenefitViewData>() {
      @Override
      public ResponseBenefitViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfAvailableBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBenefits");
          final ResponseBenefitViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
            final int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError = _cursor.getInt(_cursorIndexOfShowError) != 0;
            final AvailableBenefitsViewData _tmpAvailableBenefits;
            if (_cursor.isNull(_cursorIndexOfAvailableBenefits)) {
              _tmpAvailableBenefits = null;
            } else {
              _tmpAvailableBenefits = __homeConverter.restoreBenefitViewData(_cursor.getString(_cursorIndexOfAvailableBenefits));
            }
            _result = new ResponseBenefitViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpAvailableBenefits);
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

  // Writes the bettercoins and coverage snapshot; its three nested values are converted inside
  // bind, within this transaction.
  @Override
  public Object insertBtcCoverage(final ResponseBtcCoverageViewData responseBtcCoverageViewData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseBtcCoverageViewData.insert(responseBtcCoverageViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Delegates to HomeDao's default body inside withTransaction, like the other deleteAndInsert
  // methods.
  @Override
  public Object deleteAndInsertBtcCoverage(final ResponseBtcCoverageViewData responseBtcCoverageViewData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDao.DefaultImpls.deleteAndInsertBtcCoverage(HomeDao_Impl.this, responseBtcCoverageViewData, __cont), continuation);
  }

  // Clears the bettercoins and coverage table, after which getBtcCoverage emits null.
  @Override
  public Object deleteBtcCoverage(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBtcCoverage.acquire();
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
          __preparedStmtOfDeleteBtcCoverage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads all eight columns and rebuilds the response; each of the three nested values may come
  // back null independently of the others.
  @Override
  public Flow<ResponseBtcCoverageViewData> getBtcCoverage() {
    final String _sql = "SELECT * FROM responseBtcCoverageViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseBtcCoverageViewDataTable"}, new Callable<ResponseBtcCoverageViewData>() {
      @Override
      public ResponseBtcCoverageViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfBettercoinBlueCard = CursorUtil.getColumnIndexOrThrow(_cursor, "bettercoinBlueCard");
          final int _cursorIndexOfCoverageBlueCard = CursorUtil.getColumnIndexOrThrow(_cursor, "coverageBlueCard");
          final int _cursorIndexOfExpiredBettercoins = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredBettercoins");
          final ResponseBtcCoverageViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
            final int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError = _cursor.getInt(_cursorIndexOfShowError) != 0;
            final BettercoinBlueCardViewData _tmpBettercoinBlueCard;
            if (_cursor.isNull(_cursorIndexOfBettercoinBlueCard)) {
              _tmpBettercoinBlueCard = null;
            } else {
              _tmpBettercoinBlueCard = __homeConverter.restoreBettercoinBlueCardViewData(_cursor.getString(_cursorIndexOfBettercoinBlueCard));
            }
            final CoverageViewData _tmpCoverageBlueCard;
            if (_cursor.isNull(_cursorIndexOfCoverageBlueCard)) {
              _tmpCoverageBlueCard = null;
            } else {
              _tmpCoverageBlueCard = __homeConverter.restoreCoverageBlueCardViewData(_cursor.getString(_cursorIndexOfCoverageBlueCard));
            }
            final BtcExpireViewData _tmpExpiredBettercoins;
            if (_cursor.isNull(_cursorIndexOfExpiredBettercoins)) {
              _tmpExpiredBettercoins = null;
            } else {
              _tmpExpiredBettercoins = __homeConverter.restoreBtcExpireViewDataViewData(_cursor.getString(_cursorIndexOfExpiredBettercoins));
            }
            // Eight constructor arguments in the order error, errorCode, errorMsg, id, showError,
            // followed by the three nested values.
            _result = new ResponseBtcCoverageViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpBettercoinBlueCard,_tmpCoverageBlueCard,_tmpExpiredBettercoins);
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

  // Writes one athlete profile snapshot in its own transaction.
  @Override
  public Object insertAthleteProfile(final ResponseAthleteProfileViewData challengesViewData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseAthleteProfileViewData.insert(challengesViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertAthleteProfile(final ResponseAthleteProfileViewData athleteProfileViewData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDao.DefaultImpls.deleteAndInsertAthleteProfile(HomeDao_Impl.this, athleteProfileViewData, __cont), continuation);
  }

  @Override
  public Object deleteAthleteProfile(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAthleteProfile.acquire();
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
          __preparedStmtOfDeleteAthleteProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  // Flow of the athlete profile row, or null when the table is empty, refreshed whenever that
  // table is written.
  @Override
  public Flow<ResponseAthleteProfileViewData> getAthleteProfile() {
    final String _sql = "SELECT * FROM responseAthleteProfileViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseAthleteProfileViewDataTable"}, new Callable<ResponseAthleteProfileViewData>() {
      @Override
      public ResponseAthleteProfileViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfAthleteProfileViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteProfileViewData");
          final ResponseAthleteProfileViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
            final int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError = _cursor.getInt(_cursorIndexOfShowError) != 0;
            final AthleteProfileViewData _tmpAthleteProfileViewData;
            if (_cursor.isNull(_cursorIndexOfAthleteProfileViewData)) {
              _tmpAthleteProfileViewData = null;
            } else {
              // Restored with restoreChallengeDetailViewData, the counterpart of the save call in
              // this table's adapter.
              _tmpAthleteProfileViewData = __homeConverter.restoreChallengeDetailViewData(_cursor.getString(_cursorIndexOfAthleteProfileViewData));
            }
            _result = new ResponseAthleteProfileViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpAthleteProfileViewData);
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

  // Writes the banners snapshot; an INSERT OR REPLACE conflict on a key replaces the stored row.
  @Override
  public Object insertHomeBanners(final ResponseBannersViewData responseBannersViewData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseBannersViewData.insert(responseBannersViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertHomeBanners(final ResponseBannersViewData responseBannersViewData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDao.DefaultImpls.deleteAndInsertHomeBanners(HomeDao_Impl.this, responseBannersViewData, __cont), continuation);
  }

  // Clearing the banners table makes getHomeBanners emit null, not an empty list.
  @Override
  public Object deleteHomeBanners(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeBanners.acquire();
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
          __preparedStmtOfDeleteHomeBanners.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the banners response. An empty table gives null, while a stored empty list comes back
  // through the converter.
  @Override
  public Flow<ResponseBannersViewData> getHomeBanners() {
    final String _sql = "SELECT * FROM responseBannersViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseBannersViewDataTable"}, new Callable<ResponseBannersViewData>() {
      @Override
      public ResponseBannersViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfListBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "listBanners");
          final ResponseBannersViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
            final int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError = _cursor.getInt(_cursorIndexOfShowError) != 0;
            final List<BannerViewData> _tmpListBanners;
            if (_cursor.isNull(_cursorIndexOfListBanners)) {
              _tmpListBanners = null;
            } else {
              _tmpListBanners = __homeConverter.restoreBannersViewData(_cursor.getString(_cursorIndexOfListBanners));
            }
            _result = new ResponseBannersViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpListBanners);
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

  // The last of the six insert methods, with the same transaction handling as the others.
  @Override
  public Object insertHomeChallenges(final ResponseChallengesViewData responseChallengesViewData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseChallengesViewData.insert(responseChallengesViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same withTransaction delegation as the other five deleteAndInsert methods.
  @Override
  public Object deleteAndInsertHomeChallenges(final ResponseChallengesViewData responseChallengesViewData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDao.DefaultImpls.deleteAndInsertHomeChallenges(HomeDao_Impl.this, responseChallengesViewData, __cont), continuation);
  }

  // Empties the challenges table, which makes getHomeChallenges emit null.
  @Override
  public Object deleteHomeChallenges(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeChallenges.acquire();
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
          __preparedStmtOfDeleteHomeChallenges.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the challenges row, or null when the table is empty, and queries again whenever
  // responseChallengesViewDataTable is written.
  @Override
  public Flow<ResponseChallengesViewData> getHomeChallenges() {
    final String _sql = "SELECT * FROM responseChallengesViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"responseChallengesViewDataTable"}, new Callable<ResponseChallengesViewData>() {
      @Override
      public ResponseChallengesViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfListChallengeViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "listChallengeViewData");
          final ResponseChallengesViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
            final int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
              _tmpErrorMsg = null;
            } else {
              _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            }
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowError = _cursor.getInt(_cursorIndexOfShowError) != 0;
            final List<ChallengeViewData> _tmpListChallengeViewData;
            if (_cursor.isNull(_cursorIndexOfListChallengeViewData)) {
              _tmpListChallengeViewData = null;
            } else {
              // A NULL column gives a null list; otherwise restoreChallengesViewData rebuilds the
              // list from the stored text.
              _tmpListChallengeViewData = __homeConverter.restoreChallengesViewData(_cursor.getString(_cursorIndexOfListChallengeViewData));
            }
            _result = new ResponseChallengesViewData(_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError,_tmpListChallengeViewData);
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

  // The converter is created as a field here, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means Room needs no converter instance passed in for this DAO when the
    // database is built.
    return Collections.emptyList();
  }
}
