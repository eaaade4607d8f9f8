/*
 * Persists two kinds of paging-position rows in Room. Rows in remoteKeyTable are keyed by endpoint
 * name. Rows in remoteChallengeByCategoryTable are keyed by category, state and a challenge-group
 * flag. Each row holds a currentPage. Writes (insert-or-replace and delete) run as Kotlin suspend
 * calls through CoroutinesRoom.execute, each in its own transaction. Reads return a Flow that
 * re-queries its table whenever Room reports a change. The constructor prepares the insert
 * adapters and delete statements once, and every write reuses them against the same RoomDatabase.
 */
package com.galralia.calories.data.db.remotekey;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galralia.calories.utils.remotekey.model.RemoteChallengeByCategoryKeyData;
import com.galralia.calories.utils.remotekey.model.RemoteKeyData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The adapters and delete statements are built once per instance and tied to the one database
 * passed in. The read queries are built per call because their arguments are bound immediately.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeyDao_Impl implements RemoteKeyDao {
  private final RoomDatabase __db;

  // Binds a RemoteKeyData's two fields in column order. Because of INSERT OR REPLACE, a row that
  // clashes on a unique key is replaced rather than failing, so writing the same key again updates
  // its currentPage.
  private final EntityInsertionAdapter<RemoteKeyData> __insertionAdapterOfRemoteKeyData;

  private final EntityInsertionAdapter<RemoteChallengeByCategoryKeyData> __insertionAdapterOfRemoteChallengeByCategoryKeyData;

  // A SharedSQLiteStatement compiles its SQL once and hands out that statement. Each acquire must
  // be matched by a release, which the delete methods do in their outer finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteChallengeByCategoryKey;

  public RemoteKeyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeyData = new EntityInsertionAdapter<RemoteKeyData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final RemoteKeyData entity) {
        // Bind indexes follow the column list in createQuery: index 1 is endpointName and index 2
        // is currentPage.
        if (entity.getEndpointName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEndpointName());
        }
        statement.bindLong(2, entity.getCurrentPage());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `remoteKeyTable` (`endpointName`,`currentPage`) VALUES (?,?)";
      }
    };
    this.__insertionAdapterOfRemoteChallengeByCategoryKeyData = new EntityInsertionAdapter<RemoteChallengeByCategoryKeyData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RemoteChallengeByCategoryKeyData entity) {
        statement.bindLong(1, entity.getCategoryIdentifier());
        statement.bindLong(2, entity.getCurrentPage());
        if (entity.getState() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getState());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false. This matches the 1/0
        // bound when deleting or querying and the nonzero test on read.
        final int _tmp = entity.isChallengeGroup() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `remoteChallengeByCategoryTable` (`categoryIdentifier`,`currentPage`,`state`,`isChallengeGroup`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM remoteKeyTable WHERE endpointName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemoteChallengeByCategoryKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM remoteChallengeByCategoryTable WHERE categoryIdentifier = ? AND state = ? AND isChallengeGroup = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrReplaceRemoteKey(final RemoteKeyData remoteKey,
      final Continuation<? super Unit> continuation) {
    // The Object return follows Kotlin's suspend convention: the result arrives through the
    // continuation. Passing true has Room run the callable as transactional work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction. If the
        // insert throws, endTransaction runs in the finally block without the success mark, so the
        // write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeyData.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplaceRemoteChallengeByCategoryKey(
      final RemoteChallengeByCategoryKeyData remoteKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteChallengeByCategoryKeyData.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemoteKey(final String endpointName, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts. The outer finally returns the
        // statement to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKey.acquire();
        int _argIndex = 1;
        // A null endpointName binds SQL NULL, which `endpointName = ?` never matches, so nothing
        // is deleted.
        if (endpointName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endpointName);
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
          __preparedStmtOfDeleteRemoteKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemoteChallengeByCategoryKey(final int categoryIdentifier,
      final String state, final boolean isChallengeGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholder order is 1 categoryIdentifier, 2 state, 3 isChallengeGroup. For example,
        // arguments (7, "open", true) bind 7, "open" and 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteChallengeByCategoryKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryIdentifier);
        _argIndex = 2;
        // A null state never satisfies `state = ?` in SQL, so no row is deleted in that case.
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        _argIndex = 3;
        final int _tmp = isChallengeGroup ? 1 : 0;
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
          __preparedStmtOfDeleteRemoteChallengeByCategoryKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<RemoteKeyData> getRemoteKey(final String endpointName) {
    final String _sql = "SELECT * FROM remoteKeyTable WHERE endpointName = ?";
    // The query object comes from Room's pool and is sized for one argument. It stays bound for
    // the Flow's whole life and is released only in finalize, because every re-run of call reuses
    // the same bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (endpointName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endpointName);
    }
    // Room re-runs call each time remoteKeyTable is written and emits the new result. Passing
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"remoteKeyTable"}, new Callable<RemoteKeyData>() {
      @Override
      public RemoteKeyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name; a column missing from the SELECT * result raises an
          // exception instead of reading the wrong index.
          final int _cursorIndexOfEndpointName = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointName");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final RemoteKeyData _result;
          // Only the first row is read. When no row matches, including every call with a null
          // endpointName, the Flow emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpEndpointName;
            if (_cursor.isNull(_cursorIndexOfEndpointName)) {
              _tmpEndpointName = null;
            } else {
              _tmpEndpointName = _cursor.getString(_cursorIndexOfEndpointName);
            }
            final int _tmpCurrentPage;
            // currentPage is written with bindLong but read back with getInt.
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            _result = new RemoteKeyData(_tmpEndpointName,_tmpCurrentPage);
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

  @Override
  public Flow<RemoteChallengeByCategoryKeyData> getRemoteChallengeByCategoryKey(
      final int categoryIdentifier, final String state, final boolean isChallengeGroup) {
    final String _sql = "SELECT * FROM remoteChallengeByCategoryTable WHERE categoryIdentifier = ? AND state = ? AND isChallengeGroup = ?";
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
    final int _tmp = isChallengeGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Same re-query behaviour as getRemoteKey, but it watches remoteChallengeByCategoryTable. A
    // null state emits null because `state = ?` cannot match NULL.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"remoteChallengeByCategoryTable"}, new Callable<RemoteChallengeByCategoryKeyData>() {
      @Override
      public RemoteChallengeByCategoryKeyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdentifier");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIsChallengeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isChallengeGroup");
          final RemoteChallengeByCategoryKeyData _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCategoryIdentifier;
            _tmpCategoryIdentifier = _cursor.getInt(_cursorIndexOfCategoryIdentifier);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final boolean _tmpIsChallengeGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChallengeGroup);
            // Any nonzero stored value reads as true, so 1 written by the adapter comes back as
            // true.
            _tmpIsChallengeGroup = _tmp != 0;
            _result = new RemoteChallengeByCategoryKeyData(_tmpCategoryIdentifier,_tmpCurrentPage,_tmpState,_tmpIsChallengeGroup);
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

  // No type converters are needed because every column maps to an int, a String or a boolean
  // stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
