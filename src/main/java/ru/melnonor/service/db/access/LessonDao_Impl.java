/*
 * Stores and loads lessons in the lessons table of a Room database. Each LessonEntity, together
 * with its nested LessonFileEntity, becomes one flat row of 23 columns, and the nested file fills
 * the _file_* columns. Writes use adapters and shared statements that the constructor builds once
 * and that are then reused. Every write runs inside beginTransaction, setTransactionSuccessful and
 * endTransaction, so a thrown exception rolls the change back. Suspending methods pass their work
 * to CoroutinesRoom.execute, the two Flow methods pass it to CoroutinesRoom.createFlow, and the
 * other methods block the caller. Reads rebuild each entity column by column through the same
 * three converters that the writes use, so stored and loaded forms stay in step.
 */
package ru.melnonor.service.db.access;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;

import ru.melnonor.service.db.convert.EnumConverter;
import ru.melnonor.service.db.convert.LocalDateTimeConverter;
import ru.melnonor.service.db.convert.OffsetDateTimeConverter;
import ru.melnonor.service.db.model.LessonEntity;
import ru.melnonor.service.db.model.LessonFileEntity;
import ru.melnonor.shared.model.FileKind;
import ru.melnonor.shared.model.FileState;

/**
 * Holds no lesson data itself. Its state is the database handle, four entity adapters, five shared
 * statements and three converters, all created in the constructor and only read after that.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDao_Impl implements LessonDao {
  // Every adapter, shared statement, query and transaction in this class goes through this one
  // handle, so each write's transaction and its statement run on the same database.
  private final RoomDatabase __db;

  // Writes with INSERT OR ABORT, so an entity whose id is already stored makes the insert throw
  // instead of overwriting the row. It is used by insert, insertAll and insertAllNewKeys.
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  // Uses the same column mapping as the adapter above but with INSERT OR REPLACE, so an entity
  // whose id already exists replaces that row. It is used by upsert and upsertAll.
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity_1;

  // Deletes by id alone. No other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<LessonEntity> __deletionAdapterOfLessonEntity;

  // Rewrites all 23 columns of the row whose id matches the entity's id. It is used by
  // update(LessonEntity) and updateAll.
  private final EntityDeletionOrUpdateAdapter<LessonEntity> __updateAdapterOfLessonEntity;

  // Backs update(int, LocalDateTime, int, Integer). Each call acquires the statement and releases
  // it again so that the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Backs setLessonFile. It changes only file_id and leaves the embedded _file_* columns as they
  // were.
  private final SharedSQLiteStatement __preparedStmtOfSetLessonFile;

  // Backs updateLessonProgress. It writes the two viewed-time columns, updated_at and need_sync in
  // one statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonProgress;

  // Backs purge. Its SQL has no WHERE clause, so it removes every lesson row.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  // Backs setSyncState. It changes only the need_sync flag of one row.
  private final SharedSQLiteStatement __preparedStmtOfSetSyncState;

  // Converts updated_at between LocalDateTime and its stored string in both directions. Every bind
  // and every read in this class uses this one instance.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Converts FileKind and FileState to and from the integers stored in _file_kind and _file_state,
  // for writes and reads alike.
  private final EnumConverter __enumConverter = new EnumConverter();

  // Converts the three file dates (_file_create_date, _file_update_date and _file_complete_date)
  // between OffsetDateTime and stored strings.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  // Only builds the adapter and statement objects. Their SQL is supplied through createQuery, and
  // the constructor itself runs nothing against the database.
  public LessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The ABORT-on-conflict inserter. Its bind method fills all 23 placeholders from one entity.
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in placeholder order: 1 id to 12 need_sync come from the lesson,
        // and 13 _file_id to 23 _file_complete_date come from its file. The bind method below must
        // keep the same numbering.
        return "INSERT OR ABORT INTO `lessons` (`id`,`title`,`image`,`duration`,`position`,`remote_uri`,`course_id`,`file_id`,`updated_at`,`viewed_time`,`max_viewed_time`,`need_sync`,`_file_id`,`_file_key`,`_file_kind`,`_file_download_id`,`_file_source_uri`,`_file_uri`,`_file_state`,`_file_title`,`_file_create_date`,`_file_update_date`,`_file_complete_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every index from 1 to 23 on each call, either with a value or with NULL. This keeps
      // values from an earlier entity off the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // id is a primitive, so a value is always bound here.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows the same pattern: a null field stores SQL NULL, and
        // anything else is stored as text.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // getPreview is stored in the image column, and the readers load it back from image into
        // the same field.
        if (value.getPreview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreview());
        }
        // getTime goes to the duration column and getPosition to position. Both are primitives and
        // are never stored as NULL.
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getPosition());
        // getVideoUrl is stored in the remote_uri column.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoUrl());
        }
        // course_id is a primitive int. The course filters and deleteByCourseIds match on this
        // column.
        stmt.bindLong(7, value.getCourseId());
        // file_id is a nullable Long and is separate from _file_id. Only the INNER JOIN and LEFT
        // JOIN reads use file_id to find a saved_files row.
        if (value.getFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFileId());
        }
        // The converter's string is stored, not the LocalDateTime. If the converter returns null,
        // NULL is stored.
        final String _tmp = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // viewed_time and max_viewed_time are nullable Integers, so a null field stores NULL and
        // reads back as null.
        if (value.getViewedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getViewedTime());
        }
        if (value.getMaxViewedTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMaxViewedTime());
        }
        // need_sync has three states: true is stored as 1, false as 0 and null as NULL. The
        // readers turn any nonzero value back into true.
        final Integer _tmp_1 = value.getNeedSync() == null ? null : (value.getNeedSync() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // A null file makes the else branch store NULL in all eleven _file_* columns. The readers
        // treat a row whose file columns are all NULL as having no file, so a null file loads back
        // as null.
        final LessonFileEntity _tmpFile = value.getFile();
        if (_tmpFile != null) {
          // The file id is a primitive, so a present file always leaves a value in _file_id. That
          // is enough for the readers to build a file object for this row.
          stmt.bindLong(13, _tmpFile.getId());
          // getLessonId is stored in the _file_key column, and the readers load _file_key back
          // into the same field.
          if (_tmpFile.getLessonId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFile.getLessonId());
          }
          // The kind is stored as the integer that __enumConverter.valToTnt returns. A null result
          // stores NULL.
          final Integer _tmp_2 = __enumConverter.valToTnt(_tmpFile.getKind());
          if (_tmp_2 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_2);
          }
          // downloadId is a nullable Long, bound with bindLong when present.
          if (_tmpFile.getDownloadId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFile.getDownloadId());
          }
          // The source uri and the uri are stored as separate text columns, and each can be NULL
          // independently.
          if (_tmpFile.getSourceUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFile.getSourceUri());
          }
          if (_tmpFile.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFile.getUri());
          }
          // The state goes through the same valToTnt call as the kind, into _file_state.
          final Integer _tmp_3 = __enumConverter.valToTnt(_tmpFile.getState());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_3);
          }
          // The file title is stored in its own _file_title column, separate from the lesson's
          // title column.
          if (_tmpFile.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFile.getTitle());
          }
          // Each of the three file dates goes through the OffsetDateTime converter on its own, so
          // any of them can be NULL while the others hold values.
          final String _tmp_4 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getCreateDate());
          if (_tmp_4 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_4);
          }
          final String _tmp_5 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getUpdateDate());
          if (_tmp_5 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_5);
          }
          // The complete date is bound last, at index 23. This matches the final column in the
          // insert list.
          final String _tmp_6 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getCompleteDate());
          if (_tmp_6 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_6);
          }
        } else {
          // With no file, indices 13 to 23 are all set to NULL, which is the fileless shape the
          // readers look for.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Differs from the adapter above only in its conflict clause. Its bind must stay the same
    // column for column, or insert and upsert would store the same entity differently.
    this.__insertionAdapterOfLessonEntity_1 = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, an id that is already present removes the old row and writes this entity's
        // values. Stored progress such as viewed_time is overwritten with whatever the entity
        // carries, including NULL.
        return "INSERT OR REPLACE INTO `lessons` (`id`,`title`,`image`,`duration`,`position`,`remote_uri`,`course_id`,`file_id`,`updated_at`,`viewed_time`,`max_viewed_time`,`need_sync`,`_file_id`,`_file_key`,`_file_kind`,`_file_download_id`,`_file_source_uri`,`_file_uri`,`_file_state`,`_file_title`,`_file_create_date`,`_file_update_date`,`_file_complete_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 23 indices in the same order as the ABORT adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // As above, id is bound first and is always present.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreview());
        }
        // duration and position are again bound from primitives, so they are never NULL.
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getPosition());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoUrl());
        }
        stmt.bindLong(7, value.getCourseId());
        if (value.getFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFileId());
        }
        // updated_at goes through the same LocalDateTime converter, so upserted and inserted rows
        // store the same string form.
        final String _tmp = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getViewedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getViewedTime());
        }
        if (value.getMaxViewedTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMaxViewedTime());
        }
        // Stores need_sync in the same three states: 1, 0 or NULL.
        final Integer _tmp_1 = value.getNeedSync() == null ? null : (value.getNeedSync() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // A present file fills indices 13 to 23 exactly as the ABORT adapter does.
        final LessonFileEntity _tmpFile = value.getFile();
        if (_tmpFile != null) {
          stmt.bindLong(13, _tmpFile.getId());
          if (_tmpFile.getLessonId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFile.getLessonId());
          }
          final Integer _tmp_2 = __enumConverter.valToTnt(_tmpFile.getKind());
          if (_tmp_2 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_2);
          }
          if (_tmpFile.getDownloadId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFile.getDownloadId());
          }
          if (_tmpFile.getSourceUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFile.getSourceUri());
          }
          if (_tmpFile.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFile.getUri());
          }
          final Integer _tmp_3 = __enumConverter.valToTnt(_tmpFile.getState());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_3);
          }
          if (_tmpFile.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFile.getTitle());
          }
          final String _tmp_4 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getCreateDate());
          if (_tmp_4 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_4);
          }
          final String _tmp_5 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getUpdateDate());
          if (_tmp_5 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_5);
          }
          final String _tmp_6 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getCompleteDate());
          if (_tmp_6 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_6);
          }
        } else {
          // A missing file clears all eleven file columns, as the ABORT adapter does.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Deletion by primary-key match. An id that matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfLessonEntity = new EntityDeletionOrUpdateAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the lesson id.
        return "DELETE FROM `lessons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // Only the id is bound. The other fields of the entity play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter. Its statement has 24 placeholders: 23 for SET and one for WHERE.
    this.__updateAdapterOfLessonEntity = new EntityDeletionOrUpdateAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 23 set every column and placeholder 24 selects the row. id is set to
        // the same id, so the key does not change, and OR ABORT makes a constraint violation fail
        // the update.
        return "UPDATE OR ABORT `lessons` SET `id` = ?,`title` = ?,`image` = ?,`duration` = ?,`position` = ?,`remote_uri` = ?,`course_id` = ?,`file_id` = ?,`updated_at` = ?,`viewed_time` = ?,`max_viewed_time` = ?,`need_sync` = ?,`_file_id` = ?,`_file_key` = ?,`_file_kind` = ?,`_file_download_id` = ?,`_file_source_uri` = ?,`_file_uri` = ?,`_file_state` = ?,`_file_title` = ?,`_file_create_date` = ?,`_file_update_date` = ?,`_file_complete_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // The SET part binds the 23 columns in the same order as the inserts.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreview());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getPosition());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoUrl());
        }
        stmt.bindLong(7, value.getCourseId());
        if (value.getFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFileId());
        }
        final String _tmp = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getViewedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getViewedTime());
        }
        if (value.getMaxViewedTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMaxViewedTime());
        }
        final Integer _tmp_1 = value.getNeedSync() == null ? null : (value.getNeedSync() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // Writing a null file here clears the row's embedded file columns, even if they held file
        // data before.
        final LessonFileEntity _tmpFile = value.getFile();
        if (_tmpFile != null) {
          stmt.bindLong(13, _tmpFile.getId());
          if (_tmpFile.getLessonId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFile.getLessonId());
          }
          final Integer _tmp_2 = __enumConverter.valToTnt(_tmpFile.getKind());
          if (_tmp_2 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_2);
          }
          if (_tmpFile.getDownloadId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFile.getDownloadId());
          }
          if (_tmpFile.getSourceUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFile.getSourceUri());
          }
          if (_tmpFile.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFile.getUri());
          }
          final Integer _tmp_3 = __enumConverter.valToTnt(_tmpFile.getState());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_3);
          }
          if (_tmpFile.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFile.getTitle());
          }
          final String _tmp_4 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getCreateDate());
          if (_tmp_4 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_4);
          }
          final String _tmp_5 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getUpdateDate());
          if (_tmp_5 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_5);
          }
          final String _tmp_6 = __offsetDateTimeConverter.fromOffsetDateTime(_tmpFile.getCompleteDate());
          if (_tmp_6 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_6);
          }
        } else {
          // As in the inserters, a missing file becomes eleven NULLs.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Bound last because the WHERE placeholder follows the 23 SET placeholders. For example,
        // an entity with id 5 binds 5 at index 1 and again at index 24.
        stmt.bindLong(24, value.getId());
      }
    };
    // Shared statement for update(int, ...). Its placeholders are ordered updated_at, viewed_time,
    // max_viewed_time, then id.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only these three columns change. The title, file and need_sync columns keep their stored
        // values.
        final String _query = "UPDATE lessons SET updated_at = ?, viewed_time = ?, max_viewed_time = ? WHERE id =?";
        return _query;
      }
    };
    // Shared statement for setLessonFile, with two placeholders: file_id first, then the lesson
    // id.
    this.__preparedStmtOfSetLessonFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only file_id changes, so the _file_* columns keep whatever file data they held.
        final String _query = "UPDATE lessons SET file_id=? WHERE id=?";
        return _query;
      }
    };
    // Shared statement for updateLessonProgress. Its placeholder order differs from the update
    // statement above: viewed_time, max_viewed_time, updated_at, need_sync, then id.
    this.__preparedStmtOfUpdateLessonProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // need_sync is set together with the progress, so one call both records progress and marks
        // or clears the row for sync.
        final String _query = "UPDATE lessons SET viewed_time=?, max_viewed_time=?, updated_at=?, need_sync=? WHERE id=?";
        return _query;
      }
    };
    // Shared statement for purge. It takes no parameters.
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Affects only the lessons table.
        final String _query = "DELETE FROM lessons";
        return _query;
      }
    };
    // Shared statement for setSyncState: need_sync first, then id.
    this.__preparedStmtOfSetSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the flag. The progress columns are left as they are.
        final String _query = "UPDATE lessons SET need_sync=? WHERE id=?";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute is called with inTransaction set to true.
  @Override
  public Object insert(final LessonEntity entity, final Continuation<? super Long> continuation) {
    // The Callable runs the insert and returns its result to the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps a single insert, so an exception undoes it.
        __db.beginTransaction();
        try {
          // Returns the new row id. Under OR ABORT, an existing id throws before
          // setTransactionSuccessful, and endTransaction then rolls the insert back.
          final Long _result = __insertionAdapterOfLessonEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, and commits only if the transaction was marked
          // successful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking upsert that returns the written row's id.
  @Override
  public long upsert(final LessonEntity entity) {
    // Throws if this blocking call is made while a suspending transaction is in progress on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an existing id, REPLACE writes a new row with that same id, and the returned id is
      // that row's id.
      final long _result = __insertionAdapterOfLessonEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities share one transaction, so if any insert throws, none of the list is kept.
  @Override
  public void upsertAll(final List<? extends LessonEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no inserts and commits an empty transaction.
      __insertionAdapterOfLessonEntity_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per entity, in list order.
  @Override
  public List<Long> insertAllNewKeys(final List<? extends LessonEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT, one existing id throws and rolls back the whole batch, so no partial list
      // is returned.
      final List<Long> _result = __insertionAdapterOfLessonEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch insert that returns nothing. It uses the ABORT adapter, so it fails as a whole
  // on a duplicate id.
  @Override
  public void insertAll(final List<? extends LessonEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts run inside the one transaction begun above.
      __insertionAdapterOfLessonEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of one row, matched by the entity's id.
  @Override
  public void delete(final LessonEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once.
      __deletionAdapterOfLessonEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of one row, matched by the entity's id.
  @Override
  public void update(final LessonEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's id, zero rows change and no error is raised.
      __updateAdapterOfLessonEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of many rows, all in one transaction, so an exception leaves every row
  // unchanged.
  @Override
  public void updateAll(final List<? extends LessonEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity, each matched by its own id.
      __updateAdapterOfLessonEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking partial update. The parameters are bound before the transaction starts, and the
  // statement is released in finally even when execution throws.
  @Override
  public void update(final int lessonId, final LocalDateTime updateAt, final int viewedTime,
      final Integer maxViewedTime) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. The release in the finally block below must always follow, or
    // the statement stays held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // The same converter as the entity path, so this column holds the same string form whichever
    // method wrote it.
    final String _tmp = __localDateTimeConverter.fromLocalDateTime(updateAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // viewedTime is a primitive int, so a value is always written here.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewedTime);
    _argIndex = 3;
    // A null maxViewedTime writes NULL, which clears any stored maximum instead of keeping it.
    if (maxViewedTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, maxViewedTime);
    }
    _argIndex = 4;
    // The WHERE placeholder. An id that matches no row changes nothing.
    _stmt.bindLong(_argIndex, lessonId);
    // The transaction starts only after all four parameters are bound.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free for the next caller whether the
      // update worked or threw.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Suspending setter that points a lesson at a saved file by id. It affects what the JOIN reads
  // return, not the embedded _file_* columns.
  @Override
  public Object setLessonFile(final int lessonId, final long fileId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the Callable, on the thread that CoroutinesRoom
        // chooses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLessonFile.acquire();
        int _argIndex = 1;
        // fileId goes first because file_id=? comes before WHERE id=?. For example,
        // setLessonFile(3, 10) runs UPDATE lessons SET file_id=10 WHERE id=3.
        _stmt.bindLong(_argIndex, fileId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lessonId);
        // A single-statement transaction, committed only if the update does not throw.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Kotlin's Unit is returned because the interface method suspends with no result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so that a failed update still frees the shared statement.
          __preparedStmtOfSetLessonFile.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending progress update. viewedTime is a long here but an int in the blocking update; both
  // are bound with bindLong.
  @Override
  public Object updateLessonProgress(final int lessonId, final long viewedTime,
      final Integer maxViewedTime, final LocalDateTime updateAt, final boolean needSync,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired per call and released in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonProgress.acquire();
        int _argIndex = 1;
        // Index 1 is viewed_time, as the SQL of this statement orders it.
        _stmt.bindLong(_argIndex, viewedTime);
        _argIndex = 2;
        // A null maximum is written as NULL and replaces any stored value.
        if (maxViewedTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, maxViewedTime);
        }
        _argIndex = 3;
        // updated_at is bound third here but first in the blocking update, following each
        // statement's SQL.
        final String _tmp = __localDateTimeConverter.fromLocalDateTime(updateAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        // needSync is a primitive here, so only 1 or 0 is written and never NULL, unlike the
        // entity path, which can store NULL.
        final int _tmp_1 = needSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // The lesson id fills the last placeholder, the WHERE clause.
        _stmt.bindLong(_argIndex, lessonId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the shared slot once the transaction has ended.
          __preparedStmtOfUpdateLessonProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending wipe of every lesson row. saved_files is not touched by this statement.
  @Override
  public Object purge(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind, so the statement runs as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        __db.beginTransaction();
        try {
          // Removes all rows in one statement. Inside the transaction, a failure keeps every row.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfPurge.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending flag update. For example, setSyncState(4, true) runs UPDATE lessons SET need_sync=1
  // WHERE id=4.
  @Override
  public Object setSyncState(final int id, final boolean needSync,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and later released exactly as in the other shared-statement
        // methods.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncState.acquire();
        int _argIndex = 1;
        // true becomes 1 and false becomes 0, the same encoding the reads decode.
        final int _tmp = needSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetSyncState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending read of lessons joined to their saved files. The INNER JOIN drops lessons whose
  // file_id is NULL or matches no saved_files row, and the rows are sorted by position in
  // ascending order.
  @Override
  public Object getLessonsWithFiles(final Continuation<? super List<LessonEntity>> continuation) {
    // l.* already brings the lessons table's own _file_* columns, and the aliases add a second
    // column under each of those names, taken from saved_files. The cursor therefore has two
    // columns for every _file_* name.
    final String _sql = "SELECT l.*, f.id AS _file_id, f.download_id AS _file_download_id, f.[key] AS _file_key, f.complete_date AS _file_complete_date, f.create_date AS _file_create_date, f.kind AS _file_kind, f.source_uri AS _file_source_uri, f.state AS _file_state, f.title AS _file_title, f.update_date AS _file_update_date, f.uri AS _file_uri FROM lessons AS l INNER JOIN saved_files AS f ON l.file_id=f.id ORDER BY l.position ASC";
    // The query has no arguments. It is released in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which uses it to cancel the running query when the
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false: the read runs without an explicit transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        // Runs the query on __db with no cursor copy and no extra cancellation signal at this
        // level.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per query by name, so a missing column throws
          // IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_uri");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          // These names occur twice in the cursor, so this group and the group below both look up
          // the same names. Which of the two columns each lookup finds is decided by the cursor,
          // not by this code.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          // A second set of lookups for the same eleven _file_* names. It feeds only the all-NULL
          // check and the reads covered by the existing comment further down.
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfDownloadId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfLessonId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfCompleteDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfKind_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfSourceUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfUpdateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          // Sized to the row count so the list is not resized while rows are added.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          // Visits each row once, in the ORDER BY position order.
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final int _tmpId;
            // id, duration, position and course_id are read as primitives, so a NULL there is read
            // as a number rather than as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTime;
            // The duration column becomes the entity's time field, mirroring how the bind side
            // stores getTime.
            _tmpTime = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final Long _tmpFileId;
            // file_id stays null when the column is NULL, so a lesson with no linked file keeps a
            // null file id.
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            // Parses the stored string back to a LocalDateTime. A NULL column passes null to the
            // converter.
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmp);
            final Integer _tmpViewedTime;
            if (_cursor.isNull(_cursorIndexOfViewedTime)) {
              _tmpViewedTime = null;
            } else {
              _tmpViewedTime = _cursor.getInt(_cursorIndexOfViewedTime);
            }
            final Integer _tmpMaxViewedTime;
            if (_cursor.isNull(_cursorIndexOfMaxViewedTime)) {
              _tmpMaxViewedTime = null;
            } else {
              _tmpMaxViewedTime = _cursor.getInt(_cursorIndexOfMaxViewedTime);
            }
            // need_sync is read as an Integer first, so NULL can be told apart from 0.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            // Decodes the flag: NULL becomes null, 0 becomes false, and any other value becomes
            // true. For example, a stored 1 or 2 gives true.
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final LessonFileEntity _tmpFile;
            // A file object is built when at least one of the 22 looked-up file columns is
            // non-NULL. Only a row where all of them are NULL gets a null file.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfSourceUri) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCompleteDate) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfDownloadId_1) && _cursor.isNull(_cursorIndexOfLessonId_1) && _cursor.isNull(_cursorIndexOfCompleteDate_1) && _cursor.isNull(_cursorIndexOfCreateDate_1) && _cursor.isNull(_cursorIndexOfKind_1) && _cursor.isNull(_cursorIndexOfSourceUri_1) && _cursor.isNull(_cursorIndexOfState_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfUpdateDate_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              final long _tmpId_1;
              // _file_id is read as a primitive long, because the file id field is not nullable.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
              }
              final FileKind _tmpKind;
              // The nullable integer goes to intToFileKind as it is, so a NULL column passes null
              // to the converter.
              _tmpKind = __enumConverter.intToFileKind(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfState);
              }
              final FileState _tmpState;
              // The state is decoded the same way, through intToFileState.
              _tmpState = __enumConverter.intToFileState(_tmp_3);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreateDate);
              }
              // Each date is parsed separately, so a NULL create date does not affect the update
              // or complete dates.
              final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdateDate);
              }
              final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCompleteDate);
              }
              final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              // The joined file columns are mapped twice; the second set is read but not used.
              _cursor.getLong(_cursorIndexOfId_2);
              if (!_cursor.isNull(_cursorIndexOfDownloadId_1)) {
                _cursor.getLong(_cursorIndexOfDownloadId_1);
              }
              if (!_cursor.isNull(_cursorIndexOfLessonId_1)) {
                _cursor.getString(_cursorIndexOfLessonId_1);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCompleteDate_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCompleteDate_1);
              }
              __offsetDateTimeConverter.toOffsetDateTime(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCreateDate_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCreateDate_1);
              }
              __offsetDateTimeConverter.toOffsetDateTime(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfKind_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfKind_1);
              }
              __enumConverter.intToFileKind(_tmp_9);
              if (!_cursor.isNull(_cursorIndexOfSourceUri_1)) {
                _cursor.getString(_cursorIndexOfSourceUri_1);
              }
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfState_1)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfState_1);
              }
              __enumConverter.intToFileState(_tmp_10);
              if (!_cursor.isNull(_cursorIndexOfTitle_2)) {
                _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUpdateDate_1)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUpdateDate_1);
              }
              __offsetDateTimeConverter.toOffsetDateTime(_tmp_11);
              if (!_cursor.isNull(_cursorIndexOfUri_1)) {
                _cursor.getString(_cursorIndexOfUri_1);
              }
              // The file is built only from the first set of looked-up columns.
              _tmpFile = new LessonFileEntity(_tmpId_1,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle_1,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            } else  {
              _tmpFile = null;
            }
            // The lesson is built with its nested file, or with null when every file column was
            // NULL.
            _item = new LessonEntity(_tmpId,_tmpTitle,_tmpPreview,_tmpTime,_tmpPosition,_tmpVideoUrl,_tmpCourseId,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both run even if mapping
          // throws. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of one course's lessons. It reads only the lessons table, so the file comes
  // from the row's own _file_* columns, and lessons without a file are kept with a null file.
  @Override
  public Object getLessonsByCourseId(final int courseId,
      final Continuation<? super List<LessonEntity>> continuation) {
    // Sorted by position in ascending order. Rows of other courses are excluded by the WHERE
    // clause.
    final String _sql = "SELECT * FROM lessons WHERE course_id=? ORDER BY position ASC";
    // One argument slot, filled with courseId just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_uri");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          // Sized to the row count, which is 0 when the course has no lessons, so the result is
          // then an empty list and never null.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmp);
            final Integer _tmpViewedTime;
            if (_cursor.isNull(_cursorIndexOfViewedTime)) {
              _tmpViewedTime = null;
            } else {
              _tmpViewedTime = _cursor.getInt(_cursorIndexOfViewedTime);
            }
            final Integer _tmpMaxViewedTime;
            if (_cursor.isNull(_cursorIndexOfMaxViewedTime)) {
              _tmpMaxViewedTime = null;
            } else {
              _tmpMaxViewedTime = _cursor.getInt(_cursorIndexOfMaxViewedTime);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final LessonFileEntity _tmpFile;
            // Only the eleven embedded columns are checked here. A row whose _file_* columns are
            // all NULL gets a null file.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfSourceUri) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCompleteDate))) {
              final long _tmpId_1;
              // The file id is read as a primitive long, as in the joined reads.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
              }
              final FileKind _tmpKind;
              _tmpKind = __enumConverter.intToFileKind(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfState);
              }
              final FileState _tmpState;
              _tmpState = __enumConverter.intToFileState(_tmp_3);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdateDate);
              }
              final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCompleteDate);
              }
              final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              _tmpFile = new LessonFileEntity(_tmpId_1,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle_1,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            } else  {
              _tmpFile = null;
            }
            // The lesson is assembled with the same constructor order that every read in this
            // class uses.
            _item = new LessonEntity(_tmpId,_tmpTitle,_tmpPreview,_tmpTime,_tmpPosition,_tmpVideoUrl,_tmpCourseId,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether mapping finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow that re-runs the query and emits a fresh list each time the lessons table
  // changes. There is no ORDER BY, so SQLite does not promise any row order.
  @Override
  public Flow<List<LessonEntity>> getLessonsFlow() {
    // Reads every lesson, with its file taken from the embedded _file_* columns.
    final String _sql = "SELECT * FROM lessons";
    // Acquired once for the whole life of the Flow, because each emission re-runs this same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only lessons is observed. inTransaction is false, so each run is a plain read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lessons"}, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_uri");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          // A fresh list is built on every emission, so a list already emitted is not changed by
          // later ones.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmp);
            final Integer _tmpViewedTime;
            if (_cursor.isNull(_cursorIndexOfViewedTime)) {
              _tmpViewedTime = null;
            } else {
              _tmpViewedTime = _cursor.getInt(_cursorIndexOfViewedTime);
            }
            final Integer _tmpMaxViewedTime;
            if (_cursor.isNull(_cursorIndexOfMaxViewedTime)) {
              _tmpMaxViewedTime = null;
            } else {
              _tmpMaxViewedTime = _cursor.getInt(_cursorIndexOfMaxViewedTime);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final LessonFileEntity _tmpFile;
            // The same all-NULL test on the embedded columns as the other single-table reads.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfSourceUri) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCompleteDate))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
              }
              final FileKind _tmpKind;
              _tmpKind = __enumConverter.intToFileKind(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfState);
              }
              final FileState _tmpState;
              _tmpState = __enumConverter.intToFileState(_tmp_3);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdateDate);
              }
              final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCompleteDate);
              }
              final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              _tmpFile = new LessonFileEntity(_tmpId_1,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle_1,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            } else  {
              _tmpFile = null;
            }
            _item = new LessonEntity(_tmpId,_tmpTitle,_tmpPreview,_tmpTime,_tmpPosition,_tmpVideoUrl,_tmpCourseId,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpFile);
            _result.add(_item);
          }
          // Each emission returns its own list.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay open for later emissions.
          _cursor.close();
        }
      }

      // Releases the shared query only when the Callable object itself is finalized, since every
      // emission of the Flow needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A Flow of one course's lessons. The LEFT JOIN keeps lessons that have no saved file, and
  // changes to either table trigger a fresh emission.
  @Override
  public Flow<List<LessonEntity>> getLessonsByCourseIdFlow(final int courseId) {
    // With the LEFT JOIN, a lesson with no matching saved_files row gets NULL in every aliased
    // column, and its l.* _file_* columns can still be non-NULL.
    final String _sql = "SELECT l.*, f.id AS _file_id, f.download_id AS _file_download_id, f.[key] AS _file_key, f.complete_date AS _file_complete_date, f.create_date AS _file_create_date, f.kind AS _file_kind, f.source_uri AS _file_source_uri, f.state AS _file_state, f.title AS _file_title, f.update_date AS _file_update_date, f.uri AS _file_uri FROM lessons AS l LEFT JOIN saved_files AS f ON l.file_id=f.id WHERE ? is null OR l.course_id=? ORDER BY l.position ASC";
    // Two argument slots, both filled with courseId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders receive the same courseId.
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    // courseId is a primitive int bound with bindLong, so the first placeholder is never NULL, and
    // rows are filtered on course_id alone. For example, courseId 7 returns only lessons whose
    // course_id is 7.
    _statement.bindLong(_argIndex, courseId);
    // Observes lessons and saved_files, so a change to a saved file also makes the Flow emit
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lessons", "saved_files"}, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_uri");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          // As in getLessonsWithFiles, these lookups repeat the eleven _file_* names, which appear
          // twice in this cursor.
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfDownloadId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfLessonId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfCompleteDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfKind_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfSourceUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfUpdateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmp);
            final Integer _tmpViewedTime;
            if (_cursor.isNull(_cursorIndexOfViewedTime)) {
              _tmpViewedTime = null;
            } else {
              _tmpViewedTime = _cursor.getInt(_cursorIndexOfViewedTime);
            }
            final Integer _tmpMaxViewedTime;
            if (_cursor.isNull(_cursorIndexOfMaxViewedTime)) {
              _tmpMaxViewedTime = null;
            } else {
              _tmpMaxViewedTime = _cursor.getInt(_cursorIndexOfMaxViewedTime);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final LessonFileEntity _tmpFile;
            // A file object is built if any of the 22 looked-up file columns is non-NULL. Only
            // when all of them are NULL does the lesson get a null file.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfSourceUri) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCompleteDate) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfDownloadId_1) && _cursor.isNull(_cursorIndexOfLessonId_1) && _cursor.isNull(_cursorIndexOfCompleteDate_1) && _cursor.isNull(_cursorIndexOfCreateDate_1) && _cursor.isNull(_cursorIndexOfKind_1) && _cursor.isNull(_cursorIndexOfSourceUri_1) && _cursor.isNull(_cursorIndexOfState_1) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfUpdateDate_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
              }
              final FileKind _tmpKind;
              _tmpKind = __enumConverter.intToFileKind(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfState);
              }
              final FileState _tmpState;
              _tmpState = __enumConverter.intToFileState(_tmp_3);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdateDate);
              }
              final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCompleteDate);
              }
              final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              // The joined file columns are mapped twice; the second set is read but not used.
              _cursor.getLong(_cursorIndexOfId_2);
              if (!_cursor.isNull(_cursorIndexOfDownloadId_1)) {
                _cursor.getLong(_cursorIndexOfDownloadId_1);
              }
              if (!_cursor.isNull(_cursorIndexOfLessonId_1)) {
                _cursor.getString(_cursorIndexOfLessonId_1);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCompleteDate_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCompleteDate_1);
              }
              __offsetDateTimeConverter.toOffsetDateTime(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCreateDate_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCreateDate_1);
              }
              __offsetDateTimeConverter.toOffsetDateTime(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfKind_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfKind_1);
              }
              __enumConverter.intToFileKind(_tmp_9);
              if (!_cursor.isNull(_cursorIndexOfSourceUri_1)) {
                _cursor.getString(_cursorIndexOfSourceUri_1);
              }
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfState_1)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfState_1);
              }
              __enumConverter.intToFileState(_tmp_10);
              if (!_cursor.isNull(_cursorIndexOfTitle_2)) {
                _cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUpdateDate_1)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUpdateDate_1);
              }
              __offsetDateTimeConverter.toOffsetDateTime(_tmp_11);
              if (!_cursor.isNull(_cursorIndexOfUri_1)) {
                _cursor.getString(_cursorIndexOfUri_1);
              }
              // The file is assembled from the first set of looked-up columns only.
              _tmpFile = new LessonFileEntity(_tmpId_1,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle_1,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            } else  {
              _tmpFile = null;
            }
            // Results follow the position order from the query.
            _item = new LessonEntity(_tmpId,_tmpTitle,_tmpPreview,_tmpTime,_tmpPosition,_tmpVideoUrl,_tmpCourseId,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The statement is kept for later runs of the Flow.
          _cursor.close();
        }
      }

      // Frees the query once the Flow's Callable is no longer reachable and is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending lookup of one lesson by id. It resolves to null when no row matches.
  @Override
  public Object get(final int lessonId, final Continuation<? super LessonEntity> continuation) {
    // Reads from the lessons table only, so the file comes from the embedded columns.
    final String _sql = "SELECT * FROM lessons WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      public LessonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_uri");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          final LessonEntity _result;
          // Only the first row is mapped. An empty cursor leads to the null result below.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmp);
            final Integer _tmpViewedTime;
            if (_cursor.isNull(_cursorIndexOfViewedTime)) {
              _tmpViewedTime = null;
            } else {
              _tmpViewedTime = _cursor.getInt(_cursorIndexOfViewedTime);
            }
            final Integer _tmpMaxViewedTime;
            if (_cursor.isNull(_cursorIndexOfMaxViewedTime)) {
              _tmpMaxViewedTime = null;
            } else {
              _tmpMaxViewedTime = _cursor.getInt(_cursorIndexOfMaxViewedTime);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final LessonFileEntity _tmpFile;
            // The same all-NULL file test as in the list reads.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfSourceUri) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCompleteDate))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
              }
              final FileKind _tmpKind;
              _tmpKind = __enumConverter.intToFileKind(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfState);
              }
              final FileState _tmpState;
              _tmpState = __enumConverter.intToFileState(_tmp_3);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdateDate);
              }
              final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCompleteDate);
              }
              final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              _tmpFile = new LessonFileEntity(_tmpId_1,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle_1,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            } else  {
              _tmpFile = null;
            }
            // The single matched row becomes the result.
            _result = new LessonEntity(_tmpId,_tmpTitle,_tmpPreview,_tmpTime,_tmpPosition,_tmpVideoUrl,_tmpCourseId,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpFile);
          } else {
            // No matching id: the continuation receives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally after the cursor is closed, on the found and not-found paths
          // alike.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of the lessons whose need_sync matches the flag. Rows with NULL need_sync
  // match neither true nor false, because NULL = 0 and NULL = 1 are not true in SQL.
  @Override
  public Object getBySyncState(final boolean needSync,
      final Continuation<? super List<LessonEntity>> continuation) {
    // There is no ORDER BY, so the result order is not fixed.
    final String _sql = "SELECT * FROM lessons WHERE need_sync=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true is bound as 1 and false as 0, which matches how the writers store the flag.
    final int _tmp = needSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_uri");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_key");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_kind");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_download_id");
          final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_source_uri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_state");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_title");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_update_date");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_file_complete_date");
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmp);
            final Integer _tmpViewedTime;
            if (_cursor.isNull(_cursorIndexOfViewedTime)) {
              _tmpViewedTime = null;
            } else {
              _tmpViewedTime = _cursor.getInt(_cursorIndexOfViewedTime);
            }
            final Integer _tmpMaxViewedTime;
            if (_cursor.isNull(_cursorIndexOfMaxViewedTime)) {
              _tmpMaxViewedTime = null;
            } else {
              _tmpMaxViewedTime = _cursor.getInt(_cursorIndexOfMaxViewedTime);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final LessonFileEntity _tmpFile;
            // The file is built from the embedded columns unless all eleven are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfSourceUri) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCompleteDate))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfKind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
              }
              final FileKind _tmpKind;
              _tmpKind = __enumConverter.intToFileKind(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfState);
              }
              final FileState _tmpState;
              _tmpState = __enumConverter.intToFileState(_tmp_3);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final OffsetDateTime _tmpCreateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdateDate);
              }
              final OffsetDateTime _tmpUpdateDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCompleteDate);
              }
              final OffsetDateTime _tmpCompleteDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              _tmpFile = new LessonFileEntity(_tmpId_1,_tmpLessonId,_tmpKind,_tmpDownloadId,_tmpSourceUri,_tmpUri,_tmpState,_tmpTitle_1,_tmpCreateDate,_tmpUpdateDate,_tmpCompleteDate);
            } else  {
              _tmpFile = null;
            }
            _item = new LessonEntity(_tmpId,_tmpTitle,_tmpPreview,_tmpTime,_tmpPosition,_tmpVideoUrl,_tmpCourseId,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the query released in finally, as in the other suspending
          // reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending delete of the lessons that belong to any of the given course ids. The SQL is built
  // per call because the number of placeholders depends on the list size.
  @Override
  public Object deleteByCourseIds(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The subquery keeps only ids that also exist in the courses table, so lessons whose
        // course_id has no courses row are not deleted by this call.
        _stringBuilder.append("DELETE FROM lessons WHERE course_id IN (SELECT id from courses where id in (");
        // The list size sets how many placeholders follow. For example, [3, 7] builds "where id in
        // (?,?))".
        final int _inputSize = ids.size();
        // One "?" per element, separated by commas. An empty list adds none, which leaves the
        // parentheses empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for each call rather than taken from a shared statement, because its text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the elements in list order from index 1. For example, [3, null, 9] binds 3, NULL
        // and 9 at indices 1 to 3, and the NULL matches no id.
        for (Integer _item : ids) {
          // A null element is bound as NULL. x IN (... NULL ...) is never true for that element,
          // so it deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction wraps the single delete, so a failure leaves every lesson in place.
        __db.beginTransaction();
        try {
          // The number of affected rows is not returned. The method resolves to Unit either way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete by lesson id, with no check against the courses table. For example, [2, 5]
  // builds DELETE FROM lessons WHERE id IN (?,?) and binds 2 and 5.
  @Override
  public Object deleteAll(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matches on the lessons primary key, so only rows with those ids are removed.
        _stringBuilder.append("DELETE FROM lessons WHERE id IN (");
        final int _inputSize = ids.size();
        // One placeholder per list element, built the same way as in deleteByCourseIds.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in list order. Null elements become NULL and remove nothing.
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // A one-statement transaction that commits only if the delete does not throw.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, committing on success and rolling back after an exception.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This class creates its three converters as fields, and the list it reports is empty.
  public static List<Class<?>> getRequiredConverters() {
    // An empty, unmodifiable list from Collections.
    return Collections.emptyList();
  }
}
