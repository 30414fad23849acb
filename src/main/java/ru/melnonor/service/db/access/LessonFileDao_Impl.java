/*
 * Stores and queries LessonFileEntity rows in the saved_files table, whose columns hold a key,
 * kind, download id, source and local URIs, state, title and three timestamps. Enum and date
 * fields pass through the two converter fields on every write and read. A null converter result is
 * written as SQL NULL, and a NULL column reaches the converter as null. Writes go through the
 * entity adapters built in the constructor, through reused SharedSQLiteStatement fields for fixed
 * UPDATE and DELETE text, or, for tryUpdateState, through a statement compiled on each call.
 * getFilesByCourseId returns a Flow that reruns its query whenever saved_files or lessons change.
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

import org.threeten.bp.OffsetDateTime;

import ru.melnonor.service.db.convert.EnumConverter;
import ru.melnonor.service.db.convert.OffsetDateTimeConverter;
import ru.melnonor.service.db.model.LessonFileEntity;
import ru.melnonor.shared.model.FileKind;
import ru.melnonor.shared.model.FileState;

/**
 * All writes below run between begin and end, with setTransactionSuccessful only after the
 * statement returns. A throw therefore rolls back whatever that call had changed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonFileDao_Impl implements LessonFileDao {
  // The single database through which adapters, shared statements, compiled statements and cursors
  // are all obtained.
  private final RoomDatabase __db;

  // Adapter that inserts with OR ABORT. A clash throws, and only the suspending insert uses it.
  private final EntityInsertionAdapter<LessonFileEntity> __insertionAdapterOfLessonFileEntity;

  // Adapter that inserts with OR IGNORE. insertAll and tryAddNew use it, and a clashing entity is
  // left out without error.
  private final EntityInsertionAdapter<LessonFileEntity> __insertionAdapterOfLessonFileEntity_1;

  // Adapter that inserts with OR REPLACE. insertAllNewKeys, upsert and upsertAll use it, and a
  // clashing stored row is deleted before the new one is written.
  private final EntityInsertionAdapter<LessonFileEntity> __insertionAdapterOfLessonFileEntity_2;

  // Deletes match on id only. Updates rewrite all eleven columns of the row that matches on id.
  private final EntityDeletionOrUpdateAdapter<LessonFileEntity> __deletionAdapterOfLessonFileEntity;

  // The update adapter binds twelve values: the eleven columns in list order, then the id again
  // for WHERE.
  private final EntityDeletionOrUpdateAdapter<LessonFileEntity> __updateAdapterOfLessonFileEntity;

  // Converts between FileKind or FileState and the Integer kept in the kind and state columns.
  // valToTnt converts on the way in, and intToFileKind and intToFileState convert on the way out.
  private final EnumConverter __enumConverter = new EnumConverter();

  // Converts OffsetDateTime to and from the String kept in create_date, update_date and
  // complete_date. It also converts the date argument of every state-changing method.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  // Each SharedSQLiteStatement holds one fixed SQL text and hands out a compiled statement on
  // acquire. Callers release it in a finally so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Sets download id, uri, state and update date of one row. OR IGNORE leaves a row that would
  // break a constraint unchanged, without raising an error.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;

  // Sets state and update date on every row carrying the given download id. OR ROLLBACK undoes the
  // whole enclosing transaction if a constraint fails.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateByDownload;

  // Sets one row's state only when the fourth argument is NULL or equals the state already stored,
  // which gives a compare-and-set on state.
  private final SharedSQLiteStatement __preparedStmtOfChangeState;

  // This statement and the next one both carry DELETE FROM saved_files with no WHERE, so each one
  // empties the table.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Sets source_uri and update_date on the row whose id is given. OR ROLLBACK undoes the enclosing
  // transaction if a constraint fails.
  private final SharedSQLiteStatement __preparedStmtOfSetSourceUri;

  public LessonFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonFileEntity = new EntityInsertionAdapter<LessonFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose the key for an integer
        // primary key. Any other id, such as 12, is written as given. The other ten placeholders
        // follow the column list.
        return "INSERT OR ABORT INTO `saved_files` (`id`,`key`,`kind`,`download_id`,`source_uri`,`uri`,`state`,`title`,`create_date`,`update_date`,`complete_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonFileEntity value) {
        // Binding positions must match the column list above: 1 is id, 2 is key (from
        // getLessonId), 3 is kind, and so on up to 11 for complete_date.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getLessonId());
        // kind is stored as the Integer that valToTnt returns. If the converter returns null, the
        // column gets SQL NULL instead.
        final Integer _tmp_3 = __enumConverter.valToTnt(value.getKind());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        // download id, source URI and URI may be absent on the entity, and each is then bound as
        // SQL NULL.
        if (value.getDownloadId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDownloadId());
        }
        if (value.getSourceUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSourceUri());
        }
        if (value.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUri());
        }
        final Integer _tmp_7 = __enumConverter.valToTnt(value.getState());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        // The title goes through bindString without a null branch, just like the key, so the
        // entity must supply both.
        statement.bindString(8, value.getTitle());
        // Each of the three dates is first turned into a String by the converter. It is bound as
        // NULL whenever that String is null, for example for a file with no complete date yet.
        final String _tmp_9 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCreateDate());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __offsetDateTimeConverter.fromOffsetDateTime(value.getUpdateDate());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_10);
        }
        final String _tmp_11 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCompleteDate());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
      }
    };
    this.__insertionAdapterOfLessonFileEntity_1 = new EntityInsertionAdapter<LessonFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns, nullif handling and binding order as the ABORT adapter; only the conflict
        // clause differs. On a clash nothing is written, and insertAndReturnId reports -1.
        return "INSERT OR IGNORE INTO `saved_files` (`id`,`key`,`kind`,`download_id`,`source_uri`,`uri`,`state`,`title`,`create_date`,`update_date`,`complete_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonFileEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getLessonId());
        final Integer _tmp_3 = __enumConverter.valToTnt(value.getKind());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDownloadId());
        }
        if (value.getSourceUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSourceUri());
        }
        if (value.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUri());
        }
        final Integer _tmp_7 = __enumConverter.valToTnt(value.getState());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        statement.bindString(8, value.getTitle());
        final String _tmp_9 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCreateDate());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __offsetDateTimeConverter.fromOffsetDateTime(value.getUpdateDate());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_10);
        }
        final String _tmp_11 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCompleteDate());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
      }
    };
    this.__insertionAdapterOfLessonFileEntity_2 = new EntityInsertionAdapter<LessonFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE form of the same insert. A row clashing on the key or on any unique column is
        // deleted, then this row is written, and its rowid is returned.
        return "INSERT OR REPLACE INTO `saved_files` (`id`,`key`,`kind`,`download_id`,`source_uri`,`uri`,`state`,`title`,`create_date`,`update_date`,`complete_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonFileEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getLessonId());
        final Integer _tmp_3 = __enumConverter.valToTnt(value.getKind());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDownloadId());
        }
        if (value.getSourceUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSourceUri());
        }
        if (value.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUri());
        }
        final Integer _tmp_7 = __enumConverter.valToTnt(value.getState());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        statement.bindString(8, value.getTitle());
        final String _tmp_9 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCreateDate());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __offsetDateTimeConverter.fromOffsetDateTime(value.getUpdateDate());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_10);
        }
        final String _tmp_11 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCompleteDate());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
      }
    };
    this.__deletionAdapterOfLessonFileEntity = new EntityDeletionOrUpdateAdapter<LessonFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id column decides which row is removed.
        return "DELETE FROM `saved_files` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonFileEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLessonFileEntity = new EntityDeletionOrUpdateAdapter<LessonFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the inserts, the update has no nullif. An entity with id 0 therefore targets a
        // stored row with key 0, if one exists.
        return "UPDATE OR ABORT `saved_files` SET `id` = ?,`key` = ?,`kind` = ?,`download_id` = ?,`source_uri` = ?,`uri` = ?,`state` = ?,`title` = ?,`create_date` = ?,`update_date` = ?,`complete_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonFileEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getLessonId());
        final Integer _tmp_3 = __enumConverter.valToTnt(value.getKind());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDownloadId());
        }
        if (value.getSourceUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSourceUri());
        }
        if (value.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUri());
        }
        final Integer _tmp_7 = __enumConverter.valToTnt(value.getState());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        statement.bindString(8, value.getTitle());
        final String _tmp_9 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCreateDate());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __offsetDateTimeConverter.fromOffsetDateTime(value.getUpdateDate());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_10);
        }
        final String _tmp_11 = __offsetDateTimeConverter.fromOffsetDateTime(value.getCompleteDate());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        // Placeholder 12 is the WHERE id. It equals placeholder 1, so the row is found and keeps
        // its key.
        statement.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM saved_files WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE OR IGNORE saved_files SET download_id = ?, uri = ?, state = ?, update_date = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateByDownload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE OR ROLLBACK saved_files SET state = ?, update_date = ? WHERE download_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE OR ROLLBACK saved_files SET state = ?, update_date = ? WHERE id = ? AND (? IS NULL OR state = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM saved_files";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM saved_files";
        return _query;
      }
    };
    this.__preparedStmtOfSetSourceUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE OR ROLLBACK saved_files SET source_uri = ?, update_date = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Blocking list insert that skips clashing entities. It returns nothing, so the caller cannot
  // see which ones were skipped.
  @Override
  public void insertAll(final List<? extends LessonFileEntity> entities) {
    // Room throws here if this blocking call is made inside a suspending transaction, before any
    // statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is bound and executed in turn on one reused statement, all inside the
      // transaction opened just above.
      __insertionAdapterOfLessonFileEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllNewKeys(final List<? extends LessonFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in list order. An entity sent with id 0 gets back the rowid
      // SQLite picked for it.
      final List<Long> _result = __insertionAdapterOfLessonFileEntity_2.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity with REPLACE and returns its rowid. An entity whose id is already stored
  // replaces that row and gets the same id back.
  @Override
  public long upsert(final LessonFileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value comes straight from insertAndReturnId, with no further check.
      final long _result = __insertionAdapterOfLessonFileEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. All rows go in one transaction, and no ids are returned.
  @Override
  public void upsertAll(final List<? extends LessonFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonFileEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one row, found by id, with every field of the entity, nulls included.
  @Override
  public void update(final LessonFileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded. An id with no stored row changes nothing and raises no
      // error.
      __updateAdapterOfLessonFileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends LessonFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT, a constraint failure on any entity throws. The transaction then
      // ends without the success mark, so earlier updates in the list are undone.
      __updateAdapterOfLessonFileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by entity id; the entity's other fields play no part.
  @Override
  public void delete(final LessonFileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id deletes nothing and raises no error.
      __deletionAdapterOfLessonFileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert that returns the new rowid to the coroutine.
  @Override
  public Object insert(final LessonFileEntity entity, final Continuation<? super Long> $completion) {
    // Runs on Room's transaction executor. With the ABORT adapter, a clashing entity throws back
    // to the caller instead of returning an id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLessonFileEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert-if-absent. A new row returns its rowid, while a clash leaves the table
  // unchanged and returns -1, so callers can tell the two apart by sign.
  @Override
  public Object tryAddNew(final LessonFileEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, the same one as insertAll, but for a single entity with its
          // id returned.
          final Long _result = __insertionAdapterOfLessonFileEntity_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the row with this id, or null when there is none.
  @Override
  public Object getById(final long id, final Continuation<? super LessonFileEntity> $completion) {
    final String _sql = "SELECT * FROM saved_files WHERE id = ?";
    // Pooled query with one argument slot. It is released in the finally below, only after the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // If the awaiting coroutine is cancelled, CoroutinesRoom uses this signal to stop the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonFileEntity>() {
      @Override
      @Nullable
      public LessonFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          final LessonFileEntity _result;
          // Only the first row is read. An empty cursor gives null, which call() is allowed to
          // return.
          if (_cursor.moveToFirst()) {
            final LessonFileEntity _item;
            // Each nullable column is tested with isNull before it is read, because getInt,
            // getLong and getString would not give back null for a NULL value.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            // kind is read as an Integer (null for a NULL column) and passed to intToFileKind. The
            // converter decides which FileKind, or null, comes back.
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            // state follows the same path as kind, through intToFileState.
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            // Dates are read as Strings and parsed back by the converter. A NULL column reaches it
            // as null.
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            // Constructor arguments follow the same column order used for binding: id, key, kind,
            // download id, source URI, URI, state, title, then the create, update and complete
            // dates.
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending delete by id that returns Unit.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. The finally
        // ends the transaction first and then releases the statement, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so an unknown id silently deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up a saved file through a lessons row, using only key to find it.
  @Override
  public Object getByFilter(final String key, final FileKind kind, final Continuation<? super LessonFileEntity> $completion) {
    // The inner SELECT finds file_id for the lesson whose id equals key, and the outer SELECT
    // returns that saved_files row. No such lesson, or a NULL file_id, leads to a null result.
    final String _sql = "SELECT * FROM saved_files WHERE id = (SELECT file_id FROM lessons WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. lessons.id = NULL matches nothing, so the subquery yields NULL,
    // the outer match fails, and the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonFileEntity>() {
      @Override
      @Nullable
      public LessonFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          final LessonFileEntity _result;
          // As in getById, only the first row counts, and no row gives null.
          if (_cursor.moveToFirst()) {
            final LessonFileEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a saved file by the download id stored with it.
  @Override
  public Object getByDownloadId(final long id, final Continuation<? super LessonFileEntity> $completion) {
    // If several rows share the download id, the one the cursor yields first is returned. If none
    // match, the result is null.
    final String _sql = "SELECT * FROM saved_files WHERE download_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonFileEntity>() {
      @Override
      @Nullable
      public LessonFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          final LessonFileEntity _result;
          if (_cursor.moveToFirst()) {
            final LessonFileEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches every row whose id appears in the given list.
  @Override
  public Object getByIds(final List<Long> ids, final Continuation<? super List<LessonFileEntity>> $completion) {
    // The SQL is built at call time because the IN list needs one ? per id. For example, three ids
    // give IN (?,?,?) and a query with three argument slots.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM saved_files WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeIds);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL. It matches no row, because id IN (NULL) is never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonFileEntity>>() {
      @Override
      @Nullable
      public List<LessonFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          // Rows come back in SQLite's order, not in the order of ids. An id listed twice still
          // yields its row once, and an empty list gives IN () and an empty result.
          final List<LessonFileEntity> _result = new ArrayList<LessonFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonFileEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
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

  // Fetches every row whose state is one of the given states.
  @Override
  public Object getByStates(final List<? extends FileState> states, final Continuation<? super List<LessonFileEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM saved_files WHERE state IN (");
    final int _inputSizeStates = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStates);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeStates);
    int _argIndex = 1;
    for (FileState _item : states) {
      // Each state is converted with valToTnt before binding. A state that converts to null binds
      // NULL and matches no row.
      final Integer _tmp = __enumConverter.valToTnt(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonFileEntity>>() {
      @Override
      @Nullable
      public List<LessonFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          // With no matching rows, or an empty states list, the result is an empty list.
          final List<LessonFileEntity> _result = new ArrayList<LessonFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonFileEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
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

  // Blocking update of one row's download id, file path, state and update date, for when a
  // download is recorded.
  @Override
  public void updateDownloadState(final long fileId, final FileState newState, final long downloadId, final String filePath, final OffsetDateTime date) {
    __db.assertNotSuspendingTransaction();
    // Binding order follows the SQL, not the Java parameters: download id, filePath into uri,
    // state, date, and finally fileId for WHERE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadId);
    _argIndex++;
    // filePath goes through bindString without a null branch, so a caller must pass a non-null
    // path.
    _stmt.bindString(_argIndex, filePath);
    _argIndex++;
    final Integer _tmpNewState = __enumConverter.valToTnt(newState);
    if (_tmpNewState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmpNewState);
    }
    _argIndex++;
    final String _tmpDate = __offsetDateTimeConverter.fromOffsetDateTime(date);
    if (_tmpDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpDate);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, fileId);
    _argIndex++;
    // The outer try releases the shared statement even if beginTransaction itself throws. The
    // inner try ends the transaction.
    try {
      __db.beginTransaction();
      try {
        // Under OR IGNORE, a constraint clash and an unknown fileId both leave the table as it
        // was, and the method returns normally in either case.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDownloadState.release(_stmt);
    }
  }

  // Moves every row in searchState, and not in any of excludeStates, to newState, and returns how
  // many rows changed.
  @Override
  public Object tryUpdateState(final FileState newState, final FileState searchState, final List<? extends FileState> excludeStates, final OffsetDateTime date, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE OR ROLLBACK saved_files SET state = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", update_date = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE state = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND state NOT IN (");
        // For example, two excluded states give "... WHERE state = ? AND state NOT IN (?,?)": new
        // state at 1, date at 2, search state at 3, and the exclusions at 4 and 5. An empty list
        // gives NOT IN (), which SQLite treats as true.
        final int _inputSizeExcludeStates = excludeStates.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeExcludeStates);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call rather than taken from a SharedSQLiteStatement,
        // because the number of placeholders changes with excludeStates.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final Integer _tmpNewState = __enumConverter.valToTnt(newState);
        if (_tmpNewState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpNewState);
        }
        _argIndex++;
        final String _tmpDate = __offsetDateTimeConverter.fromOffsetDateTime(date);
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmpDate);
        }
        _argIndex++;
        // A searchState that converts to null binds NULL. state = NULL matches no row, so the call
        // then changes nothing and returns 0.
        final Integer _tmpSearchState = __enumConverter.valToTnt(searchState);
        if (_tmpSearchState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpSearchState);
        }
        _argIndex++;
        for (FileState _item : excludeStates) {
          final Integer _tmp = __enumConverter.valToTnt(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _tmp);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows that matched and were updated, and that
          // count is the suspend result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets state and update date on all rows carrying this download id.
  @Override
  public Object updateStateByDownload(final long downloadId, final FileState newState, final OffsetDateTime date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding order is new state, date, then download id for WHERE, which matches the three
        // placeholders of the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateByDownload.acquire();
        int _argIndex = 1;
        final Integer _tmpNewState = __enumConverter.valToTnt(newState);
        if (_tmpNewState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpNewState);
        }
        _argIndex++;
        final String _tmpDate = __offsetDateTimeConverter.fromOffsetDateTime(date);
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmpDate);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, downloadId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // With no matching rows nothing changes and the call still returns Unit. OR ROLLBACK
          // undoes the whole transaction if a constraint fails.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStateByDownload.release(_stmt);
        }
      }
    }, $completion);
  }

  // Compare-and-set on one row's state. The Integer result tells the caller whether the change
  // happened.
  @Override
  public Object changeState(final long fileId, final OffsetDateTime date, final FileState newState, final FileState oldState, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Five values are bound: new state, date, file id, then oldState twice for "? IS NULL OR
        // state = ?".
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeState.acquire();
        int _argIndex = 1;
        final Integer _tmpNewState = __enumConverter.valToTnt(newState);
        if (_tmpNewState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpNewState);
        }
        _argIndex++;
        final String _tmpDate = __offsetDateTimeConverter.fromOffsetDateTime(date);
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmpDate);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, fileId);
        _argIndex++;
        // If oldState converts to null, the IS NULL test is true, so the row is updated whatever
        // state it holds. Otherwise the row changes only when its stored state equals oldState.
        final Integer _tmpOldState = __enumConverter.valToTnt(oldState);
        if (_tmpOldState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpOldState);
        }
        _argIndex++;
        final Integer _tmpOldState_1 = __enumConverter.valToTnt(oldState);
        if (_tmpOldState_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpOldState_1);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          // The result is the count of changed rows. It is 0 when the id is unknown or the state
          // check fails.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties saved_files inside a transaction on Room's transaction executor.
  @Override
  public Object purge(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        __db.beginTransaction();
        try {
          // A single DELETE with no WHERE removes every row. The affected-row count is dropped.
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

  // Runs the same DELETE FROM saved_files text as purge, through its own shared statement.
  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          // The statement is released in the finally after the transaction ends, whether or not
          // the delete succeeded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the source URI and update date of one row, found by id.
  @Override
  public Object setSourceUri(final long id, final String sourceUri, final OffsetDateTime date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSourceUri.acquire();
        int _argIndex = 1;
        // sourceUri is bound with bindString without a null branch, so it must not be null. The id
        // comes last, for WHERE.
        _stmt.bindString(_argIndex, sourceUri);
        _argIndex++;
        final String _tmpDate = __offsetDateTimeConverter.fromOffsetDateTime(date);
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmpDate);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        __db.beginTransaction();
        try {
          // An unknown id updates nothing and raises no error. OR ROLLBACK undoes the enclosing
          // transaction on a constraint failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetSourceUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the whole saved_files table once.
  @Override
  public Object getAll(final Continuation<? super List<LessonFileEntity>> $completion) {
    final String _sql = "SELECT * FROM saved_files";
    // Zero argument slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonFileEntity>>() {
      @Override
      @Nullable
      public List<LessonFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          // Rows come back in SQLite's order. An empty table gives an empty list, never null.
          final List<LessonFileEntity> _result = new ArrayList<LessonFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonFileEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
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

  // Returns a Flow of the saved files linked to lessons of one course. The Flow re-emits whenever
  // either table changes.
  @Override
  public Flow<List<LessonFileEntity>> getFilesByCourseId(final int courseId) {
    // Each saved_files row is joined to every lesson whose file_id equals its id. The WHERE on
    // lessons.course_id keeps only rows whose joined lesson belongs to the course, so a file with
    // no lesson is left out, and a file linked to two lessons of the course appears twice.
    final String _sql = "SELECT saved_files.* FROM saved_files LEFT JOIN lessons ON saved_files.id = lessons.file_id WHERE lessons.course_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex++;
    // createFlow reruns the Callable each time Room reports a change to saved_files or lessons,
    // and emits a fresh list. false means the read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_files","lessons"}, new Callable<List<LessonFileEntity>>() {
      @Override
      @Nullable
      public List<LessonFileEntity> call() throws Exception {
        // Every rerun reuses the same bound statement, so only the cursor is closed after each
        // read. The statement itself must outlive the runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_date");
          final List<LessonFileEntity> _result = new ArrayList<LessonFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonFileEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final Integer _tmpKind_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind_1 = null;
            } else {
              _tmpKind_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            final FileKind _tmpKind = __enumConverter.intToFileKind(_tmpKind_1);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpSourceUri;
            if (_cursor.isNull(_cursorIndexOfSourceUri)) {
              _tmpSourceUri = null;
            } else {
              _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final Integer _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final FileState _tmpState = __enumConverter.intToFileState(_tmpState_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCreateDate_1);
            final String _tmpUpdateDate_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate_1 = null;
            } else {
              _tmpUpdateDate_1 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpUpdateDate_1);
            final String _tmpCompleteDate_1;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmpCompleteDate_1 = null;
            } else {
              _tmpCompleteDate_1 = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmpCompleteDate_1);
            _item = new LessonFileEntity(_tmpId,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this Callable is finalized, which
        // happens once nothing holds the Flow's query any more.
        _statement.release();
      }
    });
  }

  // The converters this class uses are created in its own fields with new, so none must be
  // supplied from outside, and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
