/*
 * Caches challenge, category, ranking and metric-period view data in Room tables and reads it
 * back, with one table row per view-data object. Each write is a suspending call that runs in a
 * transaction. Insertion adapters bind fields by position, converter objects turn nested lists and
 * objects into strings, and shared DELETE statements clear a whole table or only the rows that
 * match a filter. Reads come back as Flows that run their query again whenever their table changes
 * and emit the first row or null. A paging source returns challenges ordered by index. The
 * delete-then-insert methods run interface default bodies inside one transaction.
 */
package com.galralia.calories.data.db.bettertogether;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData;
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData;
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData;
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData;
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData;
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeCategoryViewData;
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData;
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData;
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData;
import com.galralia.calories.ui.bettertogether.main.model.initialranking.ComboLeaderboardViewData;
import com.galralia.calories.ui.bettertogether.main.model.initialranking.GoalMetricViewData;
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData;
import com.galralia.calories.ui.common.model.LevelViewData;
import com.galralia.calories.utils.converters.BetterTogetherConverter;
import com.galralia.calories.utils.converters.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field below is final and built once, either in the constructor or in its initializer, and
 * then shared by all calls. The class keeps no other state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BetterTogetherDao_Impl implements BetterTogetherDao {
  // Database that every adapter, shared statement, query and Flow in this class runs against. The
  // transactions begun on it wrap each write.
  private final RoomDatabase __db;

  // Writes one athlete-challenges row per call with INSERT OR REPLACE. A row that clashes on a key
  // overwrites the stored one instead of making the insert fail.
  private final EntityInsertionAdapter<ResponseAthleteChallengesAndRewardsViewData> __insertionAdapterOfResponseAthleteChallengesAndRewardsViewData;

  private final EntityInsertionAdapter<ResponseChallengeCategoriesViewData> __insertionAdapterOfResponseChallengeCategoriesViewData;

  // One converter instance is used by both the adapters and the read callables. The string a save
  // method writes is therefore read back by the matching restore method of the same object.
  private final BetterTogetherConverter __betterTogetherConverter = new BetterTogetherConverter();

  private final EntityInsertionAdapter<ChallengeByCategoryViewData> __insertionAdapterOfChallengeByCategoryViewData;

  // Second converter, used for the avatar string list and the level object. It is constructed here
  // with no arguments rather than supplied from outside, which fits getRequiredConverters
  // returning an empty list.
  private final com.galralia.calories.utils.converters.Converters __converters = new com.galralia.calories.utils.converters.Converters();

  private final EntityInsertionAdapter<MainChallengeDetailViewData> __insertionAdapterOfMainChallengeDetailViewData;

  private final EntityInsertionAdapter<ResponseMetricPeriodViewData> __insertionAdapterOfResponseMetricPeriodViewData;

  private final EntityInsertionAdapter<InitialRankingViewData> __insertionAdapterOfInitialRankingViewData;

  // Each shared statement holds one compiled DELETE that is reused. A caller must acquire it, bind
  // any arguments, execute it, and release it in a finally block so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAthleteChallengeReward;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeByCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMetricPeriodDataTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInitialRankingDataTable;

  // Builds every adapter and shared statement up front. Their SQL text is compiled only when a
  // statement is first acquired for an insert or delete.
  public BetterTogetherDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The positions 1 to 13 used in bind must line up with the column order in createQuery.
    // Reordering one without the other would store values in the wrong columns.
    this.__insertionAdapterOfResponseAthleteChallengesAndRewardsViewData = new EntityInsertionAdapter<ResponseAthleteChallengesAndRewardsViewData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ResponseAthleteChallengesAndRewardsViewData entity) {
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // read methods turn any non-zero value back into true.
        final int _tmp;
        _tmp = entity.getError() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getErrorCode());
        // A null message is bound as SQL NULL because bindString does not accept null. The read
        // side turns NULL back into null.
        if (entity.getErrorMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getErrorMsg());
        }
        // The id is bound as given, with no nullif wrapper around its placeholder. An id of 0 is
        // therefore stored as 0 and is not left for SQLite to choose.
        statement.bindLong(4, entity.getId());
        final int _tmp_1;
        _tmp_1 = entity.getShowError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getActiveChallenges());
        statement.bindLong(7, entity.getFutureChallenges());
        statement.bindLong(8, entity.getFinishChallenges());
        statement.bindLong(9, entity.getTotalRewards());
        final int _tmp_2;
        _tmp_2 = entity.getCanCreateChallenges() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getTotalGroupChallenges());
        final int _tmp_3;
        _tmp_3 = entity.getShowGroupCard() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getShowNewChallengeBanner() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
      }

      // With INSERT OR REPLACE, a clash on a primary key or unique column deletes the old row and
      // inserts this one, so the insert does not fail.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseAthleteChallengesAndRewardsViewDataTable` (`error`,`errorCode`,`errorMsg`,`id`,`showError`,`activeChallenges`,`futureChallenges`,`finishChallenges`,`totalRewards`,`canCreateChallenges`,`totalGroupChallenges`,`showGroupCard`,`showNewChallengeBanner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Each category row keeps its whole list of categories in one text column, plus a state
    // string. The delete and select by state use that string as their filter.
    this.__insertionAdapterOfResponseChallengeCategoriesViewData = new EntityInsertionAdapter<ResponseChallengeCategoriesViewData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ResponseChallengeCategoriesViewData entity) {
        // The id is bound into the leading nullif(?, 0) of the query. An id of 0 becomes NULL,
        // which for an integer primary key makes SQLite assign a new rowid. A non-zero id can
        // clash with an existing row and replace it.
        statement.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.getError() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getErrorMsg());
        }
        final int _tmp_1;
        _tmp_1 = entity.getShowError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The converter turns the category list into one string. If it returns null, NULL is
        // bound, and on read that NULL is passed back to restoreChallengeCategoryViewData.
        final String _tmp_2 = __betterTogetherConverter.saveChallengeCategoryViewData(entity.getChallengeCategoryList());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.getState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getState());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseChallengeCategoriesViewDataTable` (`id`,`error`,`errorCode`,`errorMsg`,`showError`,`challengeCategoryList`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    // Challenge rows are usually written as a batch. The paged query and the filtered delete
    // select by three columns together: categoryIdentifier, state and isChallengeGroup.
    // challengeIndex decides the paging order.
    this.__insertionAdapterOfChallengeByCategoryViewData = new EntityInsertionAdapter<ChallengeByCategoryViewData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ChallengeByCategoryViewData entity) {
        // Through nullif in the query an id of 0 turns into NULL. When id is an integer primary
        // key, several new challenges that all carry id 0 each get their own key and do not
        // replace one another.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAdvancePercentage());
        // btgPoints can hold a fraction, so it is bound with bindDouble and read back with
        // getDouble. Binding it as a long would cut off the fractional part.
        statement.bindDouble(3, entity.getBtgPoints());
        statement.bindLong(4, entity.getDaysToEnd());
        statement.bindLong(5, entity.getDaysToStart());
        statement.bindLong(6, entity.getChallengeIdentifier());
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        // The avatar list becomes one string through the second converter. It is rebuilt with
        // restoreStringList from the same converter when the row is read.
        final String _tmp = __converters.saveStringList(entity.getImageAvatars());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        statement.bindLong(10, entity.getObjectiveValue());
        statement.bindLong(11, entity.getTotalParticipants());
        if (entity.getWonMedal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWonMedal());
        }
        if (entity.getCurrentMedal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCurrentMedal());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEndDate());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStartDate());
        }
        // Flags 16 to 21 and 26 use the same 1/0 encoding. isChallengeGroup must stay 1/0 because
        // the delete and paging queries compare it with a bound 1 or 0.
        final int _tmp_1;
        _tmp_1 = entity.getSubscriptable() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getAditionalChallengeWasUnlocked() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getCanLeaveChallenge() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isAthleteInChallenge() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isChallengeGroup() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isTheOwner() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getOwnerAvatar() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOwnerAvatar());
        }
        if (entity.getOwnerUsername() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getOwnerUsername());
        }
        if (entity.getState() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getState());
        }
        statement.bindLong(25, entity.getCategoryIdentifier());
        final int _tmp_7;
        _tmp_7 = entity.getWithProgress() ? 1 : 0;
        statement.bindLong(26, _tmp_7);
        // challengeIndex is bound last. It is the column the paged query sorts by, so each
        // challenge's position within its category comes from this value.
        statement.bindLong(27, entity.getChallengeIndex());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `challengeByCategoryViewDataTable` (`id`,`advancePercentage`,`btgPoints`,`daysToEnd`,`daysToStart`,`challengeIdentifier`,`image`,`imageAvatars`,`name`,`objectiveValue`,`totalParticipants`,`wonMedal`,`currentMedal`,`endDate`,`startDate`,`subscriptable`,`aditionalChallengeWasUnlocked`,`canLeaveChallenge`,`isAthleteInChallenge`,`isChallengeGroup`,`isTheOwner`,`ownerAvatar`,`ownerUsername`,`state`,`categoryIdentifier`,`withProgress`,`challengeIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // A detail row holds an id and two nested objects, each stored as a converter string. Apart
    // from the id it has no plain scalar columns.
    this.__insertionAdapterOfMainChallengeDetailViewData = new EntityInsertionAdapter<MainChallengeDetailViewData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MainChallengeDetailViewData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __betterTogetherConverter.saveChallengeDetailViewData(entity.getResponseChallengeDetailViewData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The organisation summary is converted separately from the detail. Either column can
        // therefore be NULL while the other holds a string, depending on what each save method
        // returns.
        final String _tmp_1 = __betterTogetherConverter.saveOrganizationViewData(entity.getResponseOrganizationChallengeSumViewData());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseChallengeDetailViewDataTable` (`id`,`responseChallengeDetailViewData`,`responseOrganizationChallengeSumViewData`) VALUES (?,?,?)";
      }
    };
    // Stores the leaderboard metric list and the common error fields in one row. The id is bound
    // as given, with no nullif, so the id the caller sets decides which row a clash replaces.
    this.__insertionAdapterOfResponseMetricPeriodViewData = new EntityInsertionAdapter<ResponseMetricPeriodViewData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ResponseMetricPeriodViewData entity) {
        // The metric list is bound at position 1 because leaderBoardMetrics comes first in the
        // INSERT's column list. Position, not name, ties each bind call to its column.
        final String _tmp = __betterTogetherConverter.saveMetricPeriodViewData(entity.getLeaderBoardMetrics());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final int _tmp_1;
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
        return "INSERT OR REPLACE INTO `responseMetricPeriodViewDataTable` (`leaderBoardMetrics`,`error`,`errorCode`,`errorMsg`,`id`,`showError`) VALUES (?,?,?,?,?,?)";
      }
    };
    // An initial-ranking row mixes several kinds of value: a double, three converter strings from
    // two converter objects, 1/0 flags, and nullable text.
    this.__insertionAdapterOfInitialRankingViewData = new EntityInsertionAdapter<InitialRankingViewData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InitialRankingViewData entity) {
        // availableBtgPoints is fractional, so it is bound with bindDouble, which matches
        // getDouble on read.
        statement.bindDouble(1, entity.getAvailableBtgPoints());
        final String _tmp = __betterTogetherConverter.saveComboLeaderboardViewData(entity.getComboLeaderboard());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __betterTogetherConverter.saveGoalMetricViewData(entity.getGoalMetric());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = entity.getHasInsurance() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // Level goes through the general converter, not the challenge converter. The read path
        // must use restoreLevelViewData from that same converter object to rebuild it.
        final String _tmp_3 = __converters.saveLevelViewData(entity.getLevel());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        statement.bindLong(6, entity.getTotalComboOptions());
        if (entity.getWinMoreUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWinMoreUrl());
        }
        final int _tmp_4;
        _tmp_4 = entity.getShowChallengeTab() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getError() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        statement.bindLong(10, entity.getErrorCode());
        if (entity.getErrorMsg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getErrorMsg());
        }
        statement.bindLong(12, entity.getId());
        final int _tmp_6;
        _tmp_6 = entity.getShowError() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `responseInitialRankingViewDataTable` (`availableBtgPoints`,`comboLeaderboard`,`goalMetric`,`hasInsurance`,`level`,`totalComboOptions`,`winMoreUrl`,`showChallengeTab`,`error`,`errorCode`,`errorMsg`,`id`,`showError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Clears the athlete-challenges table completely. With no WHERE clause it has no arguments to
    // bind.
    this.__preparedStmtOfDeleteAthleteChallengeReward = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseAthleteChallengesAndRewardsViewDataTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChallengeCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only category rows whose state equals the bound string and leaves rows for other
        // states in place.
        final String _query = "DELETE FROM responseChallengeCategoriesViewDataTable WHERE state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChallengeByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteChallengeByCategory binds the three placeholders in this order: category id, then
        // state, then 1 or 0 for the group flag.
        final String _query = "DELETE FROM challengeByCategoryViewDataTable WHERE categoryIdentifier = ? AND state = ? AND isChallengeGroup =?";
        return _query;
      }
    };
    // This statement and the next two each empty a whole table. After any of them runs, the
    // matching Flow emits null until a new row is inserted.
    this.__preparedStmtOfDeleteChallengeDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseChallengeDetailViewDataTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMetricPeriodDataTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseMetricPeriodViewDataTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInitialRankingDataTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM responseInitialRankingViewDataTable";
        return _query;
      }
    };
  }

  // Saves one row and suspends until the write is done. The Object return and Continuation
  // parameter are how a Kotlin suspend function looks from Java, and Unit is the completed result.
  @Override
  public Object insertAthleteChallengeReward(
      final ResponseAthleteChallengesAndRewardsViewData responseAthleteChallengesAndRewardsViewData,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable as a transactional write on its own dispatcher, so
    // the insert does not run on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction covers the failure case. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back instead of
        // committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseAthleteChallengesAndRewardsViewData.insert(responseAthleteChallengesAndRewardsViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is closed on both success and
          // exception. Otherwise it would stay open on this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same write pattern as insertAthleteChallengeReward. Here an id of 0 leaves the choice of key
  // to SQLite through the nullif in the adapter's query.
  @Override
  public Object insertChallengeCategories(
      final ResponseChallengeCategoriesViewData responseChallengeCategoriesViewData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseChallengeCategoriesViewData.insert(responseChallengeCategoriesViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts every element of the list with the one compiled statement inside a single transaction.
  // If any insert throws, none of the rows are kept. An empty list writes nothing and still
  // commits.
  @Override
  public Object insertChallengeByCategory(
      final List<ChallengeByCategoryViewData> challengesByCategory,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's list overload binds and executes once per element, so a list of 3
          // challenges runs the INSERT 3 times inside this transaction.
          __insertionAdapterOfChallengeByCategoryViewData.insert(challengesByCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores the detail wrapper, whose two nested objects are saved as converter strings. INSERT OR
  // REPLACE lets a row that clashes on its key be overwritten.
  @Override
  public Object insertChallengeDetail(final MainChallengeDetailViewData challengeDetailViewData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainChallengeDetailViewData.insert(challengeDetailViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores one metric-period row in a transaction, using the same acquire-insert-commit pattern as
  // the other single-row inserts.
  @Override
  public Object insertMetricPeriod(final ResponseMetricPeriodViewData metricPeriodViewData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponseMetricPeriodViewData.insert(metricPeriodViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores one initial-ranking row in a transaction. If the insert throws, nothing is committed.
  @Override
  public Object insertInitialRanking(final InitialRankingViewData initialRankingViewData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInitialRankingViewData.insert(initialRankingViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default body for this method inside RoomDatabaseKt.withTransaction. Every
  // DAO call that body makes shares one transaction, so either all of them take effect or, if one
  // throws, none do.
  @Override
  public Object deleteAndInsertAthleteChallengeReward(
      final ResponseAthleteChallengesAndRewardsViewData responseAthleteChallengesAndRewardsViewData,
      final Continuation<? super Unit> continuation) {
    // The lambda receives the transaction's continuation. Passing this instance lets the default
    // body call back into the DAO methods of this class within that transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterTogetherDao.DefaultImpls.deleteAndInsertAthleteChallengeReward(BetterTogetherDao_Impl.this, responseAthleteChallengesAndRewardsViewData, __cont), continuation);
  }

  // The state argument and the new categories are passed unchanged to the default body. The
  // transaction covers whatever deletes and inserts that body performs.
  @Override
  public Object deleteAndInsertChallengeCategories(
      final ResponseChallengeCategoriesViewData responseChallengeCategoriesViewDataTable,
      final String state, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterTogetherDao.DefaultImpls.deleteAndInsertChallengeCategories(BetterTogetherDao_Impl.this, responseChallengeCategoriesViewDataTable, state, __cont), continuation);
  }

  // Same transactional wrapper, here around the default body for the challenge detail.
  @Override
  public Object deleteAndInsertChallengeDetail(
      final MainChallengeDetailViewData responseChallengeDetailViewData,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterTogetherDao.DefaultImpls.deleteAndInsertChallengeDetail(BetterTogetherDao_Impl.this, responseChallengeDetailViewData, __cont), continuation);
  }

  // Same transactional wrapper, around the default body for the metric period.
  @Override
  public Object deleteAndInsertMetricPeriod(
      final ResponseMetricPeriodViewData responseMetricPeriodViewData,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterTogetherDao.DefaultImpls.deleteAndInsertMetricPeriod(BetterTogetherDao_Impl.this, responseMetricPeriodViewData, __cont), continuation);
  }

  // Same transactional wrapper, around the default body for the initial ranking.
  @Override
  public Object deleteAndInsertInitialRanking(
      final InitialRankingViewData initialRankingViewData,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterTogetherDao.DefaultImpls.deleteAndInsertInitialRanking(BetterTogetherDao_Impl.this, initialRankingViewData, __cont), continuation);
  }

  // Runs the shared DELETE in a transaction on Room's write path. A Flow from
  // getAthleteChallengeReward then queries again and emits null because the table is empty.
  @Override
  public Object deleteAthleteChallengeReward(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the try, so a failed acquire needs no release. Once
        // acquired, the outer finally returns it to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAthleteChallengeReward.acquire();
        try {
          // The transaction sits inside the acquire/release block, so the statement is released
          // only after the transaction has ended.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAthleteChallengeReward.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes only the category rows for one state. The bound value is fixed at the time of the
  // call.
  @Override
  public Object deleteChallengeCategories(final String state,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengeCategories.acquire();
        int _argIndex = 1;
        // A null state binds NULL. Because state = NULL is never true in SQL, such a call deletes
        // no rows.
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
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
          __preparedStmtOfDeleteChallengeCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  // The parameters come in a different order from the placeholders in the SQL, so the body binds
  // categoryIdentifier first, state second and the flag third. For example, (true, "A", 7) deletes
  // rows with categoryIdentifier 7, state 'A' and isChallengeGroup 1.
  @Override
  public Object deleteChallengeByCategory(final boolean isChallengeGroup, final String state,
      final int categoryIdentifier, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengeByCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryIdentifier);
        _argIndex = 2;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        _argIndex = 3;
        final int _tmp;
        // The flag is bound as 1 or 0 to match how the adapter stored it, so false matches only
        // rows stored with 0.
        _tmp = isChallengeGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfDeleteChallengeByCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the challenge-detail table inside a transaction. The detail Flow then emits null until
  // a new detail is inserted.
  @Override
  public Object deleteChallengeDetail(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengeDetail.acquire();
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
          __preparedStmtOfDeleteChallengeDetail.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the metric-period table using the same acquire, transaction and release steps as the
  // other deletes.
  @Override
  public Object deleteMetricPeriodDataTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMetricPeriodDataTable.acquire();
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
          __preparedStmtOfDeleteMetricPeriodDataTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the initial-ranking table. After it commits, getInitialRanking emits null.
  @Override
  public Object deleteInitialRankingDataTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInitialRankingDataTable.acquire();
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
          __preparedStmtOfDeleteInitialRankingDataTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a cold Flow. It runs the query when collected and again each time Room reports a
  // change to responseAthleteChallengesAndRewardsViewDataTable. Each run emits the first row, or
  // null if the table is empty.
  @Override
  public Flow<ResponseAthleteChallengesAndRewardsViewData> getAthleteChallengeReward() {
    final String _sql = "SELECT * FROM responseAthleteChallengesAndRewardsViewDataTable";
    // Acquires a pooled query with zero arguments. It is not released after each run because every
    // re-run of the Flow reuses it. finalize below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read does not run inside a transaction. The table-name array is what Room's
    // invalidation tracker watches to decide when to query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseAthleteChallengesAndRewardsViewDataTable"}, new Callable<ResponseAthleteChallengesAndRewardsViewData>() {
      @Override
      public ResponseAthleteChallengesAndRewardsViewData call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal. The finally
        // below closes the cursor whether reading succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed, so SELECT * still reads
          // correctly whatever order it returns columns in. A missing column makes this throw.
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfActiveChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChallenges");
          final int _cursorIndexOfFutureChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "futureChallenges");
          final int _cursorIndexOfFinishChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "finishChallenges");
          final int _cursorIndexOfTotalRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRewards");
          final int _cursorIndexOfCanCreateChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "canCreateChallenges");
          final int _cursorIndexOfTotalGroupChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGroupChallenges");
          final int _cursorIndexOfShowGroupCard = CursorUtil.getColumnIndexOrThrow(_cursor, "showGroupCard");
          final int _cursorIndexOfShowNewChallengeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "showNewChallengeBanner");
          final ResponseAthleteChallengesAndRewardsViewData _result;
          // Only the first row is read. The query has no ORDER BY, so if the table ever holds
          // several rows, SQLite decides which one comes first.
          if (_cursor.moveToFirst()) {
            final boolean _tmpError;
            final int _tmp;
            // Each stored flag comes back through getInt and is true for any non-zero value, so 1
            // gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfError);
            _tmpError = _tmp != 0;
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            // isNull is checked first because the message column may hold NULL. That NULL reaches
            // the constructor as null rather than as a string.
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
            final int _tmpActiveChallenges;
            _tmpActiveChallenges = _cursor.getInt(_cursorIndexOfActiveChallenges);
            final int _tmpFutureChallenges;
            _tmpFutureChallenges = _cursor.getInt(_cursorIndexOfFutureChallenges);
            final int _tmpFinishChallenges;
            _tmpFinishChallenges = _cursor.getInt(_cursorIndexOfFinishChallenges);
            final int _tmpTotalRewards;
            _tmpTotalRewards = _cursor.getInt(_cursorIndexOfTotalRewards);
            final boolean _tmpCanCreateChallenges;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanCreateChallenges);
            _tmpCanCreateChallenges = _tmp_2 != 0;
            final int _tmpTotalGroupChallenges;
            _tmpTotalGroupChallenges = _cursor.getInt(_cursorIndexOfTotalGroupChallenges);
            final boolean _tmpShowGroupCard;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowGroupCard);
            _tmpShowGroupCard = _tmp_3 != 0;
            final boolean _tmpShowNewChallengeBanner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowNewChallengeBanner);
            _tmpShowNewChallengeBanner = _tmp_4 != 0;
            // The arguments follow the field order used when binding. Adding a field means
            // changing the bind, the INSERT, this read and this call together.
            _result = new ResponseAthleteChallengesAndRewardsViewData(_tmpError, _tmpErrorCode, _tmpErrorMsg, _tmpId, _tmpShowError, _tmpActiveChallenges, _tmpFutureChallenges, _tmpFinishChallenges, _tmpTotalRewards, _tmpCanCreateChallenges, _tmpTotalGroupChallenges, _tmpShowGroupCard, _tmpShowNewChallengeBanner);
          } else {
            // An empty table yields null, so collectors must expect a null emission, for instance
            // right after deleteAthleteChallengeReward.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every run of the Flow. It is released only when this
      // callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Any change to the categories table triggers a new query, but each emission contains only the
  // first row whose state matches the value bound here.
  @Override
  public Flow<ResponseChallengeCategoriesViewData> getChallengeCategories(final String state) {
    final String _sql = "SELECT * FROM responseChallengeCategoriesViewDataTable WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state is bound once when the Flow is built, and every later re-run reuses that binding.
    // A null state binds NULL, which matches nothing, so the Flow then emits only null.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseChallengeCategoriesViewDataTable"}, new Callable<ResponseChallengeCategoriesViewData>() {
      @Override
      public ResponseChallengeCategoriesViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final int _cursorIndexOfChallengeCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeCategoryList");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final ResponseChallengeCategoriesViewData _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfError);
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
            final List<ChallengeCategoryViewData> _tmpChallengeCategoryList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChallengeCategoryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChallengeCategoryList);
            }
            // The converter receives the raw string, or null when the column is NULL, and rebuilds
            // the category list from it.
            _tmpChallengeCategoryList = __betterTogetherConverter.restoreChallengeCategoryViewData(_tmp_2);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _result = new ResponseChallengeCategoriesViewData(_tmpId, _tmpError, _tmpErrorCode, _tmpErrorMsg, _tmpShowError, _tmpChallengeCategoryList, _tmpState);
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

  // Builds a paging source over the challenges that match the category, state and group flag,
  // ordered by challengeIndex. Pages are loaded from this query using LIMIT and OFFSET.
  @Override
  public PagingSource<Integer, ChallengeByCategoryViewData> getChallengeByCategoryPagingSource(
      final boolean isChallengeGroup, final String state, final int categoryIdentifier) {
    // ORDER BY challengeIndex gives a fixed order across pages. Without it, LIMIT/OFFSET pages
    // could overlap or skip rows.
    final String _sql = "SELECT * FROM challengeByCategoryViewDataTable WHERE categoryIdentifier = ? AND state = ? AND isChallengeGroup =? ORDER BY challengeIndex";
    // The three arguments are bound once here, and the paging source reuses this bound query for
    // each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryIdentifier);
    _argIndex = 2;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isChallengeGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Passing the table name lets the source invalidate itself when
    // challengeByCategoryViewDataTable changes. After inserts or deletes, a fresh source must then
    // be obtained.
    return new LimitOffsetPagingSource<ChallengeByCategoryViewData>(_statement, __db, "challengeByCategoryViewDataTable") {
      @Override
      protected List<ChallengeByCategoryViewData> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAdvancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "advancePercentage");
        final int _cursorIndexOfBtgPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "btgPoints");
        final int _cursorIndexOfDaysToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToEnd");
        final int _cursorIndexOfDaysToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToStart");
        final int _cursorIndexOfChallengeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeIdentifier");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImageAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAvatars");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfObjectiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "objectiveValue");
        final int _cursorIndexOfTotalParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalParticipants");
        final int _cursorIndexOfWonMedal = CursorUtil.getColumnIndexOrThrow(_cursor, "wonMedal");
        final int _cursorIndexOfCurrentMedal = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMedal");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfSubscriptable = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptable");
        final int _cursorIndexOfAditionalChallengeWasUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "aditionalChallengeWasUnlocked");
        final int _cursorIndexOfCanLeaveChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "canLeaveChallenge");
        final int _cursorIndexOfIsAthleteInChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "isAthleteInChallenge");
        final int _cursorIndexOfIsChallengeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isChallengeGroup");
        final int _cursorIndexOfIsTheOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isTheOwner");
        final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
        final int _cursorIndexOfOwnerUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUsername");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCategoryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdentifier");
        final int _cursorIndexOfWithProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "withProgress");
        final int _cursorIndexOfChallengeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeIndex");
        // The list is sized from the cursor's row count, which is at most the page limit, so it
        // does not need to grow while it is filled.
        final List<ChallengeByCategoryViewData> _result = new ArrayList<ChallengeByCategoryViewData>(_cursor.getCount());
        // moveToNext from the starting position visits each row once. An empty page leaves the
        // loop at once and returns an empty list.
        while(_cursor.moveToNext()) {
          final ChallengeByCategoryViewData _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpAdvancePercentage;
          _tmpAdvancePercentage = _cursor.getInt(_cursorIndexOfAdvancePercentage);
          final double _tmpBtgPoints;
          _tmpBtgPoints = _cursor.getDouble(_cursorIndexOfBtgPoints);
          final int _tmpDaysToEnd;
          _tmpDaysToEnd = _cursor.getInt(_cursorIndexOfDaysToEnd);
          final int _tmpDaysToStart;
          _tmpDaysToStart = _cursor.getInt(_cursorIndexOfDaysToStart);
          final int _tmpChallengeIdentifier;
          _tmpChallengeIdentifier = _cursor.getInt(_cursorIndexOfChallengeIdentifier);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final List<String> _tmpImageAvatars;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfImageAvatars)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfImageAvatars);
          }
          // Avatars are rebuilt by restoreStringList from the stored string, the inverse of the
          // saveStringList call used when binding.
          _tmpImageAvatars = __converters.restoreStringList(_tmp);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpObjectiveValue;
          _tmpObjectiveValue = _cursor.getInt(_cursorIndexOfObjectiveValue);
          final int _tmpTotalParticipants;
          _tmpTotalParticipants = _cursor.getInt(_cursorIndexOfTotalParticipants);
          final String _tmpWonMedal;
          if (_cursor.isNull(_cursorIndexOfWonMedal)) {
            _tmpWonMedal = null;
          } else {
            _tmpWonMedal = _cursor.getString(_cursorIndexOfWonMedal);
          }
          final String _tmpCurrentMedal;
          if (_cursor.isNull(_cursorIndexOfCurrentMedal)) {
            _tmpCurrentMedal = null;
          } else {
            _tmpCurrentMedal = _cursor.getString(_cursorIndexOfCurrentMedal);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final boolean _tmpSubscriptable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSubscriptable);
          _tmpSubscriptable = _tmp_1 != 0;
          final boolean _tmpAditionalChallengeWasUnlocked;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAditionalChallengeWasUnlocked);
          _tmpAditionalChallengeWasUnlocked = _tmp_2 != 0;
          final boolean _tmpCanLeaveChallenge;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanLeaveChallenge);
          _tmpCanLeaveChallenge = _tmp_3 != 0;
          final boolean _tmpIsAthleteInChallenge;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAthleteInChallenge);
          _tmpIsAthleteInChallenge = _tmp_4 != 0;
          final boolean _tmpIsChallengeGroup;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsChallengeGroup);
          _tmpIsChallengeGroup = _tmp_5 != 0;
          final boolean _tmpIsTheOwner;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsTheOwner);
          _tmpIsTheOwner = _tmp_6 != 0;
          final String _tmpOwnerAvatar;
          if (_cursor.isNull(_cursorIndexOfOwnerAvatar)) {
            _tmpOwnerAvatar = null;
          } else {
            _tmpOwnerAvatar = _cursor.getString(_cursorIndexOfOwnerAvatar);
          }
          final String _tmpOwnerUsername;
          if (_cursor.isNull(_cursorIndexOfOwnerUsername)) {
            _tmpOwnerUsername = null;
          } else {
            _tmpOwnerUsername = _cursor.getString(_cursorIndexOfOwnerUsername);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final int _tmpCategoryIdentifier;
          _tmpCategoryIdentifier = _cursor.getInt(_cursorIndexOfCategoryIdentifier);
          final boolean _tmpWithProgress;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfWithProgress);
          _tmpWithProgress = _tmp_7 != 0;
          final int _tmpChallengeIndex;
          _tmpChallengeIndex = _cursor.getInt(_cursorIndexOfChallengeIndex);
          // The 27 values are passed in the same order the adapter binds them and must stay
          // aligned with the constructor's parameters.
          _item = new ChallengeByCategoryViewData(_tmpId,_tmpAdvancePercentage,_tmpBtgPoints,_tmpDaysToEnd,_tmpDaysToStart,_tmpChallengeIdentifier,_tmpImage,_tmpImageAvatars,_tmpName,_tmpObjectiveValue,_tmpTotalParticipants,_tmpWonMedal,_tmpCurrentMedal,_tmpEndDate,_tmpStartDate,_tmpSubscriptable,_tmpAditionalChallengeWasUnlocked,_tmpCanLeaveChallenge,_tmpIsAthleteInChallenge,_tmpIsChallengeGroup,_tmpIsTheOwner,_tmpOwnerAvatar,_tmpOwnerUsername,_tmpState,_tmpCategoryIdentifier,_tmpWithProgress,_tmpChallengeIndex);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Emits the first challenge-detail row, or null when the table is empty, and emits again
  // whenever the detail table changes.
  @Override
  public Flow<MainChallengeDetailViewData> getChallengeDetail() {
    final String _sql = "SELECT * FROM responseChallengeDetailViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseChallengeDetailViewDataTable"}, new Callable<MainChallengeDetailViewData>() {
      @Override
      public MainChallengeDetailViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResponseChallengeDetailViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "responseChallengeDetailViewData");
          final int _cursorIndexOfResponseOrganizationChallengeSumViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "responseOrganizationChallengeSumViewData");
          final MainChallengeDetailViewData _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final ResponseChallengeDetailViewData _tmpResponseChallengeDetailViewData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResponseChallengeDetailViewData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResponseChallengeDetailViewData);
            }
            // The nested detail is rebuilt by the same converter object that wrote it. The string
            // passed in is null when the stored column is NULL.
            _tmpResponseChallengeDetailViewData = __betterTogetherConverter.restoreChallengeDetailViewData(_tmp);
            final ResponseOrganizationChallengeSumViewData _tmpResponseOrganizationChallengeSumViewData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResponseOrganizationChallengeSumViewData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfResponseOrganizationChallengeSumViewData);
            }
            // The organisation summary is restored on its own, so a NULL in its column does not
            // affect the detail restored just above.
            _tmpResponseOrganizationChallengeSumViewData = __betterTogetherConverter.restoreOrganizationViewData(_tmp_1);
            _result = new MainChallengeDetailViewData(_tmpId,_tmpResponseChallengeDetailViewData,_tmpResponseOrganizationChallengeSumViewData);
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

  // Emits the first metric-period row, or null, and runs again whenever that table changes.
  @Override
  public Flow<ResponseMetricPeriodViewData> getMetricPeriod() {
    final String _sql = "SELECT * FROM responseMetricPeriodViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseMetricPeriodViewDataTable"}, new Callable<ResponseMetricPeriodViewData>() {
      @Override
      public ResponseMetricPeriodViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLeaderBoardMetrics = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderBoardMetrics");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final ResponseMetricPeriodViewData _result;
          if (_cursor.moveToFirst()) {
            final List<MetricPeriodViewData> _tmpLeaderBoardMetrics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLeaderBoardMetrics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLeaderBoardMetrics);
            }
            // The metric list is rebuilt from its stored string by restoreMetricPeriodViewData,
            // the inverse of saveMetricPeriodViewData used in the adapter.
            _tmpLeaderBoardMetrics = __betterTogetherConverter.restoreMetricPeriodViewData(_tmp);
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
            _result = new ResponseMetricPeriodViewData(_tmpLeaderBoardMetrics,_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError);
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

  // Emits the first initial-ranking row, or null, and runs again on each change to that table.
  @Override
  public Flow<InitialRankingViewData> getInitialRanking() {
    final String _sql = "SELECT * FROM responseInitialRankingViewDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"responseInitialRankingViewDataTable"}, new Callable<InitialRankingViewData>() {
      @Override
      public InitialRankingViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvailableBtgPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBtgPoints");
          final int _cursorIndexOfComboLeaderboard = CursorUtil.getColumnIndexOrThrow(_cursor, "comboLeaderboard");
          final int _cursorIndexOfGoalMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "goalMetric");
          final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsurance");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTotalComboOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComboOptions");
          final int _cursorIndexOfWinMoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "winMoreUrl");
          final int _cursorIndexOfShowChallengeTab = CursorUtil.getColumnIndexOrThrow(_cursor, "showChallengeTab");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowError = CursorUtil.getColumnIndexOrThrow(_cursor, "showError");
          final InitialRankingViewData _result;
          if (_cursor.moveToFirst()) {
            final double _tmpAvailableBtgPoints;
            _tmpAvailableBtgPoints = _cursor.getDouble(_cursorIndexOfAvailableBtgPoints);
            final ComboLeaderboardViewData _tmpComboLeaderboard;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfComboLeaderboard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfComboLeaderboard);
            }
            // The leaderboard and goal metric are restored with the challenge converter, while
            // level below uses the general converter. This matches the converters used when
            // saving.
            _tmpComboLeaderboard = __betterTogetherConverter.restoreComboLeaderboardViewData(_tmp);
            final GoalMetricViewData _tmpGoalMetric;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGoalMetric)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGoalMetric);
            }
            _tmpGoalMetric = __betterTogetherConverter.restoreGoalMetricViewData(_tmp_1);
            final boolean _tmpHasInsurance;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasInsurance);
            _tmpHasInsurance = _tmp_2 != 0;
            final LevelViewData _tmpLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = __converters.restoreLevelViewData(_tmp_3);
            final int _tmpTotalComboOptions;
            _tmpTotalComboOptions = _cursor.getInt(_cursorIndexOfTotalComboOptions);
            final String _tmpWinMoreUrl;
            if (_cursor.isNull(_cursorIndexOfWinMoreUrl)) {
              _tmpWinMoreUrl = null;
            } else {
              _tmpWinMoreUrl = _cursor.getString(_cursorIndexOfWinMoreUrl);
            }
            final boolean _tmpShowChallengeTab;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowChallengeTab);
            _tmpShowChallengeTab = _tmp_4 != 0;
            final boolean _tmpError;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfError);
            _tmpError = _tmp_5 != 0;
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
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowError);
            _tmpShowError = _tmp_6 != 0;
            // Arguments follow the adapter's bind order. The flags were decoded from 1/0, and
            // errorCode and totalComboOptions are plain integers.
            _result = new InitialRankingViewData(_tmpAvailableBtgPoints,_tmpComboLeaderboard,_tmpGoalMetric,_tmpHasInsurance,_tmpLevel,_tmpTotalComboOptions,_tmpWinMoreUrl,_tmpShowChallengeTab,_tmpError,_tmpErrorCode,_tmpErrorMsg,_tmpId,_tmpShowError);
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

  // Returns an empty list, so the database needs no converter instances supplied when it is built.
  // The converters used here are constructed by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
