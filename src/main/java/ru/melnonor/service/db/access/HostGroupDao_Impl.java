/*
 * Maps HostGroupEntity objects to rows of the host_groups table and back, through the RoomDatabase
 * passed to the constructor. The constructor builds one statement adapter for each kind of write:
 * three insert conflict policies, one delete and one update. Each public method picks one adapter
 * and wraps the call in begin, setTransactionSuccessful and end. If anything throws before the
 * success mark, the transaction rolls back and leaves none of that call's rows. Blocking methods
 * run on the caller's thread. insert and getHostGroups pass a Callable to CoroutinesRoom.execute
 * and return its suspend result as Object.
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

import ru.melnonor.service.db.model.HostGroupEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HostGroupDao_Impl implements HostGroupDao {
  // Every adapter, transaction and query in this class goes through this one database object.
  private final RoomDatabase __db;

  // Adapter that inserts with OR ABORT, so a clashing row makes SQLite throw. Only the suspending
  // insert uses it.
  private final EntityInsertionAdapter<HostGroupEntity> __insertionAdapterOfHostGroupEntity;

  // Adapter that inserts with OR IGNORE, so a row that would break a constraint is skipped without
  // error. insertAll uses it.
  private final EntityInsertionAdapter<HostGroupEntity> __insertionAdapterOfHostGroupEntity_1;

  // Adapter that inserts with OR REPLACE, so a clashing row is deleted and the new one is written.
  // insertAllNewKeys, upsert and upsertAll use it.
  private final EntityInsertionAdapter<HostGroupEntity> __insertionAdapterOfHostGroupEntity_2;

  // Deletes match on id alone. Updates rewrite all three columns of the row whose id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<HostGroupEntity> __deletionAdapterOfHostGroupEntity;

  private final EntityDeletionOrUpdateAdapter<HostGroupEntity> __updateAdapterOfHostGroupEntity;

  public HostGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostGroupEntity = new EntityInsertionAdapter<HostGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `host_groups` (`id`,`title`,`podcast_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostGroupEntity value) {
        // Placeholders 1 to 3 follow the column list: id, title, podcast_id. The id is written as
        // given, so an entity with id 0 is stored under key 0.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getTitle());
        statement.bindLong(3, value.getPodcastId());
      }
    };
    this.__insertionAdapterOfHostGroupEntity_1 = new EntityInsertionAdapter<HostGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `host_groups` (`id`,`title`,`podcast_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostGroupEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getTitle());
        statement.bindLong(3, value.getPodcastId());
      }
    };
    this.__insertionAdapterOfHostGroupEntity_2 = new EntityInsertionAdapter<HostGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `host_groups` (`id`,`title`,`podcast_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostGroupEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getTitle());
        statement.bindLong(3, value.getPodcastId());
      }
    };
    this.__deletionAdapterOfHostGroupEntity = new EntityDeletionOrUpdateAdapter<HostGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `host_groups` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostGroupEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHostGroupEntity = new EntityDeletionOrUpdateAdapter<HostGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `host_groups` SET `id` = ?,`title` = ?,`podcast_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HostGroupEntity value) {
        // The entity's id fills both the SET id value and the WHERE id value (placeholder 4).
        // Because both are the same, the key never changes and the row is found by its current id.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getTitle());
        statement.bindLong(3, value.getPodcastId());
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends HostGroupEntity> entities) {
    // Room checks that this blocking call is not made from inside a suspending transaction, and
    // throws before any work if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in turn is bound to one reused statement and executed. Under OR IGNORE a clash
      // skips only that entity, and the others are still written.
      __insertionAdapterOfHostGroupEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllNewKeys(final List<? extends HostGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in input order. Under REPLACE, a clash first removes the old
      // row, and the id returned is that of the row just written.
      final List<Long> _result = __insertionAdapterOfHostGroupEntity_2.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final HostGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of the REPLACE insert. The long returned is the rowid SQLite reports
      // for the written row.
      final long _result = __insertionAdapterOfHostGroupEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends HostGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHostGroupEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HostGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here. An id with no stored row
      // changes nothing and raises no error.
      __updateAdapterOfHostGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends HostGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share the one transaction opened above. If any entity hits an ABORT, the
      // exception skips setTransactionSuccessful, so the updates already made are undone too.
      __updateAdapterOfHostGroupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HostGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the entity's id is used; its title and podcast id play no part in which row is
      // deleted.
      __deletionAdapterOfHostGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final HostGroupEntity entity, final Continuation<? super Long> $completion) {
    // Passing true makes CoroutinesRoom run the Callable on Room's transaction executor. The begin
    // and end inside still frame the actual write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter. A duplicate id throws out of call(), the finally ends the
          // transaction unmarked so it rolls back, and the exception reaches the suspended caller.
          final Long _result = __insertionAdapterOfHostGroupEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHostGroups(final int podcastId, final Continuation<? super List<HostGroupEntity>> $completion) {
    final String _sql = "SELECT * FROM host_groups WHERE podcast_id = ?";
    // Borrows a pooled query with one argument slot. The release in the finally below returns it
    // to the pool once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    _argIndex++;
    // Lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HostGroupEntity>>() {
      @Override
      @Nullable
      public List<HostGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcast_id");
          final List<HostGroupEntity> _result = new ArrayList<HostGroupEntity>(_cursor.getCount());
          // The list is sized from getCount before reading. A podcast with no groups gives an
          // empty list, not null.
          while (_cursor.moveToNext()) {
            final HostGroupEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // A NULL title column is passed to the HostGroupEntity constructor as null.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            _item = new HostGroupEntity(_tmpId,_tmpTitle,_tmpPodcastId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed for the three plain columns of this table, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
