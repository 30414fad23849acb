/*
 * Stores and reads rows of the mini_courses table, each an integer id plus an is_done flag kept as
 * 0 or 1, on top of a RoomDatabase. The constructor builds reusable insert, replace, delete and
 * update adapters and two shared statements once, and every write method wraps one of them in a
 * transaction. The transaction is begun, marked successful and ended in finally, so an exception
 * leaves the change rolled back. Blocking methods first assert they are not inside a suspending
 * transaction, while insert, setMiniCourseDone and purge are suspend functions run through
 * CoroutinesRoom.execute. Reads map cursor columns by name into MiniCourseEntity, and the two Flow
 * variants re-run their query whenever mini_courses is invalidated.
 */
package ru.melnonor.service.db.access;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.melnonor.service.db.model.MiniCourseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MiniCourseDao_Impl implements MiniCourseDao {
  private final RoomDatabase __db;

  // Plain insert adapter with OR ABORT: a row that violates a table constraint makes the statement
  // throw instead of overwriting, which rolls back the surrounding transaction.
  private final EntityInsertionAdapter<MiniCourseEntity> __insertionAdapterOfMiniCourseEntity;

  // Same columns with OR REPLACE, used by upsert and upsertAll: a conflicting row is removed and
  // the new values written, so these calls do not fail on an existing id.
  private final EntityInsertionAdapter<MiniCourseEntity> __insertionAdapterOfMiniCourseEntity_1;

  // Deletes by id alone, so only the entity's id matters and its is_done value is ignored.
  private final EntityDeletionOrUpdateAdapter<MiniCourseEntity> __deletionAdapterOfMiniCourseEntity;

  private final EntityDeletionOrUpdateAdapter<MiniCourseEntity> __updateAdapterOfMiniCourseEntity;

  // Shared statements are compiled once and handed out through acquire and release, which is why
  // each use releases in finally.
  private final SharedSQLiteStatement __preparedStmtOfSetMiniCourseDone;

  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public MiniCourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMiniCourseEntity = new EntityInsertionAdapter<MiniCourseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `mini_courses` (`id`,`is_done`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MiniCourseEntity value) {
        // Binding order must match the placeholders in createQuery; an entity with id 7 and done
        // true binds 7 then 1.
        statement.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isDone() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfMiniCourseEntity_1 = new EntityInsertionAdapter<MiniCourseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mini_courses` (`id`,`is_done`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MiniCourseEntity value) {
        statement.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isDone() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfMiniCourseEntity = new EntityDeletionOrUpdateAdapter<MiniCourseEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mini_courses` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MiniCourseEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMiniCourseEntity = new EntityDeletionOrUpdateAdapter<MiniCourseEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the match key, so an update never moves a
        // row to another id; an entity whose id has no row changes nothing and raises no error.
        return "UPDATE OR ABORT `mini_courses` SET `id` = ?,`is_done` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MiniCourseEntity value) {
        statement.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isDone() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Third placeholder is the WHERE id, bound from the same getId as the first.
        statement.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfSetMiniCourseDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id bound at index 1 in setMiniCourseDone; only is_done
        // changes, always to 1.
        final String _query = "UPDATE mini_courses SET is_done=1 WHERE mini_courses.id=?";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mini_courses";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MiniCourseEntity entity, final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the callable for a transaction, off the caller's thread, with
    // the result delivered to the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; on an abort conflict the exception skips
          // setTransactionSuccessful, so endTransaction rolls back.
          long _result = __insertionAdapterOfMiniCourseEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long upsert(final MiniCourseEntity entity) {
    // Guards against calling this blocking method from inside a suspending Room transaction, where
    // it could block the transaction's own thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics mean an existing id is overwritten and the returned id refers to the
      // freshly written row.
      long _result = __insertionAdapterOfMiniCourseEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(List<? extends MiniCourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is written in turn inside one transaction, so a failure on any of them
      // discards all; an empty list writes nothing.
      __insertionAdapterOfMiniCourseEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllNewKeys(List<? extends MiniCourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list; one conflict throws and rolls back the
      // whole batch, so no partial list is returned.
      List<Long> _result = __insertionAdapterOfMiniCourseEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends MiniCourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMiniCourseEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MiniCourseEntity miniCourse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affected-row count is discarded, so deleting an entity with no matching row succeeds
      // silently.
      __deletionAdapterOfMiniCourseEntity.handle(miniCourse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MiniCourseEntity miniCourse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMiniCourseEntity.handle(miniCourse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends MiniCourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity inside the single transaction, all or nothing.
      __updateAdapterOfMiniCourseEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object setMiniCourseDone(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction and released after
        // endTransaction in finally, so it is returned for reuse even when the update throws; an
        // unknown id updates zero rows without error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMiniCourseDone.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetMiniCourseDone.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object purge(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the table in one statement; the table itself stays.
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
  public List<MiniCourseEntity> getMiniCourses() {
    final String _sql = "SELECT * FROM mini_courses";
    // Zero bind arguments; the query object is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<MiniCourseEntity> _result = new ArrayList<MiniCourseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MiniCourseEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDone);
        // Any nonzero stored value reads as done, for example 2 becomes true.
        _tmpIsDone = _tmp != 0;
        _item = new MiniCourseEntity(_tmpId,_tmpIsDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<MiniCourseEntity> getMiniCourseFlow(int id) {
    final String _sql = "SELECT * FROM mini_courses WHERE mini_courses.id=?";
    // The statement is bound once here and reused on every re-query the flow performs, so it is
    // released only in finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mini_courses"}, new Callable<MiniCourseEntity>() {
      @Override
      public MiniCourseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
          final MiniCourseEntity _result;
          // Only the first row is read; with no matching row the callable returns null for that
          // emission.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDone);
            _tmpIsDone = _tmp != 0;
            _result = new MiniCourseEntity(_tmpId,_tmpIsDone);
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
  public Flow<List<MiniCourseEntity>> getMiniCoursesFlow() {
    final String _sql = "SELECT * FROM mini_courses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried whenever mini_courses is invalidated, emitting a fresh list each time; the false
    // flag keeps each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mini_courses"}, new Callable<List<MiniCourseEntity>>() {
      @Override
      public List<MiniCourseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
          final List<MiniCourseEntity> _result = new ArrayList<MiniCourseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MiniCourseEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDone);
            _tmpIsDone = _tmp != 0;
            _item = new MiniCourseEntity(_tmpId,_tmpIsDone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization because each invalidation re-executes the same statement
        // object.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed since both columns map directly to int and boolean.
    return Collections.emptyList();
  }
}
