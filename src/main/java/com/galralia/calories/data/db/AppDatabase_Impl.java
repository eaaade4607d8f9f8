/*
 * Implements the app's Room database over 24 cache tables at schema version 54. It builds the
 * SQLite open helper, sets up change tracking for those tables, wipes every row on request, and
 * hands out one lazily built instance of each of seven DAOs. RoomOpenHelper drives the anonymous
 * delegate: createAllTables for a new file, migration handling when the stored version differs,
 * onValidateSchema when it asks for a shape check, and onOpen once the stored identity hash has
 * matched. Each table name must be spelled the same in the create, drop, validate, tracker and
 * clear lists. The DAO getters share this object's monitor, and every DAO receives this database
 * in its constructor.
 */
package com.galralia.calories.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao;
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao_Impl;
import com.galralia.calories.data.db.betterme.BetterMeDao;
import com.galralia.calories.data.db.betterme.BetterMeDao_Impl;
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao;
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao_Impl;
import com.galralia.calories.data.db.home.HomeDao;
import com.galralia.calories.data.db.home.HomeDao_Impl;
import com.galralia.calories.data.db.init.InitConfigDao;
import com.galralia.calories.data.db.init.InitConfigDao_Impl;
import com.galralia.calories.data.db.myactivity.MyActivityDao;
import com.galralia.calories.data.db.myactivity.MyActivityDao_Impl;
import com.galralia.calories.data.db.remotekey.RemoteKeyDao;
import com.galralia.calories.data.db.remotekey.RemoteKeyDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase, so callers reach tables only through the abstract getters
 * implemented below. All seven getters lock this same object, so a thread building one DAO briefly
 * blocks a thread asking for a different DAO that also isn't built yet. Once a DAO exists, its
 * getter returns without locking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for betterMeDao(). It stays null until the first call and is never reassigned after
  // that. It is volatile so a thread reading it outside the lock never sees a reference to an
  // object whose constructor hasn't finished.
  private volatile BetterMeDao _betterMeDao;

  // Cache for myActivityDao(). It is written once under the shared lock and read without the lock
  // afterwards, which is why it must stay volatile.
  private volatile MyActivityDao _myActivityDao;

  // Cache for betterBenefitsDao(). It follows the same write-once, volatile-read rule as the other
  // DAO fields.
  private volatile BetterBenefitsDao _betterBenefitsDao;

  // Cache for betterTogetherDao(). It is null until first requested, then holds the only
  // BetterTogetherDao_Impl this database creates.
  private volatile BetterTogetherDao _betterTogetherDao;

  // Cache for homeDao(). It is set once inside the synchronized block of its getter.
  private volatile HomeDao _homeDao;

  // Cache for initConfigDao(). It is volatile for the same double-checked publication reason as
  // the other DAO caches.
  private volatile InitConfigDao _initConfigDao;

  // Cache for remoteKeyDao(). It is the last of the seven lazily filled DAO references.
  private volatile RemoteKeyDao _remoteKeyDao;

  // Wraps the schema delegate in a RoomOpenHelper and passes that as the callback of a
  // SupportSQLiteOpenHelper built by the configured factory. Every create, upgrade, downgrade and
  // open event of the underlying SQLite file therefore reaches the delegate methods below. Nothing
  // in this method touches the database itself; it only assembles the helper that will later open
  // it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate constructor argument 54 is the schema version: a file stored at another version
    // goes through RoomOpenHelper's migration handling before it is used. The two strings passed
    // after the delegate are the identity hash and a legacy hash. The first must equal the value
    // written into room_master_table by createAllTables, otherwise an existing file fails the
    // identity check on open. The version, the CREATE statements, the expected TableInfo
    // descriptions and that hash have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(54) {
      // Runs when RoomOpenHelper creates a file, and after dropAllTables during destructive
      // migration. Every statement uses IF NOT EXISTS, so a table that is already present is kept
      // with its rows instead of making the statement fail. The last two statements record the
      // identity hash that later opens compare against.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by urlToShare, not by id. Two rows with the same id but different urlToShare
        // values both fit, while a second row with an equal urlToShare conflicts with the first.
        // amountBetterCoins, hasInsurance, amountCoverage and amountReferred are the only nullable
        // columns, so a write may leave them NULL. Every other column needs a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `referredViewDataTable` (`urlToShare` TEXT NOT NULL, `amountBetterCoins` INTEGER, `hasInsurance` INTEGER, `amountCoverage` TEXT, `amountReferred` INTEGER, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, PRIMARY KEY(`urlToShare`))");
        // The id column is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's
        // rowid and stores exactly the value written. categories is the only column that may hold
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selectHabitViewDataTable` (`categories` TEXT, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // habits and maxRoutines are nullable. A NULL maxRoutines therefore stays distinct from a
        // stored 0. The error, errorCode, errorMsg, id and showError columns repeat the same NOT
        // NULL layout used by most of the response tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myHabitsDataTable` (`habits` TEXT, `maxRoutines` INTEGER, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // All three columns are NOT NULL. Writing a row without a header or detail value fails
        // with a constraint error instead of storing NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `betterMeViewDataTable` (`id` INTEGER NOT NULL, `betterMeHeaderViewData` TEXT NOT NULL, `betterMeDetailViewData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // timestamp is an INTEGER NOT NULL stored beside the TEXT column
        // listServicesInsuredViewData. A row cannot be written without both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `betterBenefitsViewDataTable` (`id` INTEGER NOT NULL, `listServicesInsuredViewData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds two TEXT payload columns, both NOT NULL, keyed by a caller-chosen integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseChallengeDetailViewDataTable` (`id` INTEGER NOT NULL, `responseChallengeDetailViewData` TEXT NOT NULL, `responseOrganizationChallengeSumViewData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Here id is declared first, while other tables put it after errorMsg. Column order in the
        // CREATE statement doesn't affect validation, because the expected columns are looked up
        // by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseMyMedalsViewDataViewDataTable` (`id` INTEGER NOT NULL, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `showError` INTEGER NOT NULL, `medalsViewData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // leaderBoardMetrics is TEXT NOT NULL. The other five columns follow the shared
        // error-and-id layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseMetricPeriodViewDataTable` (`leaderBoardMetrics` TEXT NOT NULL, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // metric_period_id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite records the highest id
        // ever handed out in sqlite_sequence and never reuses ids of deleted rows. For example,
        // after rows 1 to 5 are deleted, the next insert gets 6. name is the only nullable column.
        // The two snake_case names must match the validation map exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metricPeriodTable` (`metricType` TEXT NOT NULL, `active` INTEGER NOT NULL, `periodList` TEXT NOT NULL, `metric_period_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_current_metric_selected` INTEGER NOT NULL, `name` TEXT)");
        // Thirteen columns. availableBtgPoints is REAL NOT NULL, and comboLeaderboard, goalMetric
        // and level may be NULL. winMoreUrl, showChallengeTab and totalComboOptions need values on
        // every write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseInitialRankingViewDataTable` (`availableBtgPoints` REAL NOT NULL, `comboLeaderboard` TEXT, `goalMetric` TEXT, `hasInsurance` INTEGER NOT NULL, `level` TEXT, `totalComboOptions` INTEGER NOT NULL, `winMoreUrl` TEXT NOT NULL, `showChallengeTab` INTEGER NOT NULL, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The profile payload athleteProfileViewData is TEXT NOT NULL and sits after the shared
        // error-and-id columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseAthleteProfileViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `athleteProfileViewData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // availableBenefits is TEXT NOT NULL, so a row always carries a value for it, even when
        // the error flags are set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseBenefitViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `availableBenefits` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // initConfigViewData is nullable. A row can record only the error fields with no payload.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseInitConfigViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `initConfigViewData` TEXT, PRIMARY KEY(`id`))");
        // bettercoinBlueCard is required, while coverageBlueCard and expiredBettercoins may be
        // NULL. With the five shared columns this makes eight in all, matching the map size used
        // in validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseBtcCoverageViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `bettercoinBlueCard` TEXT NOT NULL, `coverageBlueCard` TEXT, `expiredBettercoins` TEXT, PRIMARY KEY(`id`))");
        // dailyActivityViewData is nullable. Apart from its table name this layout is the same as
        // responseInitConfigViewDataTable's.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseDailyActivityTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `dailyActivityViewData` TEXT, PRIMARY KEY(`id`))");
        // Twenty-four columns keyed by the TEXT benefitId, so each benefitId value holds at most
        // one row. arrayStepsHowToUse is the only nullable column. colorBackgroundIcon and
        // isLinkRequiresUserSession are the only INTEGER columns; all the others are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `benefitDetailViewDataTable` (`benefitId` TEXT NOT NULL, `code` TEXT NOT NULL, `colorBackgroundIcon` INTEGER NOT NULL, `link` TEXT NOT NULL, `squareLogo` TEXT NOT NULL, `status` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `title` TEXT NOT NULL, `additionalBaseValue` TEXT NOT NULL, `icon` TEXT NOT NULL, `backgroundImage` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `description` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `additionalTotalValue` TEXT NOT NULL, `additionalEarnedValue` TEXT NOT NULL, `currencyMessage` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `benefitCode` TEXT NOT NULL, `isLinkRequiresUserSession` INTEGER NOT NULL, `arrayStepsHowToUse` TEXT, `providerCode` TEXT NOT NULL, `benefitName` TEXT NOT NULL, `tabBenefit` TEXT NOT NULL, PRIMARY KEY(`benefitId`))");
        // Thirteen columns, all NOT NULL, and every one is INTEGER except errorMsg. The eight
        // counts and flags after showError must be supplied on each write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseAthleteChallengesAndRewardsViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `activeChallenges` INTEGER NOT NULL, `futureChallenges` INTEGER NOT NULL, `finishChallenges` INTEGER NOT NULL, `totalRewards` INTEGER NOT NULL, `canCreateChallenges` INTEGER NOT NULL, `totalGroupChallenges` INTEGER NOT NULL, `showGroupCard` INTEGER NOT NULL, `showNewChallengeBanner` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // listChallengeViewData is nullable and follows the five shared error-and-id columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseChallengesViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `listChallengeViewData` TEXT, PRIMARY KEY(`id`))");
        // listBanners is nullable. Its layout otherwise matches responseChallengesViewDataTable's.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseBannersViewDataTable` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `listBanners` TEXT, PRIMARY KEY(`id`))");
        // Keyed by endpointName, so the table holds one currentPage per distinct endpoint name,
        // and writing the same name again conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remoteKeyTable` (`endpointName` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, PRIMARY KEY(`endpointName`))");
        // This table's name ends in ViewData with no Table suffix. The drop, validation, tracker
        // and clear lists repeat this exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseMyProgressViewData` (`error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `id` INTEGER NOT NULL, `showError` INTEGER NOT NULL, `myLevelProgressViewData` TEXT, PRIMARY KEY(`id`))");
        // id is AUTOINCREMENT, so ids are assigned by SQLite and keep rising even after rows are
        // deleted. challengeCategoryList and state are both TEXT NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `responseChallengeCategoriesViewDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `error` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `showError` INTEGER NOT NULL, `challengeCategoryList` TEXT NOT NULL, `state` TEXT NOT NULL)");
        // Twenty-seven columns with an AUTOINCREMENT surrogate id. challengeIdentifier,
        // categoryIdentifier, state and challengeIndex are plain columns with no uniqueness rule.
        // The same challengeIdentifier can therefore appear in several rows, for instance once
        // under categoryIdentifier 3 and once under 7. btgPoints is the only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challengeByCategoryViewDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advancePercentage` INTEGER NOT NULL, `btgPoints` REAL NOT NULL, `daysToEnd` INTEGER NOT NULL, `daysToStart` INTEGER NOT NULL, `challengeIdentifier` INTEGER NOT NULL, `image` TEXT NOT NULL, `imageAvatars` TEXT NOT NULL, `name` TEXT NOT NULL, `objectiveValue` INTEGER NOT NULL, `totalParticipants` INTEGER NOT NULL, `wonMedal` TEXT NOT NULL, `currentMedal` TEXT NOT NULL, `endDate` TEXT NOT NULL, `startDate` TEXT NOT NULL, `subscriptable` INTEGER NOT NULL, `aditionalChallengeWasUnlocked` INTEGER NOT NULL, `canLeaveChallenge` INTEGER NOT NULL, `isAthleteInChallenge` INTEGER NOT NULL, `isChallengeGroup` INTEGER NOT NULL, `isTheOwner` INTEGER NOT NULL, `ownerAvatar` TEXT NOT NULL, `ownerUsername` TEXT NOT NULL, `state` TEXT NOT NULL, `categoryIdentifier` INTEGER NOT NULL, `withProgress` INTEGER NOT NULL, `challengeIndex` INTEGER NOT NULL)");
        // Composite key on categoryIdentifier, state and isChallengeGroup, so each combination
        // keeps its own currentPage. For example, (3, some state, 1) and (3, the same state, 0)
        // are two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remoteChallengeByCategoryTable` (`categoryIdentifier` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `state` TEXT NOT NULL, `isChallengeGroup` INTEGER NOT NULL, PRIMARY KEY(`categoryIdentifier`, `state`, `isChallengeGroup`))");
        // Single-row bookkeeping table that RoomOpenHelper reads on open to find the stored
        // identity hash. dropAllTables never removes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 means INSERT OR REPLACE overwrites one row instead of adding another
        // each time this runs. The hash written here equals the identity hash passed to
        // RoomOpenHelper, which is what lets later opens pass the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de999104bc4fc38a62ae13658f2431f2')");
      }

      // Used when a version change is resolved destructively: drops all 24 tables, then tells each
      // registered callback. room_master_table is left in place, and the following createAllTables
      // rewrites its single row. No table declares a foreign key, so the order of these drops
      // carries no constraint.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on a file where a table was never created or was already
        // removed.
        _db.execSQL("DROP TABLE IF EXISTS `referredViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `selectHabitViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `myHabitsDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `betterMeViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `betterBenefitsViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseChallengeDetailViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseMyMedalsViewDataViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseMetricPeriodViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `metricPeriodTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseInitialRankingViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseAthleteProfileViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseBenefitViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseInitConfigViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseBtcCoverageViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseDailyActivityTable`");
        _db.execSQL("DROP TABLE IF EXISTS `benefitDetailViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseAthleteChallengesAndRewardsViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseChallengesViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseBannersViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `remoteKeyTable`");
        _db.execSQL("DROP TABLE IF EXISTS `responseMyProgressViewData`");
        _db.execSQL("DROP TABLE IF EXISTS `responseChallengeCategoriesViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `challengeByCategoryViewDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `remoteChallengeByCategoryTable`");
        // The callback list can be null, for example when no callbacks were registered, hence the
        // guard. The indexed loop notifies callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // onDestructiveMigration runs after every drop above, so a callback sees a database
            // with none of these tables.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file, so registered callbacks see every table and the
      // master row already in place. It forwards the call and adds nothing of its own.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs only after RoomOpenHelper has accepted the stored identity hash. mDatabase is set
      // first so the invalidation tracker setup and the callbacks that follow work on the
      // published connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking on this connection before any callback runs. Writes a callback
        // makes here can then reach observers of the 24 tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, after the database is published and tracking is live.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes the triggers Room keeps for full-text tables so a
      // migration can reshape tables freely. The shadow-table map in createInvalidationTracker is
      // empty, so no full-text table is declared here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migrations, since this schema declares no full-text tables or
      // views whose triggers would need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the file with
      // TableInfo.read, and compares the two. It stops at the first table that differs and returns
      // an invalid result describing it, which RoomOpenHelper turns into an error that aborts the
      // open. Only when all 24 tables match does it return a valid result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 10 equals the number of put calls that follow. Each Column takes the name,
        // SQLite type, NOT NULL flag, position in the primary key (0 means not in the key),
        // default value (none here) and an origin marker. urlToShare alone has position 1,
        // mirroring PRIMARY KEY(urlToShare), while id has 0.
        final HashMap<String, TableInfo.Column> _columnsReferredViewDataTable = new HashMap<String, TableInfo.Column>(10);
        _columnsReferredViewDataTable.put("urlToShare", new TableInfo.Column("urlToShare", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("amountBetterCoins", new TableInfo.Column("amountBetterCoins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("hasInsurance", new TableInfo.Column("hasInsurance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("amountCoverage", new TableInfo.Column("amountCoverage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("amountReferred", new TableInfo.Column("amountReferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferredViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching CREATE statements that declare no foreign keys and no
        // indices. Every block below builds the same two empty sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferredViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferredViewDataTable = new HashSet<TableInfo.Index>(0);
        // The expected description combines the table name with the column map and the two empty
        // sets.
        final TableInfo _infoReferredViewDataTable = new TableInfo("referredViewDataTable", _columnsReferredViewDataTable, _foreignKeysReferredViewDataTable, _indicesReferredViewDataTable);
        // TableInfo.read inspects the open file. For a table that doesn't exist it finds no
        // columns, so a missing table also fails the comparison below.
        final TableInfo _existingReferredViewDataTable = TableInfo.read(_db, "referredViewDataTable");
        // TableInfo equality covers column names, type affinity, NOT NULL flags and primary key
        // positions. A column made nullable in the CREATE statement but not here, or the other way
        // round, fails at this point.
        if (!_infoReferredViewDataTable.equals(_existingReferredViewDataTable)) {
          // The message gives the table name, the entity class in parentheses, and the expected
          // and found descriptions. Returning here skips the remaining tables, so one open reports
          // only the first mismatch.
          return new RoomOpenHelper.ValidationResult(false, "referredViewDataTable(com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData).\n"
                  + " Expected:\n" + _infoReferredViewDataTable + "\n"
                  + " Found:\n" + _existingReferredViewDataTable);
        }
        // The map is keyed by column name, so the order of put calls need not follow the CREATE
        // statement. Here categories is put first and id fifth, and id carries key position 1 for
        // PRIMARY KEY(id).
        final HashMap<String, TableInfo.Column> _columnsSelectHabitViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectHabitViewDataTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectHabitViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectHabitViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectHabitViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectHabitViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectHabitViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectHabitViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectHabitViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectHabitViewDataTable = new TableInfo("selectHabitViewDataTable", _columnsSelectHabitViewDataTable, _foreignKeysSelectHabitViewDataTable, _indicesSelectHabitViewDataTable);
        // Reads selectHabitViewDataTable's live column list so the equality test below compares it
        // with the six expected entries.
        final TableInfo _existingSelectHabitViewDataTable = TableInfo.read(_db, "selectHabitViewDataTable");
        if (!_infoSelectHabitViewDataTable.equals(_existingSelectHabitViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "selectHabitViewDataTable(com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData).\n"
                  + " Expected:\n" + _infoSelectHabitViewDataTable + "\n"
                  + " Found:\n" + _existingSelectHabitViewDataTable);
        }
        // habits and maxRoutines are the two entries with the NOT NULL flag false, matching the
        // two nullable columns in the CREATE statement. Seven entries in all.
        final HashMap<String, TableInfo.Column> _columnsMyHabitsDataTable = new HashMap<String, TableInfo.Column>(7);
        _columnsMyHabitsDataTable.put("habits", new TableInfo.Column("habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyHabitsDataTable.put("maxRoutines", new TableInfo.Column("maxRoutines", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyHabitsDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyHabitsDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyHabitsDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyHabitsDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyHabitsDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyHabitsDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyHabitsDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyHabitsDataTable = new TableInfo("myHabitsDataTable", _columnsMyHabitsDataTable, _foreignKeysMyHabitsDataTable, _indicesMyHabitsDataTable);
        final TableInfo _existingMyHabitsDataTable = TableInfo.read(_db, "myHabitsDataTable");
        if (!_infoMyHabitsDataTable.equals(_existingMyHabitsDataTable)) {
          // The message names MyHabitsViewData, while the table name says myHabitsDataTable; both
          // strings are kept exactly as they appear.
          return new RoomOpenHelper.ValidationResult(false, "myHabitsDataTable(com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData).\n"
                  + " Expected:\n" + _infoMyHabitsDataTable + "\n"
                  + " Found:\n" + _existingMyHabitsDataTable);
        }
        // Three entries, all with the NOT NULL flag true. id is the key at position 1, and the two
        // TEXT columns hold the header and detail data.
        final HashMap<String, TableInfo.Column> _columnsBetterMeViewDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsBetterMeViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetterMeViewDataTable.put("betterMeHeaderViewData", new TableInfo.Column("betterMeHeaderViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetterMeViewDataTable.put("betterMeDetailViewData", new TableInfo.Column("betterMeDetailViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBetterMeViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBetterMeViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetterMeViewDataTable = new TableInfo("betterMeViewDataTable", _columnsBetterMeViewDataTable, _foreignKeysBetterMeViewDataTable, _indicesBetterMeViewDataTable);
        final TableInfo _existingBetterMeViewDataTable = TableInfo.read(_db, "betterMeViewDataTable");
        if (!_infoBetterMeViewDataTable.equals(_existingBetterMeViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "betterMeViewDataTable(com.galralia.calories.ui.betterme.model.BetterMeViewData).\n"
                  + " Expected:\n" + _infoBetterMeViewDataTable + "\n"
                  + " Found:\n" + _existingBetterMeViewDataTable);
        }
        // timestamp is checked as INTEGER NOT NULL. If its declared type changed to TEXT, the
        // affinity would differ and validation would fail.
        final HashMap<String, TableInfo.Column> _columnsBetterBenefitsViewDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsBetterBenefitsViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetterBenefitsViewDataTable.put("listServicesInsuredViewData", new TableInfo.Column("listServicesInsuredViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetterBenefitsViewDataTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBetterBenefitsViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBetterBenefitsViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetterBenefitsViewDataTable = new TableInfo("betterBenefitsViewDataTable", _columnsBetterBenefitsViewDataTable, _foreignKeysBetterBenefitsViewDataTable, _indicesBetterBenefitsViewDataTable);
        final TableInfo _existingBetterBenefitsViewDataTable = TableInfo.read(_db, "betterBenefitsViewDataTable");
        if (!_infoBetterBenefitsViewDataTable.equals(_existingBetterBenefitsViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "betterBenefitsViewDataTable(com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData).\n"
                  + " Expected:\n" + _infoBetterBenefitsViewDataTable + "\n"
                  + " Found:\n" + _existingBetterBenefitsViewDataTable);
        }
        // Three required columns. The message names MainChallengeDetailViewData as the entity, so
        // a mismatch report points there rather than to a class named after the table.
        final HashMap<String, TableInfo.Column> _columnsResponseChallengeDetailViewDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsResponseChallengeDetailViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeDetailViewDataTable.put("responseChallengeDetailViewData", new TableInfo.Column("responseChallengeDetailViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeDetailViewDataTable.put("responseOrganizationChallengeSumViewData", new TableInfo.Column("responseOrganizationChallengeSumViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseChallengeDetailViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseChallengeDetailViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseChallengeDetailViewDataTable = new TableInfo("responseChallengeDetailViewDataTable", _columnsResponseChallengeDetailViewDataTable, _foreignKeysResponseChallengeDetailViewDataTable, _indicesResponseChallengeDetailViewDataTable);
        final TableInfo _existingResponseChallengeDetailViewDataTable = TableInfo.read(_db, "responseChallengeDetailViewDataTable");
        if (!_infoResponseChallengeDetailViewDataTable.equals(_existingResponseChallengeDetailViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseChallengeDetailViewDataTable(com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData).\n"
                  + " Expected:\n" + _infoResponseChallengeDetailViewDataTable + "\n"
                  + " Found:\n" + _existingResponseChallengeDetailViewDataTable);
        }
        // Six entries. Declaring id first here, as in its CREATE statement, has no effect on the
        // comparison because entries are matched by name.
        final HashMap<String, TableInfo.Column> _columnsResponseMyMedalsViewDataViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseMyMedalsViewDataViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyMedalsViewDataViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyMedalsViewDataViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyMedalsViewDataViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyMedalsViewDataViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyMedalsViewDataViewDataTable.put("medalsViewData", new TableInfo.Column("medalsViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseMyMedalsViewDataViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseMyMedalsViewDataViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseMyMedalsViewDataViewDataTable = new TableInfo("responseMyMedalsViewDataViewDataTable", _columnsResponseMyMedalsViewDataViewDataTable, _foreignKeysResponseMyMedalsViewDataViewDataTable, _indicesResponseMyMedalsViewDataViewDataTable);
        final TableInfo _existingResponseMyMedalsViewDataViewDataTable = TableInfo.read(_db, "responseMyMedalsViewDataViewDataTable");
        if (!_infoResponseMyMedalsViewDataViewDataTable.equals(_existingResponseMyMedalsViewDataViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseMyMedalsViewDataViewDataTable(com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData).\n"
                  + " Expected:\n" + _infoResponseMyMedalsViewDataViewDataTable + "\n"
                  + " Found:\n" + _existingResponseMyMedalsViewDataViewDataTable);
        }
        // leaderBoardMetrics is the sole payload column, required TEXT, beside the five shared
        // columns.
        final HashMap<String, TableInfo.Column> _columnsResponseMetricPeriodViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseMetricPeriodViewDataTable.put("leaderBoardMetrics", new TableInfo.Column("leaderBoardMetrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMetricPeriodViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMetricPeriodViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMetricPeriodViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMetricPeriodViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMetricPeriodViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseMetricPeriodViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseMetricPeriodViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseMetricPeriodViewDataTable = new TableInfo("responseMetricPeriodViewDataTable", _columnsResponseMetricPeriodViewDataTable, _foreignKeysResponseMetricPeriodViewDataTable, _indicesResponseMetricPeriodViewDataTable);
        final TableInfo _existingResponseMetricPeriodViewDataTable = TableInfo.read(_db, "responseMetricPeriodViewDataTable");
        if (!_infoResponseMetricPeriodViewDataTable.equals(_existingResponseMetricPeriodViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseMetricPeriodViewDataTable(com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData).\n"
                  + " Expected:\n" + _infoResponseMetricPeriodViewDataTable + "\n"
                  + " Found:\n" + _existingResponseMetricPeriodViewDataTable);
        }
        // name is the only entry with the NOT NULL flag false. metric_period_id holds key position
        // 1, and both snake_case names must match the CREATE statement character for character,
        // since lookup is by name.
        final HashMap<String, TableInfo.Column> _columnsMetricPeriodTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMetricPeriodTable.put("metricType", new TableInfo.Column("metricType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPeriodTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPeriodTable.put("periodList", new TableInfo.Column("periodList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPeriodTable.put("metric_period_id", new TableInfo.Column("metric_period_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPeriodTable.put("is_current_metric_selected", new TableInfo.Column("is_current_metric_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPeriodTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetricPeriodTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetricPeriodTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetricPeriodTable = new TableInfo("metricPeriodTable", _columnsMetricPeriodTable, _foreignKeysMetricPeriodTable, _indicesMetricPeriodTable);
        final TableInfo _existingMetricPeriodTable = TableInfo.read(_db, "metricPeriodTable");
        if (!_infoMetricPeriodTable.equals(_existingMetricPeriodTable)) {
          return new RoomOpenHelper.ValidationResult(false, "metricPeriodTable(com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData).\n"
                  + " Expected:\n" + _infoMetricPeriodTable + "\n"
                  + " Found:\n" + _existingMetricPeriodTable);
        }
        // Thirteen entries. availableBtgPoints is typed REAL, and because affinity is compared,
        // declaring it INTEGER in one place and REAL in the other would fail. comboLeaderboard,
        // goalMetric and level are the three nullable entries.
        final HashMap<String, TableInfo.Column> _columnsResponseInitialRankingViewDataTable = new HashMap<String, TableInfo.Column>(13);
        _columnsResponseInitialRankingViewDataTable.put("availableBtgPoints", new TableInfo.Column("availableBtgPoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("comboLeaderboard", new TableInfo.Column("comboLeaderboard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("goalMetric", new TableInfo.Column("goalMetric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("hasInsurance", new TableInfo.Column("hasInsurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("totalComboOptions", new TableInfo.Column("totalComboOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("winMoreUrl", new TableInfo.Column("winMoreUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("showChallengeTab", new TableInfo.Column("showChallengeTab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitialRankingViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseInitialRankingViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseInitialRankingViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseInitialRankingViewDataTable = new TableInfo("responseInitialRankingViewDataTable", _columnsResponseInitialRankingViewDataTable, _foreignKeysResponseInitialRankingViewDataTable, _indicesResponseInitialRankingViewDataTable);
        final TableInfo _existingResponseInitialRankingViewDataTable = TableInfo.read(_db, "responseInitialRankingViewDataTable");
        if (!_infoResponseInitialRankingViewDataTable.equals(_existingResponseInitialRankingViewDataTable)) {
          // The entity named in this message is InitialRankingViewData, used as the label when the
          // table doesn't match.
          return new RoomOpenHelper.ValidationResult(false, "responseInitialRankingViewDataTable(com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData).\n"
                  + " Expected:\n" + _infoResponseInitialRankingViewDataTable + "\n"
                  + " Found:\n" + _existingResponseInitialRankingViewDataTable);
        }
        // Six entries. athleteProfileViewData is required TEXT, and id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsResponseAthleteProfileViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseAthleteProfileViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteProfileViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteProfileViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteProfileViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteProfileViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteProfileViewDataTable.put("athleteProfileViewData", new TableInfo.Column("athleteProfileViewData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseAthleteProfileViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseAthleteProfileViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseAthleteProfileViewDataTable = new TableInfo("responseAthleteProfileViewDataTable", _columnsResponseAthleteProfileViewDataTable, _foreignKeysResponseAthleteProfileViewDataTable, _indicesResponseAthleteProfileViewDataTable);
        final TableInfo _existingResponseAthleteProfileViewDataTable = TableInfo.read(_db, "responseAthleteProfileViewDataTable");
        if (!_infoResponseAthleteProfileViewDataTable.equals(_existingResponseAthleteProfileViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseAthleteProfileViewDataTable(com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData).\n"
                  + " Expected:\n" + _infoResponseAthleteProfileViewDataTable + "\n"
                  + " Found:\n" + _existingResponseAthleteProfileViewDataTable);
        }
        // availableBenefits is expected NOT NULL here, just as in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResponseBenefitViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseBenefitViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBenefitViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBenefitViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBenefitViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBenefitViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBenefitViewDataTable.put("availableBenefits", new TableInfo.Column("availableBenefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseBenefitViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseBenefitViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseBenefitViewDataTable = new TableInfo("responseBenefitViewDataTable", _columnsResponseBenefitViewDataTable, _foreignKeysResponseBenefitViewDataTable, _indicesResponseBenefitViewDataTable);
        final TableInfo _existingResponseBenefitViewDataTable = TableInfo.read(_db, "responseBenefitViewDataTable");
        if (!_infoResponseBenefitViewDataTable.equals(_existingResponseBenefitViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseBenefitViewDataTable(com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData).\n"
                  + " Expected:\n" + _infoResponseBenefitViewDataTable + "\n"
                  + " Found:\n" + _existingResponseBenefitViewDataTable);
        }
        // initConfigViewData is the only entry with the NOT NULL flag false, matching its nullable
        // TEXT column.
        final HashMap<String, TableInfo.Column> _columnsResponseInitConfigViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseInitConfigViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitConfigViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitConfigViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitConfigViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitConfigViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseInitConfigViewDataTable.put("initConfigViewData", new TableInfo.Column("initConfigViewData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseInitConfigViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseInitConfigViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseInitConfigViewDataTable = new TableInfo("responseInitConfigViewDataTable", _columnsResponseInitConfigViewDataTable, _foreignKeysResponseInitConfigViewDataTable, _indicesResponseInitConfigViewDataTable);
        final TableInfo _existingResponseInitConfigViewDataTable = TableInfo.read(_db, "responseInitConfigViewDataTable");
        if (!_infoResponseInitConfigViewDataTable.equals(_existingResponseInitConfigViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseInitConfigViewDataTable(com.galralia.calories.ui.init.model.ResponseInitConfigViewData).\n"
                  + " Expected:\n" + _infoResponseInitConfigViewDataTable + "\n"
                  + " Found:\n" + _existingResponseInitConfigViewDataTable);
        }
        // Eight entries. bettercoinBlueCard is required, while coverageBlueCard and
        // expiredBettercoins are not.
        final HashMap<String, TableInfo.Column> _columnsResponseBtcCoverageViewDataTable = new HashMap<String, TableInfo.Column>(8);
        _columnsResponseBtcCoverageViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("bettercoinBlueCard", new TableInfo.Column("bettercoinBlueCard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("coverageBlueCard", new TableInfo.Column("coverageBlueCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBtcCoverageViewDataTable.put("expiredBettercoins", new TableInfo.Column("expiredBettercoins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseBtcCoverageViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseBtcCoverageViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseBtcCoverageViewDataTable = new TableInfo("responseBtcCoverageViewDataTable", _columnsResponseBtcCoverageViewDataTable, _foreignKeysResponseBtcCoverageViewDataTable, _indicesResponseBtcCoverageViewDataTable);
        final TableInfo _existingResponseBtcCoverageViewDataTable = TableInfo.read(_db, "responseBtcCoverageViewDataTable");
        if (!_infoResponseBtcCoverageViewDataTable.equals(_existingResponseBtcCoverageViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseBtcCoverageViewDataTable(com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData).\n"
                  + " Expected:\n" + _infoResponseBtcCoverageViewDataTable + "\n"
                  + " Found:\n" + _existingResponseBtcCoverageViewDataTable);
        }
        // dailyActivityViewData is the one nullable entry among six.
        final HashMap<String, TableInfo.Column> _columnsResponseDailyActivityTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseDailyActivityTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseDailyActivityTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseDailyActivityTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseDailyActivityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseDailyActivityTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseDailyActivityTable.put("dailyActivityViewData", new TableInfo.Column("dailyActivityViewData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseDailyActivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseDailyActivityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseDailyActivityTable = new TableInfo("responseDailyActivityTable", _columnsResponseDailyActivityTable, _foreignKeysResponseDailyActivityTable, _indicesResponseDailyActivityTable);
        final TableInfo _existingResponseDailyActivityTable = TableInfo.read(_db, "responseDailyActivityTable");
        if (!_infoResponseDailyActivityTable.equals(_existingResponseDailyActivityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseDailyActivityTable(com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData).\n"
                  + " Expected:\n" + _infoResponseDailyActivityTable + "\n"
                  + " Found:\n" + _existingResponseDailyActivityTable);
        }
        // Twenty-four entries keyed by benefitId at position 1. A HashMap asked for capacity 24
        // uses a 32-slot table with a resize threshold of 32 × 0.75 = 24, so these 24 puts never
        // trigger a resize. arrayStepsHowToUse is the only entry that may be NULL.
        final HashMap<String, TableInfo.Column> _columnsBenefitDetailViewDataTable = new HashMap<String, TableInfo.Column>(24);
        _columnsBenefitDetailViewDataTable.put("benefitId", new TableInfo.Column("benefitId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("colorBackgroundIcon", new TableInfo.Column("colorBackgroundIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("squareLogo", new TableInfo.Column("squareLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("additionalBaseValue", new TableInfo.Column("additionalBaseValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("buttonText", new TableInfo.Column("buttonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("additionalTotalValue", new TableInfo.Column("additionalTotalValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("additionalEarnedValue", new TableInfo.Column("additionalEarnedValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("currencyMessage", new TableInfo.Column("currencyMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("benefitCode", new TableInfo.Column("benefitCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("isLinkRequiresUserSession", new TableInfo.Column("isLinkRequiresUserSession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("arrayStepsHowToUse", new TableInfo.Column("arrayStepsHowToUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("providerCode", new TableInfo.Column("providerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("benefitName", new TableInfo.Column("benefitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetailViewDataTable.put("tabBenefit", new TableInfo.Column("tabBenefit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefitDetailViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefitDetailViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefitDetailViewDataTable = new TableInfo("benefitDetailViewDataTable", _columnsBenefitDetailViewDataTable, _foreignKeysBenefitDetailViewDataTable, _indicesBenefitDetailViewDataTable);
        final TableInfo _existingBenefitDetailViewDataTable = TableInfo.read(_db, "benefitDetailViewDataTable");
        if (!_infoBenefitDetailViewDataTable.equals(_existingBenefitDetailViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "benefitDetailViewDataTable(com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData).\n"
                  + " Expected:\n" + _infoBenefitDetailViewDataTable + "\n"
                  + " Found:\n" + _existingBenefitDetailViewDataTable);
        }
        // Thirteen entries, every NOT NULL flag true. id is the key, and the remaining counts and
        // flags are INTEGER apart from errorMsg.
        final HashMap<String, TableInfo.Column> _columnsResponseAthleteChallengesAndRewardsViewDataTable = new HashMap<String, TableInfo.Column>(13);
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("activeChallenges", new TableInfo.Column("activeChallenges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("futureChallenges", new TableInfo.Column("futureChallenges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("finishChallenges", new TableInfo.Column("finishChallenges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("totalRewards", new TableInfo.Column("totalRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("canCreateChallenges", new TableInfo.Column("canCreateChallenges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("totalGroupChallenges", new TableInfo.Column("totalGroupChallenges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("showGroupCard", new TableInfo.Column("showGroupCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseAthleteChallengesAndRewardsViewDataTable.put("showNewChallengeBanner", new TableInfo.Column("showNewChallengeBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseAthleteChallengesAndRewardsViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseAthleteChallengesAndRewardsViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseAthleteChallengesAndRewardsViewDataTable = new TableInfo("responseAthleteChallengesAndRewardsViewDataTable", _columnsResponseAthleteChallengesAndRewardsViewDataTable, _foreignKeysResponseAthleteChallengesAndRewardsViewDataTable, _indicesResponseAthleteChallengesAndRewardsViewDataTable);
        final TableInfo _existingResponseAthleteChallengesAndRewardsViewDataTable = TableInfo.read(_db, "responseAthleteChallengesAndRewardsViewDataTable");
        if (!_infoResponseAthleteChallengesAndRewardsViewDataTable.equals(_existingResponseAthleteChallengesAndRewardsViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseAthleteChallengesAndRewardsViewDataTable(com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData).\n"
                  + " Expected:\n" + _infoResponseAthleteChallengesAndRewardsViewDataTable + "\n"
                  + " Found:\n" + _existingResponseAthleteChallengesAndRewardsViewDataTable);
        }
        // listChallengeViewData is the nullable payload here, checked alongside the five shared
        // columns.
        final HashMap<String, TableInfo.Column> _columnsResponseChallengesViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseChallengesViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengesViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengesViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengesViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengesViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengesViewDataTable.put("listChallengeViewData", new TableInfo.Column("listChallengeViewData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseChallengesViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseChallengesViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseChallengesViewDataTable = new TableInfo("responseChallengesViewDataTable", _columnsResponseChallengesViewDataTable, _foreignKeysResponseChallengesViewDataTable, _indicesResponseChallengesViewDataTable);
        final TableInfo _existingResponseChallengesViewDataTable = TableInfo.read(_db, "responseChallengesViewDataTable");
        if (!_infoResponseChallengesViewDataTable.equals(_existingResponseChallengesViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseChallengesViewDataTable(com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData).\n"
                  + " Expected:\n" + _infoResponseChallengesViewDataTable + "\n"
                  + " Found:\n" + _existingResponseChallengesViewDataTable);
        }
        // listBanners is nullable. Otherwise the expected shape matches the previous block's.
        final HashMap<String, TableInfo.Column> _columnsResponseBannersViewDataTable = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseBannersViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBannersViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBannersViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBannersViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBannersViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseBannersViewDataTable.put("listBanners", new TableInfo.Column("listBanners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseBannersViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseBannersViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseBannersViewDataTable = new TableInfo("responseBannersViewDataTable", _columnsResponseBannersViewDataTable, _foreignKeysResponseBannersViewDataTable, _indicesResponseBannersViewDataTable);
        final TableInfo _existingResponseBannersViewDataTable = TableInfo.read(_db, "responseBannersViewDataTable");
        if (!_infoResponseBannersViewDataTable.equals(_existingResponseBannersViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseBannersViewDataTable(com.galralia.calories.ui.home.model.banners.ResponseBannersViewData).\n"
                  + " Expected:\n" + _infoResponseBannersViewDataTable + "\n"
                  + " Found:\n" + _existingResponseBannersViewDataTable);
        }
        // Two entries: endpointName as the TEXT key at position 1 and currentPage as a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRemoteKeyTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRemoteKeyTable.put("endpointName", new TableInfo.Column("endpointName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeyTable.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeyTable = new TableInfo("remoteKeyTable", _columnsRemoteKeyTable, _foreignKeysRemoteKeyTable, _indicesRemoteKeyTable);
        final TableInfo _existingRemoteKeyTable = TableInfo.read(_db, "remoteKeyTable");
        if (!_infoRemoteKeyTable.equals(_existingRemoteKeyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remoteKeyTable(com.galralia.calories.utils.remotekey.model.RemoteKeyData).\n"
                  + " Expected:\n" + _infoRemoteKeyTable + "\n"
                  + " Found:\n" + _existingRemoteKeyTable);
        }
        // The name checked here is responseMyProgressViewData, without a Table suffix, the same
        // spelling used in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsResponseMyProgressViewData = new HashMap<String, TableInfo.Column>(6);
        _columnsResponseMyProgressViewData.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyProgressViewData.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyProgressViewData.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyProgressViewData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyProgressViewData.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseMyProgressViewData.put("myLevelProgressViewData", new TableInfo.Column("myLevelProgressViewData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseMyProgressViewData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseMyProgressViewData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseMyProgressViewData = new TableInfo("responseMyProgressViewData", _columnsResponseMyProgressViewData, _foreignKeysResponseMyProgressViewData, _indicesResponseMyProgressViewData);
        final TableInfo _existingResponseMyProgressViewData = TableInfo.read(_db, "responseMyProgressViewData");
        if (!_infoResponseMyProgressViewData.equals(_existingResponseMyProgressViewData)) {
          return new RoomOpenHelper.ValidationResult(false, "responseMyProgressViewData(com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData).\n"
                  + " Expected:\n" + _infoResponseMyProgressViewData + "\n"
                  + " Found:\n" + _existingResponseMyProgressViewData);
        }
        // Seven entries. id is the key even though it is AUTOINCREMENT in the CREATE statement,
        // and state and challengeCategoryList are both required TEXT.
        final HashMap<String, TableInfo.Column> _columnsResponseChallengeCategoriesViewDataTable = new HashMap<String, TableInfo.Column>(7);
        _columnsResponseChallengeCategoriesViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeCategoriesViewDataTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeCategoriesViewDataTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeCategoriesViewDataTable.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeCategoriesViewDataTable.put("showError", new TableInfo.Column("showError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeCategoriesViewDataTable.put("challengeCategoryList", new TableInfo.Column("challengeCategoryList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseChallengeCategoriesViewDataTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseChallengeCategoriesViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseChallengeCategoriesViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseChallengeCategoriesViewDataTable = new TableInfo("responseChallengeCategoriesViewDataTable", _columnsResponseChallengeCategoriesViewDataTable, _foreignKeysResponseChallengeCategoriesViewDataTable, _indicesResponseChallengeCategoriesViewDataTable);
        final TableInfo _existingResponseChallengeCategoriesViewDataTable = TableInfo.read(_db, "responseChallengeCategoriesViewDataTable");
        if (!_infoResponseChallengeCategoriesViewDataTable.equals(_existingResponseChallengeCategoriesViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "responseChallengeCategoriesViewDataTable(com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData).\n"
                  + " Expected:\n" + _infoResponseChallengeCategoriesViewDataTable + "\n"
                  + " Found:\n" + _existingResponseChallengeCategoriesViewDataTable);
        }
        // Twenty-seven entries. Unlike the 24-entry map above, capacity 27 still gives a 32-slot
        // table with threshold 24, so the 25th put doubles it to 64 slots. The number only sizes
        // the map, and adding a column without raising it still works.
        final HashMap<String, TableInfo.Column> _columnsChallengeByCategoryViewDataTable = new HashMap<String, TableInfo.Column>(27);
        _columnsChallengeByCategoryViewDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("advancePercentage", new TableInfo.Column("advancePercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("btgPoints", new TableInfo.Column("btgPoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("daysToEnd", new TableInfo.Column("daysToEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("daysToStart", new TableInfo.Column("daysToStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("challengeIdentifier", new TableInfo.Column("challengeIdentifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("imageAvatars", new TableInfo.Column("imageAvatars", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("objectiveValue", new TableInfo.Column("objectiveValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("totalParticipants", new TableInfo.Column("totalParticipants", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("wonMedal", new TableInfo.Column("wonMedal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("currentMedal", new TableInfo.Column("currentMedal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("subscriptable", new TableInfo.Column("subscriptable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("aditionalChallengeWasUnlocked", new TableInfo.Column("aditionalChallengeWasUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("canLeaveChallenge", new TableInfo.Column("canLeaveChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("isAthleteInChallenge", new TableInfo.Column("isAthleteInChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("isChallengeGroup", new TableInfo.Column("isChallengeGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("isTheOwner", new TableInfo.Column("isTheOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("ownerAvatar", new TableInfo.Column("ownerAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("ownerUsername", new TableInfo.Column("ownerUsername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("categoryIdentifier", new TableInfo.Column("categoryIdentifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("withProgress", new TableInfo.Column("withProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeByCategoryViewDataTable.put("challengeIndex", new TableInfo.Column("challengeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeByCategoryViewDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeByCategoryViewDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeByCategoryViewDataTable = new TableInfo("challengeByCategoryViewDataTable", _columnsChallengeByCategoryViewDataTable, _foreignKeysChallengeByCategoryViewDataTable, _indicesChallengeByCategoryViewDataTable);
        final TableInfo _existingChallengeByCategoryViewDataTable = TableInfo.read(_db, "challengeByCategoryViewDataTable");
        if (!_infoChallengeByCategoryViewDataTable.equals(_existingChallengeByCategoryViewDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "challengeByCategoryViewDataTable(com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData).\n"
                  + " Expected:\n" + _infoChallengeByCategoryViewDataTable + "\n"
                  + " Found:\n" + _existingChallengeByCategoryViewDataTable);
        }
        // Three columns carry key positions 1, 2 and 3 in the order of PRIMARY
        // KEY(categoryIdentifier, state, isChallengeGroup). Reordering that key in the CREATE
        // statement would change the positions read from the file and fail here.
        final HashMap<String, TableInfo.Column> _columnsRemoteChallengeByCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsRemoteChallengeByCategoryTable.put("categoryIdentifier", new TableInfo.Column("categoryIdentifier", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteChallengeByCategoryTable.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteChallengeByCategoryTable.put("state", new TableInfo.Column("state", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteChallengeByCategoryTable.put("isChallengeGroup", new TableInfo.Column("isChallengeGroup", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteChallengeByCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteChallengeByCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteChallengeByCategoryTable = new TableInfo("remoteChallengeByCategoryTable", _columnsRemoteChallengeByCategoryTable, _foreignKeysRemoteChallengeByCategoryTable, _indicesRemoteChallengeByCategoryTable);
        final TableInfo _existingRemoteChallengeByCategoryTable = TableInfo.read(_db, "remoteChallengeByCategoryTable");
        if (!_infoRemoteChallengeByCategoryTable.equals(_existingRemoteChallengeByCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remoteChallengeByCategoryTable(com.galralia.calories.utils.remotekey.model.RemoteChallengeByCategoryKeyData).\n"
                  + " Expected:\n" + _infoRemoteChallengeByCategoryTable + "\n"
                  + " Found:\n" + _existingRemoteChallengeByCategoryTable);
        }
        // Reached only when all 24 tables matched. The null message is unused for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "de999104bc4fc38a62ae13658f2431f2", "a87ca0d5ca367826c2f4cc78fb5fcb3b");
    // Combines the context and database name from the Room configuration with the RoomOpenHelper
    // callback, so the helper's open events flow into the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory chooses the SQLite helper implementation. This class supplies only
    // the configuration built on the line above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks the same 24 tables that createAllTables makes, so observers of any of them hear about
  // writes. An observer naming a table that is not listed is rejected by InvalidationTracker. Both
  // maps are empty because this schema declares no full-text shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "referredViewDataTable","selectHabitViewDataTable","myHabitsDataTable","betterMeViewDataTable","betterBenefitsViewDataTable","responseChallengeDetailViewDataTable","responseMyMedalsViewDataViewDataTable","responseMetricPeriodViewDataTable","metricPeriodTable","responseInitialRankingViewDataTable","responseAthleteProfileViewDataTable","responseBenefitViewDataTable","responseInitConfigViewDataTable","responseBtcCoverageViewDataTable","responseDailyActivityTable","benefitDetailViewDataTable","responseAthleteChallengesAndRewardsViewDataTable","responseChallengesViewDataTable","responseBannersViewDataTable","remoteKeyTable","responseMyProgressViewData","responseChallengeCategoriesViewDataTable","challengeByCategoryViewDataTable","remoteChallengeByCategoryTable");
  }

  // Empties every table's rows but keeps the tables. It must not run on the main thread, and
  // assertNotMainThread throws there unless the configuration allows main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Uses the writable connection, since every statement below modifies data.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so no partial wipe persists.
      super.beginTransaction();
      // DELETE without WHERE removes all rows while keeping each table, its columns and its key.
      _db.execSQL("DELETE FROM `referredViewDataTable`");
      _db.execSQL("DELETE FROM `selectHabitViewDataTable`");
      _db.execSQL("DELETE FROM `myHabitsDataTable`");
      _db.execSQL("DELETE FROM `betterMeViewDataTable`");
      _db.execSQL("DELETE FROM `betterBenefitsViewDataTable`");
      _db.execSQL("DELETE FROM `responseChallengeDetailViewDataTable`");
      _db.execSQL("DELETE FROM `responseMyMedalsViewDataViewDataTable`");
      _db.execSQL("DELETE FROM `responseMetricPeriodViewDataTable`");
      // metricPeriodTable and the two AUTOINCREMENT tables further down keep their sqlite_sequence
      // counters after this. If the highest id ever used was 57, the next insert still gets 58,
      // not 1.
      _db.execSQL("DELETE FROM `metricPeriodTable`");
      _db.execSQL("DELETE FROM `responseInitialRankingViewDataTable`");
      _db.execSQL("DELETE FROM `responseAthleteProfileViewDataTable`");
      _db.execSQL("DELETE FROM `responseBenefitViewDataTable`");
      _db.execSQL("DELETE FROM `responseInitConfigViewDataTable`");
      _db.execSQL("DELETE FROM `responseBtcCoverageViewDataTable`");
      _db.execSQL("DELETE FROM `responseDailyActivityTable`");
      _db.execSQL("DELETE FROM `benefitDetailViewDataTable`");
      _db.execSQL("DELETE FROM `responseAthleteChallengesAndRewardsViewDataTable`");
      _db.execSQL("DELETE FROM `responseChallengesViewDataTable`");
      _db.execSQL("DELETE FROM `responseBannersViewDataTable`");
      // Clearing remoteKeyTable and remoteChallengeByCategoryTable removes every stored
      // currentPage along with the cached data.
      _db.execSQL("DELETE FROM `remoteKeyTable`");
      _db.execSQL("DELETE FROM `responseMyProgressViewData`");
      _db.execSQL("DELETE FROM `responseChallengeCategoriesViewDataTable`");
      _db.execSQL("DELETE FROM `challengeByCategoryViewDataTable`");
      _db.execSQL("DELETE FROM `remoteChallengeByCategoryTable`");
      // Marks the work for commit. It is the last step inside the try, so it is reached only when
      // all 24 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed. Going through RoomDatabase's endTransaction also lets the
      // invalidation tracker check for changed tables once no transaction is open.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages back into the main file before the vacuum.
      // The cursor is closed at once because its rows are never read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller has wrapped this call in an outer
      // transaction, inTransaction stays true, so the vacuum is skipped and the deletes commit
      // with the outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes go back to the file system instead of
        // staying as free space inside the database.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room uses
  // this during initialisation to match each listed class with a converter instance from the
  // configuration. There are seven entries, one per DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BetterMeDao.class, BetterMeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyActivityDao.class, MyActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BetterBenefitsDao.class, BetterBenefitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BetterTogetherDao.class, BetterTogetherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InitConfigDao.class, InitConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no automatic migration here needs a spec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so moving a file to version 54 relies on whatever migrations
  // or destructive fallback the Room configuration holds.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO quickly, and the second
  // check inside the lock stops two threads that both saw null from building two instances. Each
  // database object therefore hands out exactly one BetterMeDao_Impl, built with this database.
  @Override
  public BetterMeDao betterMeDao() {
    if (_betterMeDao != null) {
      return _betterMeDao;
    } else {
      // Locks the database object itself, the same monitor used by the other six getters.
      synchronized(this) {
        if(_betterMeDao == null) {
          _betterMeDao = new BetterMeDao_Impl(this);
        }
        return _betterMeDao;
      }
    }
  }

  // Same double-checked pattern. The first caller creates MyActivityDao_Impl with this database,
  // and later callers get that instance back.
  @Override
  public MyActivityDao myActivityDao() {
    if (_myActivityDao != null) {
      return _myActivityDao;
    } else {
      synchronized(this) {
        if(_myActivityDao == null) {
          _myActivityDao = new MyActivityDao_Impl(this);
        }
        return _myActivityDao;
      }
    }
  }

  // Lazily creates the single BetterBenefitsDao_Impl under the shared lock and returns the cached
  // one afterwards.
  @Override
  public BetterBenefitsDao betterBenefitsDao() {
    if (_betterBenefitsDao != null) {
      return _betterBenefitsDao;
    } else {
      synchronized(this) {
        if(_betterBenefitsDao == null) {
          _betterBenefitsDao = new BetterBenefitsDao_Impl(this);
        }
        return _betterBenefitsDao;
      }
    }
  }

  // Returns the one BetterTogetherDao_Impl for this database, creating it on first use under the
  // shared lock.
  @Override
  public BetterTogetherDao betterTogetherDao() {
    if (_betterTogetherDao != null) {
      return _betterTogetherDao;
    } else {
      synchronized(this) {
        if(_betterTogetherDao == null) {
          _betterTogetherDao = new BetterTogetherDao_Impl(this);
        }
        return _betterTogetherDao;
      }
    }
  }

  // Same lazy, locked, create-once pattern for HomeDao_Impl.
  @Override
  public HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  // Creates InitConfigDao_Impl once and caches it in the volatile field, so later calls skip the
  // lock.
  @Override
  public InitConfigDao initConfigDao() {
    if (_initConfigDao != null) {
      return _initConfigDao;
    } else {
      synchronized(this) {
        if(_initConfigDao == null) {
          _initConfigDao = new InitConfigDao_Impl(this);
        }
        return _initConfigDao;
      }
    }
  }

  // Last of the seven getters: builds RemoteKeyDao_Impl on first request and returns the cached
  // instance afterwards.
  @Override
  public RemoteKeyDao remoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }
}
