/*
 * Writes and reads the two benefit tables through Room. Each suspend write wraps either an
 * EntityInsertionAdapter or the shared DELETE statement in a transaction and runs it through
 * CoroutinesRoom.execute. Each read binds its parameters once on a pooled RoomSQLiteQuery. It then
 * hands a callable to CoroutinesRoom.createFlow, which runs it again whenever the watched table
 * changes and maps the first row by column name into a view-data object.
 * deleteAndInsertBetterBenefits nests the delete and the insert inside one outer transaction. The
 * converter instances are shared by the bind code and the read code, so the text they write must
 * stay readable by their restore methods.
 */
package com.galralia.calories.data.db.betterbenefits;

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

import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData;
import com.galralia.calories.ui.betterbenefits.model.BenefitStepsViewData;
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData;
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData;
import com.galralia.calories.utils.converters.Converters;
import com.galralia.calories.utils.converters.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Backs betterBenefitsViewDataTable (the benefits list, one row) and benefitDetailViewDataTable
 * (one row per benefit id) with suspend writes and Flow reads. The list and the how-to-use steps
 * are stored as JSON text through Converters, the timestamp as epoch milliseconds through
 * DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BetterBenefitsDao_Impl implements BetterBenefitsDao {
  // Every adapter, statement, transaction and flow in this class runs against this database.
  private final RoomDatabase __db;

  // The adapter for the single list row. Its insert method acquires the compiled statement, calls
  // bind below, executes it and releases it.
  private final EntityInsertionAdapter<BetterBenefitsViewData> __insertionAdapterOfBetterBenefitsViewData;

  // One instance serves both directions: bind saves the list and the steps as text, and the flows
  // restore them. Each save method and its restore method must stay inverse to each other.
  private final Converters __converters = new Converters();

  // Turns the list's timestamp into the Long stored in column 3, and turns it back in
  // getBetterBenefits.
  private final DateConverter __dateConverter = new DateConverter();

  // The adapter for a benefit detail row, binding 24 columns per insert.
  private final EntityInsertionAdapter<BenefitDetailViewData> __insertionAdapterOfBenefitDetailViewData;

  // The DELETE of every list row, acquired and released on each call to deleteBetterBenefits.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBetterBenefits;

  // Creates both insertion adapters and the delete statement up front. Each of them compiles its
  // SQL when it is first acquired.
  public BetterBenefitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBetterBenefitsViewData = new EntityInsertionAdapter<BetterBenefitsViewData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BetterBenefitsViewData entity) {
        // The int id is widened and bound as a long at position 1.
        statement.bindLong(1, entity.getId());
        // A null text from the converter is bound as SQL NULL, because bindString does not accept
        // null.
        final String _tmp = __converters.saveListServicesInsuredViewData(entity.getListServicesInsuredViewData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // When fromDate gives null, the column is stored as NULL. getBetterBenefits then rejects
        // that row with an IllegalStateException when it reads it.
        final Long _tmp_1 = __dateConverter.fromDate(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing key delete the old row and
        // insert the new one, instead of failing.
        return "INSERT OR REPLACE INTO `betterBenefitsViewDataTable` (`id`,`listServicesInsuredViewData`,`timestamp`) VALUES (?,?,?)";
      }
    };
    // Positions 1 to 24 in bind follow the column order listed in createQuery.
    this.__insertionAdapterOfBenefitDetailViewData = new EntityInsertionAdapter<BenefitDetailViewData>(__db) {
      // Binds the detail at positions 1 to 24. Every String column gets its own null check.
      @Override
      protected void bind(SupportSQLiteStatement statement, BenefitDetailViewData entity) {
        // Each null getter value becomes SQL NULL, so a partly filled detail still inserts.
        if (entity.getBenefitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBenefitId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        // colorBackgroundIcon is a primitive int, so it is bound directly with no null branch.
        statement.bindLong(3, entity.getColorBackgroundIcon());
        if (entity.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLink());
        }
        if (entity.getSquareLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSquareLogo());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubTitle());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getAdditionalBaseValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAdditionalBaseValue());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIcon());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBackgroundImage());
        }
        if (entity.getButtonText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getButtonText());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getServiceType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServiceType());
        }
        if (entity.getAdditionalTotalValue() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAdditionalTotalValue());
        }
        if (entity.getAdditionalEarnedValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAdditionalEarnedValue());
        }
        if (entity.getCurrencyMessage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCurrencyMessage());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPhoneNumber());
        }
        if (entity.getBenefitCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getBenefitCode());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // reads turn it back with != 0.
        final int _tmp = entity.isLinkRequiresUserSession() ? 1 : 0;
        statement.bindLong(20, _tmp);
        // The how-to-use steps list is flattened into one text value by Converters. A null result
        // is stored as NULL.
        final String _tmp_1 = __converters.saveBenefitStepsViewData(entity.getArrayStepsHowToUse());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        if (entity.getProviderCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getProviderCode());
        }
        if (entity.getBenefitName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBenefitName());
        }
        if (entity.getTabBenefit() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTabBenefit());
        }
      }

      @Override
      protected String createQuery() {
        // The 24 placeholders must stay in step with the 24 bind calls above and with the
        // constructor order the reads use. Adding a column means changing all three.
        return "INSERT OR REPLACE INTO `benefitDetailViewDataTable` (`benefitId`,`code`,`colorBackgroundIcon`,`link`,`squareLogo`,`status`,`subTitle`,`title`,`additionalBaseValue`,`icon`,`backgroundImage`,`buttonText`,`description`,`serviceType`,`additionalTotalValue`,`additionalEarnedValue`,`currencyMessage`,`phoneNumber`,`benefitCode`,`isLinkRequiresUserSession`,`arrayStepsHowToUse`,`providerCode`,`benefitName`,`tabBenefit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // A single shared statement lets repeated deletes reuse the compiled SQL instead of preparing
    // it each time.
    this.__preparedStmtOfDeleteBetterBenefits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the list table is removed.
        final String _query = "DELETE FROM betterBenefitsViewDataTable";
        return _query;
      }
    };
  }

  // From Java, the suspend function takes a Continuation and returns Object. execute returns
  // either Unit or the suspension marker.
  @Override
  public Object insertBetterBenefits(final BetterBenefitsViewData betterBenefitsViewData,
      final Continuation<? super Unit> continuation) {
    // The true argument tells Room that the callable runs in a transaction, so Room runs it on its
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. If insert throws, that
        // call is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBetterBenefitsViewData.insert(betterBenefitsViewData);
          // Marks success before the finally block, so endTransaction commits instead of rolling
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBenefitDetailViewData(final BenefitDetailViewData benefitDetailViewData,
      final Continuation<? super Unit> continuation) {
    // Follows the same begin, mark successful, end pattern as insertBetterBenefits, using the
    // 24-column detail adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBenefitDetailViewData.insert(benefitDetailViewData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertBetterBenefits(final BetterBenefitsViewData betterBenefitsViewData,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's own method body inside one outer transaction. The begin
    // and end calls in deleteBetterBenefits and insertBetterBenefits nest inside it, so the delete
    // is not committed on its own. An exception from the insert rolls back both steps.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BetterBenefitsDao.DefaultImpls.deleteAndInsertBetterBenefits(BetterBenefitsDao_Impl.this, betterBenefitsViewData, __cont), continuation);
  }

  @Override
  public Object deleteBetterBenefits(final Continuation<? super Unit> continuation) {
    // Like the inserts, this runs as a transactional write on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. That
        // way it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetterBenefits.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removing the rows changes the table that getBetterBenefits watches, so that flow
            // emits again. It emits null if nothing is inserted afterwards.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBetterBenefits.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a cold Flow. The query runs on each collection and again after each change to
  // betterBenefitsViewDataTable.
  @Override
  public Flow<BetterBenefitsViewData> getBetterBenefits() {
    final String _sql = "SELECT * FROM betterBenefitsViewDataTable";
    // A pooled query with zero arguments. The flow's callable keeps it and runs it again on every
    // emission, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each read runs outside a transaction. The table-name array tells Room which
    // writes should run call again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"betterBenefitsViewDataTable"}, new Callable<BetterBenefitsViewData>() {
      @Override
      public BetterBenefitsViewData call() throws Exception {
        // Runs the statement with no cancellation signal. The cursor is closed in finally whether
        // the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter. A column that is missing throws here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListServicesInsuredViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "listServicesInsuredViewData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final BetterBenefitsViewData _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            // Read with getInt, matching the int id that bind widened to a long.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListServicesInsuredViewData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListServicesInsuredViewData);
            }
            // Turns the stored text back into the list object through the same converter that
            // wrote it in bind.
            final ListServicesInsuredViewData _tmpListServicesInsuredViewData = __converters.restoreListServicesInsuredViewData(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // Turns the stored Long back into a Date. For example, 1000 becomes the Date one
            // second after the epoch.
            final Date _tmpTimestamp = __dateConverter.toDate(_tmp_1);
            // The timestamp is required. A NULL column, or a null Date from toDate, fails the read
            // instead of building an object without a timestamp.
            if (_tmpTimestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _result = new BetterBenefitsViewData(_tmpId,_tmpListServicesInsuredViewData,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes this emission's cursor. The query statement is kept for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is garbage-collected, because every emission
        // reuses it.
        _statement.release();
      }
    });
  }

  // Each call builds its own bound query and its own flow for the code it is given.
  @Override
  public Flow<BenefitDetailViewData> getBenefitDetail(final String code) {
    final String _sql = "SELECT * FROM benefitDetailViewDataTable WHERE code = ? LIMIT 1";
    // The code is bound once, here. Every re-run of the flow reuses that same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds NULL, which matches no row, so the flow emits null.
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Room watches the whole table, so inserting any detail, even one with another code, runs the
    // query again and emits the current match again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"benefitDetailViewDataTable"}, new Callable<BenefitDetailViewData>() {
      @Override
      public BenefitDetailViewData call() throws Exception {
        // Each emission opens a fresh cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 24 column indices are found before the cursor moves, since they do not change
          // between rows of one query.
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColorBackgroundIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBackgroundIcon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfSquareLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "squareLogo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAdditionalBaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalBaseValue");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfAdditionalTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalTotalValue");
          final int _cursorIndexOfAdditionalEarnedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEarnedValue");
          final int _cursorIndexOfCurrencyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyMessage");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBenefitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitCode");
          final int _cursorIndexOfIsLinkRequiresUserSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkRequiresUserSession");
          final int _cursorIndexOfArrayStepsHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "arrayStepsHowToUse");
          final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
          final int _cursorIndexOfBenefitName = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitName");
          final int _cursorIndexOfTabBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "tabBenefit");
          // The result is null unless moveToFirst finds a row.
          final BenefitDetailViewData _result;
          // Only the first match is read; no match emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpBenefitId;
            // Each String column is read through isNull first, so a stored NULL becomes a Java
            // null and not an empty string.
            if (_cursor.isNull(_cursorIndexOfBenefitId)) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getString(_cursorIndexOfBenefitId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            // A plain int read with no null branch, matching the unconditional bindLong for this
            // column in bind.
            final int _tmpColorBackgroundIcon = _cursor.getInt(_cursorIndexOfColorBackgroundIcon);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpSquareLogo;
            if (_cursor.isNull(_cursorIndexOfSquareLogo)) {
              _tmpSquareLogo = null;
            } else {
              _tmpSquareLogo = _cursor.getString(_cursorIndexOfSquareLogo);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAdditionalBaseValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalBaseValue)) {
              _tmpAdditionalBaseValue = null;
            } else {
              _tmpAdditionalBaseValue = _cursor.getString(_cursorIndexOfAdditionalBaseValue);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final String _tmpAdditionalTotalValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalTotalValue)) {
              _tmpAdditionalTotalValue = null;
            } else {
              _tmpAdditionalTotalValue = _cursor.getString(_cursorIndexOfAdditionalTotalValue);
            }
            final String _tmpAdditionalEarnedValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalEarnedValue)) {
              _tmpAdditionalEarnedValue = null;
            } else {
              _tmpAdditionalEarnedValue = _cursor.getString(_cursorIndexOfAdditionalEarnedValue);
            }
            final String _tmpCurrencyMessage;
            if (_cursor.isNull(_cursorIndexOfCurrencyMessage)) {
              _tmpCurrencyMessage = null;
            } else {
              _tmpCurrencyMessage = _cursor.getString(_cursorIndexOfCurrencyMessage);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpBenefitCode;
            if (_cursor.isNull(_cursorIndexOfBenefitCode)) {
              _tmpBenefitCode = null;
            } else {
              _tmpBenefitCode = _cursor.getString(_cursorIndexOfBenefitCode);
            }
            // Any nonzero value reads as true, so 1 gives true and 0 gives false. This is the
            // inverse of position 20 in bind.
            final boolean _tmpIsLinkRequiresUserSession = _cursor.getInt(_cursorIndexOfIsLinkRequiresUserSession) != 0;
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfArrayStepsHowToUse)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfArrayStepsHowToUse);
            }
            // Restores the steps list from its text. This is the inverse of
            // saveBenefitStepsViewData in bind.
            final List<BenefitStepsViewData> _tmpArrayStepsHowToUse = __converters.restoreBenefitStepsViewData(_tmpSteps);
            final String _tmpProviderCode;
            if (_cursor.isNull(_cursorIndexOfProviderCode)) {
              _tmpProviderCode = null;
            } else {
              _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
            }
            final String _tmpBenefitName;
            if (_cursor.isNull(_cursorIndexOfBenefitName)) {
              _tmpBenefitName = null;
            } else {
              _tmpBenefitName = _cursor.getString(_cursorIndexOfBenefitName);
            }
            final String _tmpTabBenefit;
            if (_cursor.isNull(_cursorIndexOfTabBenefit)) {
              _tmpTabBenefit = null;
            } else {
              _tmpTabBenefit = _cursor.getString(_cursorIndexOfTabBenefit);
            }
            // The arguments follow the same 24-column order as the insert. Swapping two String
            // arguments would still compile but would put values in the wrong fields.
            _result = new BenefitDetailViewData(_tmpBenefitId,_tmpCode,_tmpColorBackgroundIcon,_tmpLink,_tmpSquareLogo,_tmpStatus,_tmpSubTitle,_tmpTitle,_tmpAdditionalBaseValue,_tmpIcon,_tmpBackgroundImage,_tmpButtonText,_tmpDescription,_tmpServiceType,_tmpAdditionalTotalValue,_tmpAdditionalEarnedValue,_tmpCurrencyMessage,_tmpPhoneNumber,_tmpBenefitCode,_tmpIsLinkRequiresUserSession,_tmpArrayStepsHowToUse,_tmpProviderCode,_tmpBenefitName,_tmpTabBenefit);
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
        // This query is released together with its flow's callable, not after a single read.
        _statement.release();
      }
    });
  }

  // Uses the same row mapping as getBenefitDetail. Only the WHERE column differs: benefitId
  // instead of code.
  @Override
  public Flow<BenefitDetailViewData> getBenefitDetailByPartnerProviderServiceId(final String partnerProviderServiceId) {
    // LIMIT 1 keeps the result to at most one row, which the single moveToFirst below reads.
    final String _sql = "SELECT * FROM benefitDetailViewDataTable WHERE benefitId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound as a parameter, never written into the SQL.
    int _argIndex = 1;
    // A null id is bound as NULL, and "benefitId = NULL" is never true in SQL, so the flow then
    // emits null.
    if (partnerProviderServiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerProviderServiceId);
    }
    // Like getBenefitDetail, this flow emits again after any write to benefitDetailViewDataTable,
    // including writes for other benefit ids.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"benefitDetailViewDataTable"}, new Callable<BenefitDetailViewData>() {
      @Override
      public BenefitDetailViewData call() throws Exception {
        // Each re-run opens a new cursor on the query bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name, so the row's column order does not matter.
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColorBackgroundIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBackgroundIcon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfSquareLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "squareLogo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAdditionalBaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalBaseValue");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfAdditionalTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalTotalValue");
          final int _cursorIndexOfAdditionalEarnedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEarnedValue");
          final int _cursorIndexOfCurrencyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyMessage");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBenefitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitCode");
          final int _cursorIndexOfIsLinkRequiresUserSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkRequiresUserSession");
          final int _cursorIndexOfArrayStepsHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "arrayStepsHowToUse");
          final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
          final int _cursorIndexOfBenefitName = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitName");
          final int _cursorIndexOfTabBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "tabBenefit");
          final BenefitDetailViewData _result;
          // Only the first match is read; no match emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpBenefitId;
            if (_cursor.isNull(_cursorIndexOfBenefitId)) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getString(_cursorIndexOfBenefitId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpColorBackgroundIcon = _cursor.getInt(_cursorIndexOfColorBackgroundIcon);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpSquareLogo;
            if (_cursor.isNull(_cursorIndexOfSquareLogo)) {
              _tmpSquareLogo = null;
            } else {
              _tmpSquareLogo = _cursor.getString(_cursorIndexOfSquareLogo);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAdditionalBaseValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalBaseValue)) {
              _tmpAdditionalBaseValue = null;
            } else {
              _tmpAdditionalBaseValue = _cursor.getString(_cursorIndexOfAdditionalBaseValue);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final String _tmpAdditionalTotalValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalTotalValue)) {
              _tmpAdditionalTotalValue = null;
            } else {
              _tmpAdditionalTotalValue = _cursor.getString(_cursorIndexOfAdditionalTotalValue);
            }
            final String _tmpAdditionalEarnedValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalEarnedValue)) {
              _tmpAdditionalEarnedValue = null;
            } else {
              _tmpAdditionalEarnedValue = _cursor.getString(_cursorIndexOfAdditionalEarnedValue);
            }
            final String _tmpCurrencyMessage;
            if (_cursor.isNull(_cursorIndexOfCurrencyMessage)) {
              _tmpCurrencyMessage = null;
            } else {
              _tmpCurrencyMessage = _cursor.getString(_cursorIndexOfCurrencyMessage);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpBenefitCode;
            if (_cursor.isNull(_cursorIndexOfBenefitCode)) {
              _tmpBenefitCode = null;
            } else {
              _tmpBenefitCode = _cursor.getString(_cursorIndexOfBenefitCode);
            }
            // Stored 1 reads as true and 0 as false, the same as in getBenefitDetail.
            final boolean _tmpIsLinkRequiresUserSession = _cursor.getInt(_cursorIndexOfIsLinkRequiresUserSession) != 0;
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfArrayStepsHowToUse)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfArrayStepsHowToUse);
            }
            // The how-to-use steps go back from text to a list through the shared converter.
            final List<BenefitStepsViewData> _tmpArrayStepsHowToUse = __converters.restoreBenefitStepsViewData(_tmpSteps);
            final String _tmpProviderCode;
            if (_cursor.isNull(_cursorIndexOfProviderCode)) {
              _tmpProviderCode = null;
            } else {
              _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
            }
            final String _tmpBenefitName;
            if (_cursor.isNull(_cursorIndexOfBenefitName)) {
              _tmpBenefitName = null;
            } else {
              _tmpBenefitName = _cursor.getString(_cursorIndexOfBenefitName);
            }
            final String _tmpTabBenefit;
            if (_cursor.isNull(_cursorIndexOfTabBenefit)) {
              _tmpTabBenefit = null;
            } else {
              _tmpTabBenefit = _cursor.getString(_cursorIndexOfTabBenefit);
            }
            // Builds the result in the insert's column order, the same order getBenefitDetail
            // uses.
            _result = new BenefitDetailViewData(_tmpBenefitId,_tmpCode,_tmpColorBackgroundIcon,_tmpLink,_tmpSquareLogo,_tmpStatus,_tmpSubTitle,_tmpTitle,_tmpAdditionalBaseValue,_tmpIcon,_tmpBackgroundImage,_tmpButtonText,_tmpDescription,_tmpServiceType,_tmpAdditionalTotalValue,_tmpAdditionalEarnedValue,_tmpCurrencyMessage,_tmpPhoneNumber,_tmpBenefitCode,_tmpIsLinkRequiresUserSession,_tmpArrayStepsHowToUse,_tmpProviderCode,_tmpBenefitName,_tmpTabBenefit);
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
        // Releases the pooled statement when this flow's callable is collected.
        _statement.release();
      }
    });
  }

  // Converters are created as fields here, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means the database builder needs no addTypeConverter call for this DAO.
    return Collections.emptyList();
  }
}
