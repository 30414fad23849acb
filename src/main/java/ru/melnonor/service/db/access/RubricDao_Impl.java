/*
 * Stores and reads rubric rows in the `rubrics` SQLite table through Room, mapping each row to a
 * RubricEntity with nine columns keyed by `id`. The constructor builds reusable SQL holders, and
 * each public method borrows one of them, binds entity fields or arguments in column order and
 * runs it against the shared database. Blocking writes open and close their own transaction on the
 * caller's thread, while suspending methods hand a Callable to CoroutinesRoom. Reads rebuild
 * entities from a cursor; the Flow variant re-runs its query whenever the `rubrics` table changes.
 */
package ru.melnonor.service.db.access;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.melnonor.service.db.model.RubricEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RubricDao_Impl implements RubricDao {
  // Shared by every adapter and method: statements compile against it and every transaction opened
  // here begins and ends on it.
  private final RoomDatabase __db;

  // INSERT OR ABORT holder, used only by the suspending insert, so a duplicate id fails the whole
  // call.
  private final EntityInsertionAdapter<RubricEntity> __insertionAdapterOfRubricEntity;

  // INSERT OR IGNORE holder, used only by insertAll, so entities whose id already exists are
  // skipped silently.
  private final EntityInsertionAdapter<RubricEntity> __insertionAdapterOfRubricEntity_1;

  // INSERT OR REPLACE holder shared by insertAllNewKeys, upsert and upsertAll.
  private final EntityInsertionAdapter<RubricEntity> __insertionAdapterOfRubricEntity_2;

  // Deletes by primary key only, used by delete.
  private final EntityDeletionOrUpdateAdapter<RubricEntity> __deletionAdapterOfRubricEntity;

  // Rewrites every column of the row whose id matches, used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<RubricEntity> __updateAdapterOfRubricEntity;

  // Reusable holder for the unconditional delete behind purge.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  // Reusable holder for the single-column slug update behind setCurrentPodcastSlug; it binds the
  // slug at position 1 and the rubric id at position 2.
  private final SharedSQLiteStatement __preparedStmtOfSetCurrentPodcastSlug;

  // Only builds the SQL holders; no statement runs and no table is touched until a DAO method is
  // called.
  public RubricDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRubricEntity = new EntityInsertionAdapter<RubricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `rubrics` (`id`,`name`,`description_short`,`description_mini`,`status`,`image`,`color`,`sort_logo`,`next_podcast_slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RubricEntity value) {
        // Bind positions 1 to 9 follow the column list in the query, so reordering either one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDescriptionShort());
        // description_mini is the only field that can be written as SQL NULL; the other text
        // fields go to bindString with no null check.
        if (value.getDescriptionMini() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionMini());
        }
        statement.bindLong(5, value.getStatus());
        statement.bindString(6, value.getImage());
        statement.bindString(7, value.getColor());
        statement.bindLong(8, value.getSortLogo());
        statement.bindString(9, value.getSlug());
      }
    };
    // Same binding as the ABORT adapter; only the conflict clause differs.
    this.__insertionAdapterOfRubricEntity_1 = new EntityInsertionAdapter<RubricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `rubrics` (`id`,`name`,`description_short`,`description_mini`,`status`,`image`,`color`,`sort_logo`,`next_podcast_slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RubricEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDescriptionShort());
        if (value.getDescriptionMini() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionMini());
        }
        statement.bindLong(5, value.getStatus());
        statement.bindString(6, value.getImage());
        statement.bindString(7, value.getColor());
        statement.bindLong(8, value.getSortLogo());
        statement.bindString(9, value.getSlug());
      }
    };
    // Same binding again; with REPLACE, a row already holding the id is removed and the new one
    // inserted in its place.
    this.__insertionAdapterOfRubricEntity_2 = new EntityInsertionAdapter<RubricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rubrics` (`id`,`name`,`description_short`,`description_mini`,`status`,`image`,`color`,`sort_logo`,`next_podcast_slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RubricEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDescriptionShort());
        if (value.getDescriptionMini() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionMini());
        }
        statement.bindLong(5, value.getStatus());
        statement.bindString(6, value.getImage());
        statement.bindString(7, value.getColor());
        statement.bindLong(8, value.getSortLogo());
        statement.bindString(9, value.getSlug());
      }
    };
    this.__deletionAdapterOfRubricEntity = new EntityDeletionOrUpdateAdapter<RubricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id of the passed entity matters; its other fields are ignored.
        return "DELETE FROM `rubrics` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RubricEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRubricEntity = new EntityDeletionOrUpdateAdapter<RubricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `rubrics` SET `id` = ?,`name` = ?,`description_short` = ?,`description_mini` = ?,`status` = ?,`image` = ?,`color` = ?,`sort_logo` = ?,`next_podcast_slug` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RubricEntity value) {
        // Positions 1 to 9 are the new values, position 10 is the WHERE key, so the id is bound
        // twice and the row keeps the same key.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDescriptionShort());
        if (value.getDescriptionMini() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionMini());
        }
        statement.bindLong(5, value.getStatus());
        statement.bindString(6, value.getImage());
        statement.bindString(7, value.getColor());
        statement.bindLong(8, value.getSortLogo());
        statement.bindString(9, value.getSlug());
        statement.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rubrics";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentPodcastSlug = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ROLLBACK means a constraint failure undoes the whole enclosing transaction, not just
        // this statement.
        final String _query = "UPDATE OR ROLLBACK rubrics SET next_podcast_slug = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends RubricEntity> entities) {
    // Refuses to run on a thread already inside a suspending Room transaction, where a blocking
    // transaction here would clash with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The commit happens only if setTransactionSuccessful is reached; an exception from the
    // adapter skips it, and endTransaction in finally then rolls the batch back.
    try {
      // Example: with ids 1 and 5 passed and 5 already stored, row 1 is inserted and entity 5 is
      // dropped without error.
      __insertionAdapterOfRubricEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllNewKeys(final List<? extends RubricEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order, all from a single transaction.
      final List<Long> _result = __insertionAdapterOfRubricEntity_2.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final RubricEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the id already exists, the old row is replaced and the returned value is the row id of
      // the new row.
      final long _result = __insertionAdapterOfRubricEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends RubricEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE path as upsert but without collecting row ids.
      __insertionAdapterOfRubricEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RubricEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfRubricEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends RubricEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id inside one transaction, so a failure on any of them
      // undoes the whole batch.
      __updateAdapterOfRubricEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RubricEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored leaves the table unchanged.
      __deletionAdapterOfRubricEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final RubricEntity entity, final Continuation<? super Long> $completion) {
    // Passing true makes CoroutinesRoom run the Callable in a transaction context, so the caller
    // suspends instead of blocking.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With ABORT, a duplicate id throws here, setTransactionSuccessful is skipped, and
          // nothing is committed.
          final Long _result = __insertionAdapterOfRubricEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RubricEntity>> getRubricsFlow() {
    // Ordering by id gives subscribers a stable list order between emissions.
    final String _sql = "SELECT * FROM rubrics ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listening on the `rubrics` table makes the flow run the Callable again after any write to it
    // and emit the new full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rubrics"}, new Callable<List<RubricEntity>>() {
      @Override
      @Nullable
      public List<RubricEntity> call() throws Exception {
        // The same acquired statement is reused on every re-run of this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the result set lacks that column, which catches a table
          // that no longer matches these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
          final int _cursorIndexOfDescriptionMini = CursorUtil.getColumnIndexOrThrow(_cursor, "description_mini");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSortLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_logo");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "next_podcast_slug");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<RubricEntity> _result = new ArrayList<RubricEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RubricEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Text columns are read as nullable: a SQL NULL becomes a Java null instead of
            // reaching getString.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescriptionShort;
            if (_cursor.isNull(_cursorIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null;
            } else {
              _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            }
            final String _tmpDescriptionMini;
            if (_cursor.isNull(_cursorIndexOfDescriptionMini)) {
              _tmpDescriptionMini = null;
            } else {
              _tmpDescriptionMini = _cursor.getString(_cursorIndexOfDescriptionMini);
            }
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpSortLogo = _cursor.getInt(_cursorIndexOfSortLogo);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            // Constructor arguments follow the same nine-column order used for binding on the
            // write side.
            _item = new RubricEntity(_tmpId,_tmpName,_tmpDescriptionShort,_tmpDescriptionMini,_tmpStatus,_tmpImage,_tmpColor,_tmpSortLogo,_tmpSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage-collected, because the flow
        // keeps re-running it for as long as it is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getRubrics(final Continuation<? super List<RubricEntity>> $completion) {
    final String _sql = "SELECT * FROM rubrics ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute together with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RubricEntity>>() {
      @Override
      @Nullable
      public List<RubricEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
          final int _cursorIndexOfDescriptionMini = CursorUtil.getColumnIndexOrThrow(_cursor, "description_mini");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSortLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_logo");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "next_podcast_slug");
          final List<RubricEntity> _result = new ArrayList<RubricEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RubricEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescriptionShort;
            if (_cursor.isNull(_cursorIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null;
            } else {
              _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            }
            final String _tmpDescriptionMini;
            if (_cursor.isNull(_cursorIndexOfDescriptionMini)) {
              _tmpDescriptionMini = null;
            } else {
              _tmpDescriptionMini = _cursor.getString(_cursorIndexOfDescriptionMini);
            }
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpSortLogo = _cursor.getInt(_cursorIndexOfSortLogo);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item = new RubricEntity(_tmpId,_tmpName,_tmpDescriptionShort,_tmpDescriptionMini,_tmpStatus,_tmpImage,_tmpColor,_tmpSortLogo,_tmpSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow version, this query runs once, so the statement is released as soon as
          // the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object purge(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed before the transaction and handed back in finally, so a
        // failed delete does not keep it checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; the returned change count is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfPurge.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCurrentPodcastSlug(final int idRubric, final String slug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentPodcastSlug.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens; a slug at 1 and id at 2 must match the
        // order of the placeholders in the query.
        _stmt.bindString(_argIndex, slug);
        _argIndex++;
        _stmt.bindLong(_argIndex, idRubric);
        _argIndex++;
        __db.beginTransaction();
        try {
          // If no rubric has this id, no row changes and the call still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction lets the next caller reuse the same compiled statement.
          __preparedStmtOfSetCurrentPodcastSlug.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<Integer> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL text depends on the list length. Example: ids [3, 7] give `DELETE from rubrics
        // WHERE id IN (?,?)`, with 3 bound at 1 and 7 at 2.
        _stringBuilder.append("DELETE from rubrics WHERE id IN (");
        final int _inputSizeIds = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, not kept like the shared holders, because the placeholder
        // count changes from call to call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id is bound as SQL NULL, and `id IN (NULL)` matches no row, so null entries
          // delete nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is fully bound before the transaction begins, so only the delete itself
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an int or a String, so no type converter is needed.
    return Collections.emptyList();
  }
}
