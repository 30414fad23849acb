/*
 * Persists and reads `HostEntity` rows in the `hosts` table through a `RoomDatabase`. The
 * constructor builds five prepared-statement adapters: three inserts that differ only in their
 * conflict clause, one delete and one update. Each public write method wraps one adapter call in a
 * begin, mark-successful, end transaction, so a list is written all or nothing. The suspending
 * `insert` and `getHosts` hand their work to `CoroutinesRoom.execute`, which runs it off the
 * caller's thread. `getHosts` turns each cursor row back into a `HostEntity` with the same five
 * columns the adapters bind.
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

import ru.melnonor.service.db.model.HostEntity;

/**
 * Implements `HostDao` over a single shared database; every adapter below is bound to that same
 * `__db`, so all statements join whatever transaction is open on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HostDao_Impl implements HostDao {
  // Database that supplies the compiled statements and owns the transaction used by every method
  // here.
  private final RoomDatabase __db;

  // Insert with OR ABORT: a constraint conflict fails the statement and raises an exception. Only
  // the suspending `insert` uses it.
  private final EntityInsertionAdapter<HostEntity> __insertionAdapterOfHostEntity;

  // Insert with OR IGNORE: a conflicting row is skipped silently, so `insertAll` never fails on a
  // conflict.
  private final EntityInsertionAdapter<HostEntity> __insertionAdapterOfHostEntity_1;

  // Insert with OR REPLACE: SQLite deletes the conflicting row and inserts the new one. It backs
  // `insertAllNewKeys`, `upsert` and `upsertAll`.
  private final EntityInsertionAdapter<HostEntity> __insertionAdapterOfHostEntity_2;

  // Delete adapter; it binds only `id_host`, so the entity's other fields do not affect which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<HostEntity> __deletionAdapterOfHostEntity;

  // Update adapter; it rewrites all five columns of the row whose `id_host` matches the entity's.
  private final EntityDeletionOrUpdateAdapter<HostEntity> __updateAdapterOfHostEntity;

  public HostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostEntity = new EntityInsertionAdapter<HostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholders bind in column order: 1 id, 2 name, 3 description, 4 image, 5 group id.
        // The `bind` methods of all three insert adapters follow this order.
        return "INSERT OR ABORT INTO `hosts` (`id_host`,`name`,`description`,`image`,`group_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostEntity value) {
        statement.bindLong(1, value.getIdHost());
        statement.bindString(2, value.getName());
        // Description and image are nullable, so null is bound explicitly as SQL NULL;
        // `bindString` is used only for non-null values.
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage());
        }
        statement.bindLong(5, value.getGroupId());
      }
    };
    this.__insertionAdapterOfHostEntity_1 = new EntityInsertionAdapter<HostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hosts` (`id_host`,`name`,`description`,`image`,`group_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostEntity value) {
        statement.bindLong(1, value.getIdHost());
        statement.bindString(2, value.getName());
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage());
        }
        statement.bindLong(5, value.getGroupId());
      }
    };
    this.__insertionAdapterOfHostEntity_2 = new EntityInsertionAdapter<HostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hosts` (`id_host`,`name`,`description`,`image`,`group_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostEntity value) {
        statement.bindLong(1, value.getIdHost());
        statement.bindString(2, value.getName());
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage());
        }
        statement.bindLong(5, value.getGroupId());
      }
    };
    this.__deletionAdapterOfHostEntity = new EntityDeletionOrUpdateAdapter<HostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A single placeholder means one statement run per entity; `handle` and `handleMultiple`
        // rerun it with each entity bound.
        return "DELETE FROM `hosts` WHERE `id_host` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostEntity value) {
        statement.bindLong(1, value.getIdHost());
      }
    };
    this.__updateAdapterOfHostEntity = new EntityDeletionOrUpdateAdapter<HostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `id_host` appears twice: as placeholder 1 it is written back unchanged, and as
        // placeholder 6 it selects the row. An entity with no matching row changes nothing.
        return "UPDATE OR ABORT `hosts` SET `id_host` = ?,`name` = ?,`description` = ?,`image` = ?,`group_id` = ? WHERE `id_host` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostEntity value) {
        statement.bindLong(1, value.getIdHost());
        statement.bindString(2, value.getName());
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage());
        }
        statement.bindLong(5, value.getGroupId());
        // The WHERE key comes from the same getter as placeholder 1, so the update cannot move a
        // row to a different id.
        statement.bindLong(6, value.getIdHost());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends HostEntity> entities) {
    // Throws if called inside a suspending transaction on this database, where a blocking
    // transaction on the current thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: for three entities where one conflicts with an existing row, two are inserted and
      // the third is dropped without error.
      __insertionAdapterOfHostEntity_1.insert(entities);
      // If an earlier line throws, this mark is never set and `endTransaction` in the finally
      // block rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllNewKeys(final List<? extends HostEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as the input list. With REPLACE, a row that
      // collided still gets a fresh row id.
      final List<Long> _result = __insertionAdapterOfHostEntity_2.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final HostEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, whether it was newly inserted or replaced an
      // existing one.
      final long _result = __insertionAdapterOfHostEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends HostEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHostEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HostEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update for one entity inside the transaction; a constraint conflict aborts it and
      // the transaction rolls back.
      __updateAdapterOfHostEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends HostEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity; an exception on any of them rolls back the updates
      // already made for earlier entities.
      __updateAdapterOfHostEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HostEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose `id_host` equals the entity's; if no row matches, nothing is
      // deleted.
      __deletionAdapterOfHostEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final HostEntity entity, final Continuation<? super Long> $completion) {
    // `true` tells Room to run the callable in a transaction context. The result is delivered
    // through `$completion` instead of the return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR ABORT adapter, so inserting a row that conflicts throws, and the
          // transaction below is not marked successful.
          final Long _result = __insertionAdapterOfHostEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHosts(final Continuation<? super List<HostEntity>> $completion) {
    final String _sql = "SELECT * FROM hosts";
    // Zero bind arguments, since the query has no placeholders. The statement comes from a shared
    // pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs the read without an enclosing transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HostEntity>>() {
      @Override
      @Nullable
      public List<HostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the loop works for any column order
          // returned by `SELECT *`. A missing column throws here, before any rows are read.
          final int _cursorIndexOfIdHost = CursorUtil.getColumnIndexOrThrow(_cursor, "id_host");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<HostEntity> _result = new ArrayList<HostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HostEntity _item;
            final int _tmpIdHost = _cursor.getInt(_cursorIndexOfIdHost);
            final String _tmpName;
            // Each string column is checked for SQL NULL first, so a NULL cell maps to a Java null
            // instead of going through `getString`.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            // Arguments follow the constructor's order: id, name, description, image, group id.
            _item = new HostEntity(_tmpIdHost,_tmpName,_tmpDescription,_tmpImage,_tmpGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen in finally, so they run
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so the list of required converters is empty.
    return Collections.emptyList();
  }
}
