/*
 * Room access to the courses table over one RoomDatabase. The constructor prepares three insert
 * adapters that bind the same 19 columns and differ only in conflict policy (ABORT, IGNORE,
 * REPLACE). It also prepares delete and update adapters keyed on id, and reusable statements for
 * purge and the single-column setters. Blocking writes run in their own transaction and are
 * refused inside a suspending one; suspend methods go through CoroutinesRoom.execute, and Flow
 * methods through CoroutinesRoom.createFlow, which reruns the query whenever a listed table
 * changes. Each query that returns courses maps rows to CourseEntity the same way.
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

import org.threeten.bp.LocalDateTime;

import ru.melnonor.service.db.convert.EnumConverter;
import ru.melnonor.service.db.convert.LocalDateTimeConverter;
import ru.melnonor.service.db.model.CourseEntity;
import ru.melnonor.shared.model.FileState;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDao_Impl implements CourseDao {
  // Every adapter and statement is built on this database, and every method opens its transactions
  // on it.
  private final RoomDatabase __db;

  // ABORT policy, used only by the suspending insert: a constraint violation, such as an existing
  // key, makes that call throw and nothing is written.
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity;

  // IGNORE policy, used by insertAll: a row that breaks a constraint is skipped without error, and
  // the rest of the list is still written.
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity_1;

  // REPLACE policy, used by insertAllNewKeys, upsert and upsertAll. A row that clashes with a
  // stored one on a unique key replaces it; upserting course 5 twice leaves one row holding the
  // second entity's values.
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity_2;

  // Binds only the id, so delete removes whichever row has that id, whatever the entity's other
  // fields hold.
  private final EntityDeletionOrUpdateAdapter<CourseEntity> __deletionAdapterOfCourseEntity;

  // Writes all 19 columns of the row whose id matches the entity's; update and updateAll use it.
  private final EntityDeletionOrUpdateAdapter<CourseEntity> __updateAdapterOfCourseEntity;

  // Used only to bind a FileState as an Integer in the two getCoursesFlow overloads that take one.
  private final EnumConverter __enumConverter = new EnumConverter();

  // Turns update_at into a string on write and back into a LocalDateTime on read; every read and
  // write of that column goes through it.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement through
  // acquire until release. purge and the setters below rebind their arguments on every use.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentLessonId;

  private final SharedSQLiteStatement __preparedStmtOfSetCourseHidden;

  private final SharedSQLiteStatement __preparedStmtOfSetCoursePaid;

  // Changes rating_my only; rating_average stays as stored.
  private final SharedSQLiteStatement __preparedStmtOfSetCourseRating;

  // Only stores the database and builds the adapter objects; no SQL is compiled until an adapter
  // or statement is first used.
  public CourseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseEntity = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 19 columns and 19 placeholders, which bind below fills as 1 to 19 in this column order.
        // Adding a column means changing the list, the placeholders and every index after it, in
        // all three insert adapters.
        return "INSERT OR ABORT INTO `courses` (`id`,`slug`,`share_link`,`rating_my`,`rating_average`,`title`,`image`,`lessons_count`,`target`,`duration`,`price`,`is_paid`,`course_description`,`course_about_speaker`,`priority`,`is_hidden`,`current_lesson_id`,`update_at`,`files_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // bind is called once per entity on the same compiled statement. Each call sets all 19
      // placeholders, so no value carries over from the previous row.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CourseEntity value) {
        // id, title, image, lessons_count, target, duration, price and both flags are bound with
        // no NULL branch; every other column binds NULL when its property is null.
        statement.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          // A slug written as NULL can never be found by getCourseIdByCourseSlug, whose slug = ?
          // is never true for NULL.
          statement.bindString(2, value.getSlug());
        }
        if (value.getShareLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShareLink());
        }
        if (value.getRatingMy() == null) {
          statement.bindNull(4);
        } else {
          // rating_my can also be changed alone, through setCourseRating.
          statement.bindLong(4, value.getRatingMy());
        }
        if (value.getRatingAverage() == null) {
          statement.bindNull(5);
        } else {
          // The average rating is the only REAL column: it is bound with bindDouble and read back
          // with getDouble.
          statement.bindDouble(5, value.getRatingAverage());
        }
        // title and image go straight to bindString with no NULL branch, so the entity must carry
        // both on write.
        statement.bindString(6, value.getTitle());
        statement.bindString(7, value.getImage());
        statement.bindLong(8, value.getLessonsCount());
        // getTag() fills the target column at index 9. The reads put target into the same
        // CourseEntity constructor slot, so the value round-trips.
        statement.bindLong(9, value.getTag());
        statement.bindLong(10, value.getDuration());
        statement.bindLong(11, value.getPrice());
        // Booleans are stored as 1 or 0; the reads treat any nonzero integer as true.
        final int _tmp_12 = value.isPaid() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        if (value.getCourseDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCourseDescription());
        }
        if (value.getCourseAboutSpeaker() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCourseAboutSpeaker());
        }
        if (value.getPriority() == null) {
          statement.bindNull(15);
        } else {
          // priority may be NULL, and such courses sort first in every ORDER BY priority read
          // below.
          statement.bindLong(15, value.getPriority());
        }
        final int _tmp_16 = value.isHidden() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
        if (value.getCurrentLessonId() == null) {
          statement.bindNull(17);
        } else {
          // current_lesson_id may be NULL on insert; setCurrentLessonId later sets it alone.
          statement.bindLong(17, value.getCurrentLessonId());
        }
        // update_at is stored as the converter's string; when the converter returns null,
        // placeholder 18 binds NULL.
        final String _tmp_18 = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp_18 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_18);
        }
        // files_count is written from the entity here, while one getCoursesFlow overload computes
        // a value under the same name instead of reading the stored one.
        if (value.getFilesCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFilesCount());
        }
      }
    };
    this.__insertionAdapterOfCourseEntity_1 = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The binding is the same as in the ABORT adapter; only OR IGNORE differs, so a clashing
        // row keeps all its stored values, current_lesson_id and rating_my included.
        return "INSERT OR IGNORE INTO `courses` (`id`,`slug`,`share_link`,`rating_my`,`rating_average`,`title`,`image`,`lessons_count`,`target`,`duration`,`price`,`is_paid`,`course_description`,`course_about_speaker`,`priority`,`is_hidden`,`current_lesson_id`,`update_at`,`files_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CourseEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSlug());
        }
        if (value.getShareLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShareLink());
        }
        if (value.getRatingMy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRatingMy());
        }
        if (value.getRatingAverage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getRatingAverage());
        }
        statement.bindString(6, value.getTitle());
        statement.bindString(7, value.getImage());
        statement.bindLong(8, value.getLessonsCount());
        // Same column order as above; the three insert adapters bind by position and must stay in
        // step.
        statement.bindLong(9, value.getTag());
        statement.bindLong(10, value.getDuration());
        statement.bindLong(11, value.getPrice());
        final int _tmp_12 = value.isPaid() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        if (value.getCourseDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCourseDescription());
        }
        if (value.getCourseAboutSpeaker() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCourseAboutSpeaker());
        }
        if (value.getPriority() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getPriority());
        }
        final int _tmp_16 = value.isHidden() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
        if (value.getCurrentLessonId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCurrentLessonId());
        }
        final String _tmp_18 = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp_18 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_18);
        }
        if (value.getFilesCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFilesCount());
        }
      }
    };
    this.__insertionAdapterOfCourseEntity_2 = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes the clashing row and inserts this one. Columns the entity carries as
        // null, such as current_lesson_id, therefore overwrite whatever was stored.
        return "INSERT OR REPLACE INTO `courses` (`id`,`slug`,`share_link`,`rating_my`,`rating_average`,`title`,`image`,`lessons_count`,`target`,`duration`,`price`,`is_paid`,`course_description`,`course_about_speaker`,`priority`,`is_hidden`,`current_lesson_id`,`update_at`,`files_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CourseEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSlug());
        }
        if (value.getShareLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShareLink());
        }
        if (value.getRatingMy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRatingMy());
        }
        if (value.getRatingAverage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getRatingAverage());
        }
        statement.bindString(6, value.getTitle());
        statement.bindString(7, value.getImage());
        statement.bindLong(8, value.getLessonsCount());
        statement.bindLong(9, value.getTag());
        statement.bindLong(10, value.getDuration());
        statement.bindLong(11, value.getPrice());
        final int _tmp_12 = value.isPaid() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        if (value.getCourseDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCourseDescription());
        }
        if (value.getCourseAboutSpeaker() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCourseAboutSpeaker());
        }
        if (value.getPriority() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getPriority());
        }
        final int _tmp_16 = value.isHidden() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
        if (value.getCurrentLessonId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCurrentLessonId());
        }
        final String _tmp_18 = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp_18 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_18);
        }
        if (value.getFilesCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFilesCount());
        }
      }
    };
    this.__deletionAdapterOfCourseEntity = new EntityDeletionOrUpdateAdapter<CourseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound; an entity whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `courses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CourseEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCourseEntity = new EntityDeletionOrUpdateAdapter<CourseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 20 placeholders: the 19 SET values, then the id again for the WHERE. Both come from
        // getId(), so a row never changes its id through this update.
        return "UPDATE OR ABORT `courses` SET `id` = ?,`slug` = ?,`share_link` = ?,`rating_my` = ?,`rating_average` = ?,`title` = ?,`image` = ?,`lessons_count` = ?,`target` = ?,`duration` = ?,`price` = ?,`is_paid` = ?,`course_description` = ?,`course_about_speaker` = ?,`priority` = ?,`is_hidden` = ?,`current_lesson_id` = ?,`update_at` = ?,`files_count` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CourseEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSlug());
        }
        if (value.getShareLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShareLink());
        }
        if (value.getRatingMy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRatingMy());
        }
        if (value.getRatingAverage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getRatingAverage());
        }
        statement.bindString(6, value.getTitle());
        statement.bindString(7, value.getImage());
        statement.bindLong(8, value.getLessonsCount());
        statement.bindLong(9, value.getTag());
        statement.bindLong(10, value.getDuration());
        statement.bindLong(11, value.getPrice());
        final int _tmp_12 = value.isPaid() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        if (value.getCourseDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCourseDescription());
        }
        if (value.getCourseAboutSpeaker() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCourseAboutSpeaker());
        }
        if (value.getPriority() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getPriority());
        }
        final int _tmp_16 = value.isHidden() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
        if (value.getCurrentLessonId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCurrentLessonId());
        }
        final String _tmp_18 = __localDateTimeConverter.fromLocalDateTime(value.getUpdateAt());
        if (_tmp_18 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_18);
        }
        if (value.getFilesCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFilesCount());
        }
        // Placeholder 20 is the WHERE id; an entity with no matching row updates nothing and
        // raises no error.
        statement.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every course row is removed.
        final String _query = "DELETE FROM courses";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentLessonId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matched by id. The lesson id is placeholder 1 and the course id placeholder 2, the order
        // in which setCurrentLessonId binds them.
        final String _query = "UPDATE OR FAIL courses SET current_lesson_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCourseHidden = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The flag is bound as 1 or 0, the same encoding the insert adapters use.
        final String _query = "UPDATE OR FAIL courses SET is_hidden = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCoursePaid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE OR FAIL courses SET is_paid = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCourseRating = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets rating_my to the integer given, with no range check in this statement.
        final String _query = "UPDATE OR FAIL courses SET rating_my = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends CourseEntity> entities) {
    // Room refuses this blocking call from inside a suspending transaction and throws instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction wraps the whole list. If any insert throws, endTransaction without
      // setTransactionSuccessful rolls back the earlier rows too: for [A, B, C] with B failing,
      // none is kept. Under IGNORE, plain conflicts do not throw.
      __insertionAdapterOfCourseEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllNewKeys(final List<? extends CourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entity, in list order; a replaced row reports the id of the newly inserted
      // row.
      final List<Long> _result = __insertionAdapterOfCourseEntity_2.insertAndReturnIdsList(entities);
      // Marked successful only once all ids are in hand, so a failure part-way leaves none of the
      // list written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final CourseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, whether it was new or replaced an existing one.
      final long _result = __insertionAdapterOfCourseEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends CourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE adapter as upsert, applied to a list, without returning row ids.
      __insertionAdapterOfCourseEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CourseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; update drops it, so a missing row goes
      // unnoticed.
      __updateAdapterOfCourseEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends CourseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction; if one update throws, none of them stays.
      __updateAdapterOfCourseEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCourseEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CourseEntity entity, final Continuation<? super Long> $completion) {
    // true selects Room's transaction executor for the callable, which then opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // ABORT policy: a conflicting key makes the suspend call throw, and nothing is inserted.
          final Long _result = __insertionAdapterOfCourseEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCourses(final Continuation<? super List<CourseEntity>> $completion) {
    // Ascending by priority. SQLite sorts NULL priorities first, and rows with equal priority come
    // in no set order.
    final String _sql = "SELECT * FROM courses ORDER BY priority";
    // acquire takes a pooled query object for 0 arguments; the finally below releases it once this
    // single run is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseEntity>>() {
      @Override
      @Nullable
      public List<CourseEntity> call() throws Exception {
        // false: the cursor is used directly, not first copied; it is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per query. getColumnIndexOrThrow throws if a column
          // is missing, so the courses table must keep all 19 of these names, files_count
          // included.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfRatingMy = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_my");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_average");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLessonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons_count");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfCourseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_description");
          final int _cursorIndexOfCourseAboutSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "course_about_speaker");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfCurrentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_lesson_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "files_count");
          // Sized to the row count up front; zero rows give an empty list, never null.
          final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
          // One CourseEntity per row, in the cursor's priority order.
          while (_cursor.moveToNext()) {
            final CourseEntity _item;
            // id, lessons_count, target, duration and price are read with getInt and no NULL
            // check.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final Integer _tmpRatingMy;
            // Nullable integer columns are checked with isNull first, so NULL stays null instead
            // of becoming a number.
            if (_cursor.isNull(_cursorIndexOfRatingMy)) {
              _tmpRatingMy = null;
            } else {
              _tmpRatingMy = _cursor.getInt(_cursorIndexOfRatingMy);
            }
            final Double _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpLessonsCount = _cursor.getInt(_cursorIndexOfLessonsCount);
            final int _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final boolean _tmpIsPaid;
            final int _tmpIsPaid_1 = _cursor.getInt(_cursorIndexOfIsPaid);
            // Nonzero means true: the adapters write 1, but any other nonzero value reads as true
            // as well.
            _tmpIsPaid = _tmpIsPaid_1 != 0;
            final String _tmpCourseDescription;
            if (_cursor.isNull(_cursorIndexOfCourseDescription)) {
              _tmpCourseDescription = null;
            } else {
              _tmpCourseDescription = _cursor.getString(_cursorIndexOfCourseDescription);
            }
            final String _tmpCourseAboutSpeaker;
            if (_cursor.isNull(_cursorIndexOfCourseAboutSpeaker)) {
              _tmpCourseAboutSpeaker = null;
            } else {
              _tmpCourseAboutSpeaker = _cursor.getString(_cursorIndexOfCourseAboutSpeaker);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final boolean _tmpIsHidden;
            final int _tmpIsHidden_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmpIsHidden_1 != 0;
            final Integer _tmpCurrentLessonId;
            if (_cursor.isNull(_cursorIndexOfCurrentLessonId)) {
              _tmpCurrentLessonId = null;
            } else {
              _tmpCurrentLessonId = _cursor.getInt(_cursorIndexOfCurrentLessonId);
            }
            final String _tmpUpdateAt_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt_1 = null;
            } else {
              _tmpUpdateAt_1 = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            // The converter gets the raw string, or null for a NULL column, and its result goes
            // straight into the entity.
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmpUpdateAt_1);
            final Integer _tmpFilesCount;
            if (_cursor.isNull(_cursorIndexOfFilesCount)) {
              _tmpFilesCount = null;
            } else {
              _tmpFilesCount = _cursor.getInt(_cursorIndexOfFilesCount);
            }
            // Constructor arguments follow the insert adapters' column order, 1 to 19.
            _item = new CourseEntity(_tmpId,_tmpSlug,_tmpShareLink,_tmpRatingMy,_tmpRatingAverage,_tmpTitle,_tmpImage,_tmpLessonsCount,_tmpTag,_tmpDuration,_tmpPrice,_tmpIsPaid,_tmpCourseDescription,_tmpCourseAboutSpeaker,_tmpPriority,_tmpIsHidden,_tmpCurrentLessonId,_tmpUpdateAt,_tmpFilesCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This query runs once, so its statement goes back to the pool here; the Flow methods
          // keep theirs instead.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CourseEntity>> getCoursesFlow() {
    // Same query as getCourses, but observed: the result is emitted when the flow is collected and
    // again after every change to the courses table.
    final String _sql = "SELECT * FROM courses ORDER BY priority";
    // Acquired once and reused by every rerun of the flow, so it is released in finalize rather
    // than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to courses rerun this query; lessons and saved_files are not watched.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"courses"}, new Callable<List<CourseEntity>>() {
      @Override
      @Nullable
      public List<CourseEntity> call() throws Exception {
        // Runs again on each invalidation, reusing the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfRatingMy = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_my");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_average");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLessonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons_count");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfCourseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_description");
          final int _cursorIndexOfCourseAboutSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "course_about_speaker");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfCurrentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_lesson_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "files_count");
          final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final Integer _tmpRatingMy;
            if (_cursor.isNull(_cursorIndexOfRatingMy)) {
              _tmpRatingMy = null;
            } else {
              _tmpRatingMy = _cursor.getInt(_cursorIndexOfRatingMy);
            }
            final Double _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpLessonsCount = _cursor.getInt(_cursorIndexOfLessonsCount);
            final int _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final boolean _tmpIsPaid;
            final int _tmpIsPaid_1 = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmpIsPaid_1 != 0;
            final String _tmpCourseDescription;
            if (_cursor.isNull(_cursorIndexOfCourseDescription)) {
              _tmpCourseDescription = null;
            } else {
              _tmpCourseDescription = _cursor.getString(_cursorIndexOfCourseDescription);
            }
            final String _tmpCourseAboutSpeaker;
            if (_cursor.isNull(_cursorIndexOfCourseAboutSpeaker)) {
              _tmpCourseAboutSpeaker = null;
            } else {
              _tmpCourseAboutSpeaker = _cursor.getString(_cursorIndexOfCourseAboutSpeaker);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final boolean _tmpIsHidden;
            final int _tmpIsHidden_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmpIsHidden_1 != 0;
            final Integer _tmpCurrentLessonId;
            if (_cursor.isNull(_cursorIndexOfCurrentLessonId)) {
              _tmpCurrentLessonId = null;
            } else {
              _tmpCurrentLessonId = _cursor.getInt(_cursorIndexOfCurrentLessonId);
            }
            final String _tmpUpdateAt_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt_1 = null;
            } else {
              _tmpUpdateAt_1 = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmpUpdateAt_1);
            final Integer _tmpFilesCount;
            if (_cursor.isNull(_cursorIndexOfFilesCount)) {
              _tmpFilesCount = null;
            } else {
              _tmpFilesCount = _cursor.getInt(_cursorIndexOfFilesCount);
            }
            _item = new CourseEntity(_tmpId,_tmpSlug,_tmpShareLink,_tmpRatingMy,_tmpRatingAverage,_tmpTitle,_tmpImage,_tmpLessonsCount,_tmpTag,_tmpDuration,_tmpPrice,_tmpIsPaid,_tmpCourseDescription,_tmpCourseAboutSpeaker,_tmpPriority,_tmpIsHidden,_tmpCurrentLessonId,_tmpUpdateAt,_tmpFilesCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays ready for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool when the flow's callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CourseEntity>> getCoursesFlow(final FileState countFilesInState) {
    // files_count is computed here, not read: the subquery counts this course's lessons whose
    // saved_files row has state = ?. A course with 3 lessons, 2 of them linked to files in that
    // state, gets files_count 2. The INNER JOIN drops lessons without a file row, and the stored
    // files_count column is never selected.
    final String _sql = "SELECT id, slug, share_link, rating_my, rating_average, title, image, lessons_count, target, duration, price, is_paid, course_description, course_about_speaker, priority, is_hidden, current_lesson_id, update_at, (SELECT COUNT(l.id) FROM lessons l INNER JOIN saved_files f ON l.file_id = f.id WHERE l.course_id = courses.id AND f.state = ?) AS files_count FROM courses ORDER BY priority";
    // One argument: the state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null FileState, or one the converter maps to null, binds NULL. f.state = NULL is never
    // true, so every course then gets files_count 0.
    final Integer _tmpCountFilesInState = __enumConverter.valToTnt(countFilesInState);
    if (_tmpCountFilesInState == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The converter's integer is the value saved_files.state is compared against.
      _statement.bindLong(_argIndex, _tmpCountFilesInState);
    }
    _argIndex++;
    // All three tables are watched because the subquery reads lessons and saved_files, so a file
    // changing state re-emits the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"courses","lessons","saved_files"}, new Callable<List<CourseEntity>>() {
      @Override
      @Nullable
      public List<CourseEntity> call() throws Exception {
        // Each emission runs the subquery once per course row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfRatingMy = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_my");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_average");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLessonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons_count");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfCourseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_description");
          final int _cursorIndexOfCourseAboutSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "course_about_speaker");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfCurrentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_lesson_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          // The computed value is aliased files_count, so the same column lookup and constructor
          // call serve it.
          final int _cursorIndexOfFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "files_count");
          final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final Integer _tmpRatingMy;
            if (_cursor.isNull(_cursorIndexOfRatingMy)) {
              _tmpRatingMy = null;
            } else {
              _tmpRatingMy = _cursor.getInt(_cursorIndexOfRatingMy);
            }
            final Double _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpLessonsCount = _cursor.getInt(_cursorIndexOfLessonsCount);
            final int _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final boolean _tmpIsPaid;
            final int _tmpIsPaid_1 = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmpIsPaid_1 != 0;
            final String _tmpCourseDescription;
            if (_cursor.isNull(_cursorIndexOfCourseDescription)) {
              _tmpCourseDescription = null;
            } else {
              _tmpCourseDescription = _cursor.getString(_cursorIndexOfCourseDescription);
            }
            final String _tmpCourseAboutSpeaker;
            if (_cursor.isNull(_cursorIndexOfCourseAboutSpeaker)) {
              _tmpCourseAboutSpeaker = null;
            } else {
              _tmpCourseAboutSpeaker = _cursor.getString(_cursorIndexOfCourseAboutSpeaker);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final boolean _tmpIsHidden;
            final int _tmpIsHidden_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmpIsHidden_1 != 0;
            final Integer _tmpCurrentLessonId;
            if (_cursor.isNull(_cursorIndexOfCurrentLessonId)) {
              _tmpCurrentLessonId = null;
            } else {
              _tmpCurrentLessonId = _cursor.getInt(_cursorIndexOfCurrentLessonId);
            }
            final String _tmpUpdateAt_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt_1 = null;
            } else {
              _tmpUpdateAt_1 = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmpUpdateAt_1);
            final Integer _tmpFilesCount;
            if (_cursor.isNull(_cursorIndexOfFilesCount)) {
              _tmpFilesCount = null;
            } else {
              // COUNT gives 0, not NULL, for a course with no matching lessons, so each entity
              // from this query carries a number.
              _tmpFilesCount = _cursor.getInt(_cursorIndexOfFilesCount);
            }
            _item = new CourseEntity(_tmpId,_tmpSlug,_tmpShareLink,_tmpRatingMy,_tmpRatingAverage,_tmpTitle,_tmpImage,_tmpLessonsCount,_tmpTag,_tmpDuration,_tmpPrice,_tmpIsPaid,_tmpCourseDescription,_tmpCourseAboutSpeaker,_tmpPriority,_tmpIsHidden,_tmpCurrentLessonId,_tmpUpdateAt,_tmpFilesCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime as the other flows: the statement is released only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CourseEntity>> getCoursesFlow(final FileState countFilesInState, final int fileCountMinLimit) {
    // Keeps only courses with at least ? lessons whose file is in the given state, counted with a
    // LEFT JOIN; a lesson without a file row has f.state NULL and is not counted. With a limit of
    // 1, a course with no such file is dropped; with 0, every course passes, since a count is
    // never negative. files_count here is the stored column from SELECT *, not this count.
    final String _sql = "SELECT * FROM courses WHERE ? <= (SELECT COUNT(l.id) FROM lessons l LEFT JOIN saved_files f ON l.file_id = f.id WHERE l.course_id = courses.id AND ? IN (f.state)) ORDER BY priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The limit binds first and the state second, matching the placeholders' left-to-right order
    // in the SQL.
    _statement.bindLong(_argIndex, fileCountMinLimit);
    _argIndex++;
    final Integer _tmpCountFilesInState = __enumConverter.valToTnt(countFilesInState);
    // A null state binds NULL, so ? IN (f.state) is never true and the count is 0; only a limit of
    // 0 or less then keeps any course.
    if (_tmpCountFilesInState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpCountFilesInState);
    }
    _argIndex++;
    // Reruns on changes to courses, lessons or saved_files, the tables the filter reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"courses","lessons","saved_files"}, new Callable<List<CourseEntity>>() {
      @Override
      @Nullable
      public List<CourseEntity> call() throws Exception {
        // The filter is evaluated for every course row on each rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfRatingMy = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_my");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_average");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLessonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons_count");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfCourseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_description");
          final int _cursorIndexOfCourseAboutSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "course_about_speaker");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfCurrentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_lesson_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "files_count");
          final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final Integer _tmpRatingMy;
            if (_cursor.isNull(_cursorIndexOfRatingMy)) {
              _tmpRatingMy = null;
            } else {
              _tmpRatingMy = _cursor.getInt(_cursorIndexOfRatingMy);
            }
            final Double _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpLessonsCount = _cursor.getInt(_cursorIndexOfLessonsCount);
            final int _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final boolean _tmpIsPaid;
            final int _tmpIsPaid_1 = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmpIsPaid_1 != 0;
            final String _tmpCourseDescription;
            if (_cursor.isNull(_cursorIndexOfCourseDescription)) {
              _tmpCourseDescription = null;
            } else {
              _tmpCourseDescription = _cursor.getString(_cursorIndexOfCourseDescription);
            }
            final String _tmpCourseAboutSpeaker;
            if (_cursor.isNull(_cursorIndexOfCourseAboutSpeaker)) {
              _tmpCourseAboutSpeaker = null;
            } else {
              _tmpCourseAboutSpeaker = _cursor.getString(_cursorIndexOfCourseAboutSpeaker);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final boolean _tmpIsHidden;
            final int _tmpIsHidden_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmpIsHidden_1 != 0;
            final Integer _tmpCurrentLessonId;
            if (_cursor.isNull(_cursorIndexOfCurrentLessonId)) {
              _tmpCurrentLessonId = null;
            } else {
              _tmpCurrentLessonId = _cursor.getInt(_cursorIndexOfCurrentLessonId);
            }
            final String _tmpUpdateAt_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt_1 = null;
            } else {
              _tmpUpdateAt_1 = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmpUpdateAt_1);
            final Integer _tmpFilesCount;
            if (_cursor.isNull(_cursorIndexOfFilesCount)) {
              _tmpFilesCount = null;
            } else {
              // This is the stored files_count column, which may be NULL.
              _tmpFilesCount = _cursor.getInt(_cursorIndexOfFilesCount);
            }
            _item = new CourseEntity(_tmpId,_tmpSlug,_tmpShareLink,_tmpRatingMy,_tmpRatingAverage,_tmpTitle,_tmpImage,_tmpLessonsCount,_tmpTag,_tmpDuration,_tmpPrice,_tmpIsPaid,_tmpCourseDescription,_tmpCourseAboutSpeaker,_tmpPriority,_tmpIsHidden,_tmpCurrentLessonId,_tmpUpdateAt,_tmpFilesCount);
            _result.add(_item);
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
  public Flow<CourseEntity> getCourseFlow(final int courseId) {
    // Emits the course with this id, or null while no row has it.
    final String _sql = "SELECT * FROM courses WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex++;
    // Watches the whole courses table, so a write to any course reruns this query and emits again,
    // even when this row did not change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"courses"}, new Callable<CourseEntity>() {
      @Override
      @Nullable
      public CourseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfRatingMy = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_my");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_average");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLessonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons_count");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfCourseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_description");
          final int _cursorIndexOfCourseAboutSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "course_about_speaker");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfCurrentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_lesson_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "files_count");
          final CourseEntity _result;
          // Reads only the first row, the one the WHERE on id selected.
          if (_cursor.moveToFirst()) {
            final CourseEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final Integer _tmpRatingMy;
            if (_cursor.isNull(_cursorIndexOfRatingMy)) {
              _tmpRatingMy = null;
            } else {
              _tmpRatingMy = _cursor.getInt(_cursorIndexOfRatingMy);
            }
            final Double _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpLessonsCount = _cursor.getInt(_cursorIndexOfLessonsCount);
            final int _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final boolean _tmpIsPaid;
            final int _tmpIsPaid_1 = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmpIsPaid_1 != 0;
            final String _tmpCourseDescription;
            if (_cursor.isNull(_cursorIndexOfCourseDescription)) {
              _tmpCourseDescription = null;
            } else {
              _tmpCourseDescription = _cursor.getString(_cursorIndexOfCourseDescription);
            }
            final String _tmpCourseAboutSpeaker;
            if (_cursor.isNull(_cursorIndexOfCourseAboutSpeaker)) {
              _tmpCourseAboutSpeaker = null;
            } else {
              _tmpCourseAboutSpeaker = _cursor.getString(_cursorIndexOfCourseAboutSpeaker);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final boolean _tmpIsHidden;
            final int _tmpIsHidden_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmpIsHidden_1 != 0;
            final Integer _tmpCurrentLessonId;
            if (_cursor.isNull(_cursorIndexOfCurrentLessonId)) {
              _tmpCurrentLessonId = null;
            } else {
              _tmpCurrentLessonId = _cursor.getInt(_cursorIndexOfCurrentLessonId);
            }
            final String _tmpUpdateAt_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt_1 = null;
            } else {
              _tmpUpdateAt_1 = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final LocalDateTime _tmpUpdateAt = __localDateTimeConverter.toLocalDateTime(_tmpUpdateAt_1);
            final Integer _tmpFilesCount;
            if (_cursor.isNull(_cursorIndexOfFilesCount)) {
              _tmpFilesCount = null;
            } else {
              _tmpFilesCount = _cursor.getInt(_cursorIndexOfFilesCount);
            }
            _item = new CourseEntity(_tmpId,_tmpSlug,_tmpShareLink,_tmpRatingMy,_tmpRatingAverage,_tmpTitle,_tmpImage,_tmpLessonsCount,_tmpTag,_tmpDuration,_tmpPrice,_tmpIsPaid,_tmpCourseDescription,_tmpCourseAboutSpeaker,_tmpPriority,_tmpIsHidden,_tmpCurrentLessonId,_tmpUpdateAt,_tmpFilesCount);
            _result = _item;
          } else {
            // No matching row gives null; a later insert of that id makes the flow emit the
            // course.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement, bound to courseId once, serves every rerun.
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
  public Object purge(final Continuation<? super Unit> $completion) {
    // Runs the DELETE in a transaction on Room's transaction executor; no row count is reported.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The finally releases it after
        // endTransaction, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        __db.beginTransaction();
        try {
          // The statement touches only the courses table.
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

  // The statement changes only courses; it does not check that lessonId exists anywhere.
  @Override
  public Object setCurrentLessonId(final int courseId, final int lessonId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentLessonId.acquire();
        int _argIndex = 1;
        // lessonId fills placeholder 1 (the SET) and courseId placeholder 2 (the WHERE); swapping
        // them would update another row or none.
        _stmt.bindLong(_argIndex, lessonId);
        _argIndex++;
        _stmt.bindLong(_argIndex, courseId);
        _argIndex++;
        // Arguments are bound before the transaction opens; only the update itself runs inside it.
        __db.beginTransaction();
        try {
          // The number of changed rows is dropped, so an unknown courseId passes silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCurrentLessonId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the changed-row count, unlike setCurrentLessonId and setCourseRating.
  @Override
  public Object setCourseHidden(final int courseId, final boolean isHidden, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCourseHidden.acquire();
        int _argIndex = 1;
        final int _tmpIsHidden = isHidden ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpIsHidden);
        _argIndex++;
        _stmt.bindLong(_argIndex, courseId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // The number of rows changed: 0 when no course has this id, so the caller can tell
          // whether the flag was stored.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCourseHidden.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCoursePaid(final int courseId, final boolean isPaid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCoursePaid.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0, matching the adapters and the reads' nonzero check.
        final int _tmpIsPaid = isPaid ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpIsPaid);
        _argIndex++;
        _stmt.bindLong(_argIndex, courseId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // As in setCourseHidden, a result of 0 means no course had this id.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCoursePaid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCourseRating(final int courseId, final int rating, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCourseRating.acquire();
        int _argIndex = 1;
        // rating fills the SET and courseId the WHERE, in that order.
        _stmt.bindLong(_argIndex, rating);
        _argIndex++;
        _stmt.bindLong(_argIndex, courseId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // The row count is discarded, unlike in the two flag setters.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCourseRating.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up a course id by its slug; a course stored with a NULL slug is never found.
  @Override
  public Object getCourseIdByCourseSlug(final String courseSlug, final Continuation<? super Integer> $completion) {
    // The query has no ORDER BY, so if several rows share the slug, which id comes first is not
    // fixed.
    final String _sql = "SELECT id FROM courses WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, courseSlug);
    _argIndex++;
    // As in getCourses, cancelling the coroutine can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // Only column 0, the id, is selected, so it is read by position.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // No row gives 0, not null, so 0 is also the answer for an unknown slug.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Single-run query: both the cursor and the statement are released here.
          _statement.release();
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
        // The SQL is built on each call, with one placeholder per id: for [4, 7, 9] it reads
        // DELETE from courses WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE from courses WHERE id IN (");
        final int _inputSizeIds = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for this call rather than shared, since the number of placeholders
        // changes from call to call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments are bound from 1 upward, one per list element, in list order.
        for (Integer _item : ids) {
          // A null element binds NULL, which matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All listed ids go into one statement and one transaction, so the deletion is all or
        // nothing.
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
    // Empty: this class creates its own EnumConverter and LocalDateTimeConverter, so no converter
    // instance has to be supplied from outside.
    return Collections.emptyList();
  }
}
