/*
 * Stores and reads PodcastEntity rows in the podcasts table of a Room database as the
 * implementation of PodcastDao. The constructor builds reusable statement holders: two insert
 * adapters that differ only in conflict handling (abort versus replace), a delete-by-id adapter,
 * an update adapter that rewrites every column, and two shared UPDATE statements for the sync flag
 * and the progress fields. Blocking write methods wrap one adapter call in a begin /
 * set-successful / end transaction. Suspend methods hand a Callable to CoroutinesRoom.execute, and
 * Flow methods use CoroutinesRoom.createFlow, which re-runs the query whenever the podcasts table
 * changes. Every read path rebuilds PodcastEntity with the same 26-column mapping, so bind order
 * and read order must stay aligned with the column list.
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

import ru.melnonor.service.db.model.PodcastEntity;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new warnings of either
 * kind introduced by edits here will not be reported by the compiler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDao_Impl implements PodcastDao {
  // Database that every statement, query and transaction in this class runs against. Its
  // invalidation tracker is what makes the Flow queries below re-run after a write to podcasts.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR ABORT. A row that clashes with an existing primary or unique
  // key makes SQLite abort the statement, and Room raises an exception instead of touching the
  // stored row. It is used by insert, insertAll and insertAllNewKeys.
  private final EntityInsertionAdapter<PodcastEntity> __insertionAdapterOfPodcastEntity;

  // Delete adapter keyed only on id. The other fields of the entity passed in play no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<PodcastEntity> __deletionAdapterOfPodcastEntity;

  // Update adapter that rewrites all 26 columns of the row whose id matches the entity, using
  // UPDATE OR ABORT. Used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<PodcastEntity> __updateAdapterOfPodcastEntity;

  // Second insert adapter, which uses INSERT OR REPLACE. It is used by upsert and upsertAll, and
  // its bind body must mirror the abort adapter's exactly.
  private final EntityInsertionAdapter<PodcastEntity> __insertionAdapterOfPodcastEntity_1;

  // Holder for the compiled two-argument statement behind setSyncState. Each call acquires the
  // statement, binds it, runs it and releases it back to this holder.
  private final SharedSQLiteStatement __preparedStmtOfSetSyncState;

  // Holder for the compiled seven-argument statement behind updatePodcastProgress. It follows the
  // same acquire, bind, execute and release cycle as the sync-state holder.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePodcastProgress;

  // Only builds the statement holders; no SQL is compiled here. Room compiles a shared statement's
  // query the first time it is acquired, so constructing this object does not touch the database
  // file. The order of the assignments below does not matter for the same reason.
  public PodcastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Abort-on-conflict insert adapter. The 26 backquoted columns in createQuery and the bind
    // indices below must line up: parameter n fills the n-th listed column. For example, parameter
    // 9 is is_hit, 17 is lesson_content and 23 is rubric_id, so adding or moving a column means
    // renumbering every later bind.
    this.__insertionAdapterOfPodcastEntity = new EntityInsertionAdapter<PodcastEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column names are backquoted because index is an SQL keyword, and the unquoted list would
        // not parse. OR ABORT makes a duplicate id fail with an exception rather than overwrite
        // the existing row.
        return "INSERT OR ABORT INTO `podcasts` (`id`,`title`,`slug`,`index`,`status`,`image`,`image_for_main_page`,`duration`,`is_hit`,`is_new`,`published_at`,`progress`,`is_finished`,`preview_url`,`description`,`rutube_player_code`,`lesson_content`,`file_id`,`updated_at`,`viewed_time`,`max_viewed_time`,`need_sync`,`rubric_id`,`rubric_name`,`rubric_image`,`rubric_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 26 placeholders from one entity each time the adapter inserts it. Every nullable
      // getter goes through an explicit null branch, because bindString and bindLong take concrete
      // values and SQL NULL has to be written with bindNull.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastEntity entity) {
        // id fills parameter 1 straight from a primitive getter, with no null branch, so the id
        // column is always given a number on this path.
        statement.bindLong(1, entity.getId());
        // A null title is stored as SQL NULL rather than an empty string. The read paths turn NULL
        // back into null, so null survives a round trip unchanged.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSlug());
        }
        // index and status come from primitive getters and are bound without a null check, so
        // these two columns always receive a number from this adapter.
        statement.bindLong(4, entity.getIndex());
        statement.bindLong(5, entity.getStatus());
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getImageMainPage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageMainPage());
        }
        // duration is a nullable Integer. Unboxing for bindLong happens only in the else branch,
        // so a null duration stores NULL instead of throwing a NullPointerException.
        if (entity.getDuration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDuration());
        }
        // A nullable Boolean is converted in two steps: first into a nullable Integer (true to 1,
        // false to 0, null to null), then bound as a number or NULL. For example, isHit()
        // returning Boolean.TRUE stores 1 in is_hit, while null stores NULL and later reads back
        // as null, not false.
        final Integer _tmp;
        if (entity.isHit() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isHit() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // is_new uses the same three-state conversion as is_hit, written into parameter 10.
        final Integer _tmp_1;
        if (entity.isNew() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isNew() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // published_at is stored as text. The Flow queries sort on this column, so rows are
        // ordered by the stored strings' character order rather than by any parsed date.
        if (entity.getPublishedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPublishedAt());
        }
        // progress is a primitive int and is bound directly into parameter 12, so it is never NULL
        // on this path.
        statement.bindLong(12, entity.getProgress());
        // is_finished comes from a primitive boolean, so it is always stored as 0 or 1, never
        // NULL. This differs from is_hit, is_new and need_sync, which can hold NULL.
        final int _tmp_2 = entity.isFinished() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getPreview() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPreview());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDescription());
        }
        // getPlayerCode feeds the player-code column listed sixteenth. A null value stores NULL.
        if (entity.getPlayerCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlayerCode());
        }
        // getContentUrl fills the lesson_content column (parameter 17). The property and column
        // names differ, and the read paths map lesson_content back into the same constructor slot,
        // so the two names must move together.
        if (entity.getContentUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentUrl());
        }
        // file_id is a nullable Long bound with bindLong. The read paths fetch it with getLong, so
        // values beyond the int range keep their full width.
        if (entity.getFileId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getFileId());
        }
        // getUpdateAt fills updated_at as text. updatePodcastProgress also writes this column as a
        // string, so both write paths store the same kind of value.
        if (entity.getUpdateAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUpdateAt());
        }
        // viewed_time and max_viewed_time accept null from the entity here. updatePodcastProgress,
        // by contrast, always writes numbers into both columns.
        if (entity.getViewedTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getViewedTime());
        }
        if (entity.getMaxViewedTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getMaxViewedTime());
        }
        // need_sync follows the same nullable-Boolean conversion. A row stored with NULL here is
        // returned by neither getBySyncState(true) nor getBySyncState(false), because that query
        // compares need_sync with 1 or 0.
        final Integer _tmp_3;
        if (entity.getNeedSync() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        // rubric_id comes from a primitive int and is never NULL on this path. It is the column
        // both rubric queries filter on.
        statement.bindLong(23, entity.getRubricId());
        // rubric_name, rubric_image and rubric_color are nullable strings stored alongside each
        // podcast, with the same null-to-NULL handling as title.
        if (entity.getRubricName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRubricName());
        }
        if (entity.getRubricImage() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRubricImage());
        }
        if (entity.getRubricColor() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRubricColor());
        }
      }
    };
    // Replace-on-conflict insert adapter. It uses the same column list and the same bind body as
    // the abort adapter, and differs only in the conflict clause; a change to either bind body
    // must be copied to the other, or the two insert paths would store different values.
    this.__insertionAdapterOfPodcastEntity_1 = new EntityInsertionAdapter<PodcastEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary or unique key
        // makes SQLite delete the old row and insert this one. Every stored column is then
        // replaced by the entity's values, including viewed_time, progress and need_sync, so
        // values held only in the old row are lost.
        return "INSERT OR REPLACE INTO `podcasts` (`id`,`title`,`slug`,`index`,`status`,`image`,`image_for_main_page`,`duration`,`is_hit`,`is_new`,`published_at`,`progress`,`is_finished`,`preview_url`,`description`,`rutube_player_code`,`lesson_content`,`file_id`,`updated_at`,`viewed_time`,`max_viewed_time`,`need_sync`,`rubric_id`,`rubric_name`,`rubric_image`,`rubric_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 26 parameters in the same order as the abort adapter's bind, so an entity
      // is stored identically whichever insert path is used.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastEntity entity) {
        // Parameter 1 is id. For REPLACE, this is normally the key that decides which existing row
        // is displaced.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSlug());
        }
        statement.bindLong(4, entity.getIndex());
        statement.bindLong(5, entity.getStatus());
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getImageMainPage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageMainPage());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDuration());
        }
        final Integer _tmp;
        if (entity.isHit() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isHit() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isNew() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isNew() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPublishedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPublishedAt());
        }
        statement.bindLong(12, entity.getProgress());
        // is_finished is again forced to 0 or 1 here, so upserted rows never hold NULL in that
        // column.
        final int _tmp_2 = entity.isFinished() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getPreview() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPreview());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDescription());
        }
        if (entity.getPlayerCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlayerCode());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentUrl());
        }
        if (entity.getFileId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getFileId());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUpdateAt());
        }
        if (entity.getViewedTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getViewedTime());
        }
        if (entity.getMaxViewedTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getMaxViewedTime());
        }
        // need_sync keeps its three-state form on upsert as well: a null value replaces whatever
        // flag the old row had with NULL.
        final Integer _tmp_3;
        if (entity.getNeedSync() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        statement.bindLong(23, entity.getRubricId());
        if (entity.getRubricName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRubricName());
        }
        if (entity.getRubricImage() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRubricImage());
        }
        if (entity.getRubricColor() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRubricColor());
        }
      }
    };
    // Delete adapter: only id is bound, so an entity whose other fields are stale still removes
    // the stored row with that id. An entity whose id is not in the table deletes nothing and
    // raises no error.
    this.__deletionAdapterOfPodcastEntity = new EntityDeletionOrUpdateAdapter<PodcastEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause matches on id alone. With a primary-key id, at most one row is removed
        // per entity.
        return "DELETE FROM `podcasts` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastEntity entity) {
        // The single placeholder takes the entity's id; no other getter is read.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter that matches by id and writes all 26 columns. Any field that is null on the
    // entity overwrites the stored value with NULL, so callers wanting to change a few fields need
    // the full current entity, or a targeted statement such as updatePodcastProgress.
    this.__updateAdapterOfPodcastEntity = new EntityDeletionOrUpdateAdapter<PodcastEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, the statement aborts and an
        // exception propagates. The SET list also assigns id, using the same value the WHERE
        // clause matches on.
        return "UPDATE OR ABORT `podcasts` SET `id` = ?,`title` = ?,`slug` = ?,`index` = ?,`status` = ?,`image` = ?,`image_for_main_page` = ?,`duration` = ?,`is_hit` = ?,`is_new` = ?,`published_at` = ?,`progress` = ?,`is_finished` = ?,`preview_url` = ?,`description` = ?,`rutube_player_code` = ?,`lesson_content` = ?,`file_id` = ?,`updated_at` = ?,`viewed_time` = ?,`max_viewed_time` = ?,`need_sync` = ?,`rubric_id` = ?,`rubric_name` = ?,`rubric_image` = ?,`rubric_color` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastEntity entity) {
        // Parameter 1 sets the id column, and parameter 27 at the end feeds the WHERE clause. Both
        // read getId(), so the row keeps its key and the update cannot move it to another id.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSlug());
        }
        statement.bindLong(4, entity.getIndex());
        statement.bindLong(5, entity.getStatus());
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getImageMainPage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageMainPage());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDuration());
        }
        final Integer _tmp;
        if (entity.isHit() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isHit() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isNew() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isNew() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPublishedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPublishedAt());
        }
        // progress and the other primitive-backed fields are rewritten on every update, even when
        // the caller meant to change only some other field.
        statement.bindLong(12, entity.getProgress());
        final int _tmp_2 = entity.isFinished() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getPreview() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPreview());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDescription());
        }
        if (entity.getPlayerCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlayerCode());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentUrl());
        }
        if (entity.getFileId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getFileId());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUpdateAt());
        }
        if (entity.getViewedTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getViewedTime());
        }
        if (entity.getMaxViewedTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getMaxViewedTime());
        }
        final Integer _tmp_3;
        if (entity.getNeedSync() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        statement.bindLong(23, entity.getRubricId());
        if (entity.getRubricName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRubricName());
        }
        if (entity.getRubricImage() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRubricImage());
        }
        if (entity.getRubricColor() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRubricColor());
        }
        // Parameter 27 is the WHERE id. It comes after the 26 SET values because placeholders are
        // numbered in the order they appear in the SQL text.
        statement.bindLong(27, entity.getId());
      }
    };
    // Shared statement for setSyncState. Its placeholders come in the order need_sync then id,
    // which is the order setSyncState binds them.
    this.__preparedStmtOfSetSyncState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // None of these column names is a keyword, so they need no backquotes, unlike `index` in
        // the adapter queries.
        final String _query = "UPDATE podcasts SET need_sync=? WHERE id=?";
        return _query;
      }
    };
    // Shared statement for updatePodcastProgress. The placeholders run viewed_time,
    // max_viewed_time, updated_at, progress, is_finished, need_sync, id, and the caller binds by
    // these positions, so reordering the SET list requires reordering the binds.
    this.__preparedStmtOfUpdatePodcastProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE podcasts SET viewed_time=?, max_viewed_time=?, updated_at=?, progress=?, is_finished=?, need_sync=? WHERE id=?";
        return _query;
      }
    };
  }

  // Suspend insert with abort-on-conflict. From Java, a Kotlin suspend function takes a
  // Continuation and returns Object: the result or the suspension marker. CoroutinesRoom.execute,
  // with inTransaction set to true, runs the Callable on Room's transaction executor and resumes
  // the caller with the new row id.
  @Override
  public Object insert(final PodcastEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction means a thrown conflict reaches endTransaction without
        // setTransactionSuccessful, so the failed insert is rolled back and the exception
        // propagates to the suspended caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid SQLite reports for the inserted row. With OR ABORT,
          // a duplicate id throws here instead of returning a value.
          final Long _result = __insertionAdapterOfPodcastEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs in finally so the transaction is closed on success and on
          // exception alike. It commits only when setTransactionSuccessful was reached first.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking insert that replaces any conflicting row and returns the rowid of the newly inserted
  // row. It must be called off the main thread, since Room's beginTransaction rejects the main
  // thread unless the database allows main-thread queries.
  @Override
  public long upsert(final PodcastEntity podcast) {
    // Room checks here that this blocking call is not made from inside a suspending transaction,
    // and throws if it is, so the call cannot run on a thread outside that transaction's
    // connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the _1 adapter (OR REPLACE), not the abort adapter. An existing row with the same id
      // is deleted and replaced rather than causing an exception.
      long _result = __insertionAdapterOfPodcastEntity_1.insertAndReturnId(podcast);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. If any insert throws, endTransaction runs without
  // success and none of the list is committed. An empty list opens and commits a transaction that
  // changes nothing.
  @Override
  public void upsertAll(final List<? extends PodcastEntity> podcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are inserted in list order. With REPLACE, duplicate ids inside the list resolve
      // to the last one: for [A(id 5), B(id 5)], the stored row holds B's values.
      __insertionAdapterOfPodcastEntity_1.insert(podcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Abort-on-conflict batch insert that returns the rowids in the same order as the input list;
  // inserting three new entities gives a three-element list. If any entity clashes with a stored
  // row, or with an earlier entity in the same list, an exception is thrown, the batch rolls back
  // and no list is returned.
  @Override
  public List<Long> insertAllNewKeys(final List<? extends PodcastEntity> podcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList inserts one entity at a time with the same compiled statement and
      // collects each returned rowid.
      List<Long> _result = __insertionAdapterOfPodcastEntity.insertAndReturnIdsList(podcasts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Abort-on-conflict batch insert without ids. One clashing entity makes the whole call throw,
  // and endTransaction then discards every row inserted earlier in the same call.
  @Override
  public void insertAll(final List<? extends PodcastEntity> podcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPodcastEntity.insert(podcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row with the entity's id inside a transaction. The affected-row count from
  // handle is discarded, so deleting a missing row looks the same to the caller as deleting a
  // present one.
  @Override
  public void delete(final PodcastEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPodcastEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the entity's id. If no row has that id, nothing changes
  // and nothing is inserted; the zero count returned by handle is discarded.
  @Override
  public void update(final PodcastEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPodcastEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by its own id inside one transaction. A constraint failure on any of them
  // throws and rolls back the updates already made by this call.
  @Override
  public void updateAll(final List<? extends PodcastEntity> podcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update statement once per entity in list order, so a
      // later duplicate id overwrites the earlier one's values.
      __updateAdapterOfPodcastEntity.handleMultiple(podcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend update of the need_sync flag for one id. The flag is written as 1 or 0, so this method
  // never stores NULL there. Example: setSyncState(42, false) runs UPDATE podcasts SET need_sync=0
  // WHERE id=42.
  @Override
  public Object setSyncState(final int id, final boolean needSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is
        // already in use. Whatever it returns must go back through release on every path, which is
        // why the outer finally wraps the whole execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncState.acquire();
        int _argIndex = 1;
        // The boolean becomes 1 or 0 before binding, matching the encoding the adapters use for
        // need_sync.
        final int _tmp = needSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Two nested finally blocks run in this order: the inner one ends the transaction, and the
        // outer one releases the statement, so the statement goes back to its holder only after
        // the transaction is closed.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, which is discarded here. An
            // id with no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is the value a Kotlin Unit-returning suspend function completes with.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetSyncState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the six progress-related columns of one row in a single UPDATE and leaves all other
  // columns untouched, unlike update(), which rewrites every column. Example: (7, 120, 300, s, 40,
  // false, true) sets viewed_time=120, max_viewed_time=300, updated_at=s, progress=40,
  // is_finished=0 and need_sync=1 on row 7.
  @Override
  public Object updatePodcastProgress(final int podcastId, final int viewedTime,
      final int maxViewedTime, final String updatedAt, final int progress,
      final boolean isFinished, final boolean needSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePodcastProgress.acquire();
        int _argIndex = 1;
        // viewed_time and max_viewed_time are bound from int arguments, so after this call both
        // columns hold numbers even if they were NULL before.
        _stmt.bindLong(_argIndex, viewedTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxViewedTime);
        _argIndex = 3;
        // updatedAt is the only nullable argument. A null clears updated_at to NULL rather than
        // keeping the stored value.
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedAt);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 5;
        // is_finished and need_sync are turned into 1 or 0 the same way the adapters encode
        // booleans, so the read paths decode them consistently.
        final int _tmp = isFinished ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 6;
        final int _tmp_1 = needSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 7;
        // podcastId is bound last because the WHERE clause comes after the SET list in the SQL
        // text.
        _stmt.bindLong(_argIndex, podcastId);
        try {
          // The transaction begins only after all seven values are bound, so a bind failure leaves
          // no transaction open.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePodcastProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot query for rows whose need_sync equals the given flag, run without a transaction
  // (inTransaction set to false). Rows with NULL need_sync match neither true nor false, because
  // need_sync=? is not true for NULL in SQL.
  @Override
  public Object getBySyncState(final boolean needSync,
      final Continuation<? super List<PodcastEntity>> $completion) {
    final String _sql = "SELECT * FROM podcasts WHERE need_sync=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It is released
    // in the Callable's finally once the cursor is closed and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is encoded as 1 or 0 to match how the write paths store need_sync.
    final int _tmp = needSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled before the query completes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEntity>>() {
      @Override
      @NonNull
      public List<PodcastEntity> call() throws Exception {
        // DBUtil.query runs the bound statement and returns a cursor. The false argument means the
        // cursor is used as returned, without first copying its rows into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop.
          // getColumnIndexOrThrow throws if a name is missing, so a column renamed in the table
          // without updating these strings fails every read in this method.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          // The list is sized to the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<PodcastEntity> _result = new ArrayList<PodcastEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once. This query
          // sets no ORDER BY, so the row order is whatever SQLite produces.
          while (_cursor.moveToNext()) {
            final PodcastEntity _item;
            final int _tmpId;
            // id, index, status, progress, is_finished and rubric_id are read without a null
            // check, matching the primitive getters they were bound from.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            // duration is read as a nullable Integer. The isNull check keeps a stored NULL as null
            // instead of turning it into a number.
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            // This reverses the write-side conversion: NULL stays null, zero becomes false, and
            // any non-zero integer becomes true. For example, a stored 1 gives Boolean.TRUE, and a
            // stored NULL gives null.
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            // is_finished is decoded into a primitive boolean: 0 gives false, and anything else
            // gives true.
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            // file_id is read with getLong into a Long, matching the bindLong used when it was
            // stored.
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            // need_sync is rebuilt as a three-state Boolean. In this query it can only be
            // non-null, since the WHERE clause excluded NULL rows.
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            // Constructor arguments follow the table's 26-column order, the same order the bind
            // methods use. Swapping two arguments of the same type would still compile but would
            // put values in the wrong fields.
            _item = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen whether
          // the rows are read cleanly or a read throws. Releasing here is correct because this
          // query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of a rubric's rows in ascending `index` order. Rows with equal index have no
  // further ordering, and a rubric with no rows gives an empty list.
  @Override
  public Object getPodcastsByRubricId(final int rubricId,
      final Continuation<? super List<PodcastEntity>> $completion) {
    // The backquotes around index keep it from being parsed as the SQL keyword in the ORDER BY
    // clause.
    final String _sql = "SELECT * FROM podcasts WHERE rubric_id=? ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rubricId is bound as a number to match the integer rubric_id column the adapters write.
    _statement.bindLong(_argIndex, rubricId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false: this read runs on Room's query executor rather than inside a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEntity>>() {
      @Override
      @NonNull
      public List<PodcastEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups are the same 26 names as in the other read methods; a schema change has
          // to be applied to every copy.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          // The capacity is taken from getCount, the number of rows in this rubric.
          final List<PodcastEntity> _result = new ArrayList<PodcastEntity>(_cursor.getCount());
          // Rows arrive sorted by `index`, so the list preserves the display order the query asked
          // for.
          while (_cursor.moveToNext()) {
            final PodcastEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            // is_hit decodes to null, true or false, exactly mirroring the three states the
            // adapters can store.
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            // A missing is_finished value would be read by getInt without a null check; the write
            // paths shown here always store 0 or 1.
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            // Each row becomes one entity through the same constructor mapping as every other read
            // path.
            _item = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query object goes back to the pool here because this suspend read is not re-run
          // later.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits up to five rows with status 1, newest published_at first, then higher index first, and
  // emits again whenever a write invalidates the podcasts table. Example: two rows with equal
  // published_at and index 3 and 7 are emitted with 7 before 3.
  @Override
  public Flow<List<PodcastEntity>> getPodcastsShowcaseFlow() {
    // published_at is compared as text, so DESC follows the stored strings' character order. NULL
    // published_at counts as lower than any text in SQLite and so sorts after all text here; LIMIT
    // 5 is applied after the sort.
    final String _sql = "SELECT * FROM podcasts WHERE status = 1 ORDER BY published_at DESC, `index` DESC LIMIT 5";
    // The query takes no arguments. The pooled query object lives as long as the Flow's Callable,
    // because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the tables whose invalidation triggers a re-query. Only podcasts is
    // listed, so writes to any other table do not refresh this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"podcasts"}, new Callable<List<PodcastEntity>>() {
      @Override
      @NonNull
      public List<PodcastEntity> call() throws Exception {
        // Each re-run opens a new cursor on the same query object and closes it before emitting,
        // so no cursor is held between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          // A table with no rows at status 1 produces an empty list, which the Flow emits like any
          // other result.
          final List<PodcastEntity> _result = new ArrayList<PodcastEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            // The nullable flags are decoded the same way as in the one-shot reads.
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            // The emitted entities are rebuilt from scratch on every re-run, so an emission shares
            // no entity instances with the previous one.
            _item = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive for later re-runs of the
          // Flow and is released in finalize instead.
          _cursor.close();
        }
      }

      // finalize releases the pooled query object once the Callable becomes unreachable and is
      // collected. When that happens depends on the garbage collector, not on when the Flow stops
      // being collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row, newest published_at first and then higher index first, and emits again after
  // each write to podcasts. This is the showcase ordering without its status filter and five-row
  // limit.
  @Override
  public Flow<List<PodcastEntity>> getPodcastsFlow() {
    // NULL published_at rows sort after all text in this descending order, as in the showcase
    // query.
    final String _sql = "SELECT * FROM podcasts ORDER BY published_at DESC, `index` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the showcase Flow, only invalidation of podcasts triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"podcasts"}, new Callable<List<PodcastEntity>>() {
      @Override
      @NonNull
      public List<PodcastEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          // The whole table is materialised into one list per emission, so the list grows with the
          // row count.
          final List<PodcastEntity> _result = new ArrayList<PodcastEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            // is_finished decodes 0 to false and anything else to true.
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            _item = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the query object stays bound for the next
          // one.
          _cursor.close();
        }
      }

      // The pooled query object is given back only when this Callable is collected by the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first row whose slug equals the argument, or null when none does, and emits again
  // after each change to podcasts. With no ORDER BY, which row comes first when several share a
  // slug is up to SQLite.
  @Override
  public Flow<PodcastEntity> getPodcastBySlugFlow(final String slug) {
    final String _sql = "SELECT * FROM podcasts WHERE slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, and slug=NULL is never true in SQL, so that Flow emits null on every
    // run.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The Callable's type is a single nullable entity rather than a list, so subscribers must
    // handle null emissions.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"podcasts"}, new Callable<PodcastEntity>() {
      @Override
      @Nullable
      public PodcastEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          // _result is final and assigned exactly once in either branch below.
          final PodcastEntity _result;
          // moveToFirst returns false on an empty cursor, which takes the else branch and yields
          // null. Only the first row is read; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            // The single matching row is turned into an entity with the same 26-argument mapping
            // used for lists.
            _result = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
          } else {
            // No matching slug gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the bound slug stays in the query object for
          // re-runs.
          _cursor.close();
        }
      }

      // Releases the pooled query object with the bound slug when the Callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow counterpart of getPodcastsByRubricId: same filter and `index` ordering, emitted again
  // after each change to podcasts.
  @Override
  public Flow<List<PodcastEntity>> getPodcastsByRubricIdFlow(final int rubricId) {
    final String _sql = "SELECT * FROM podcasts WHERE rubric_id=? ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rubricId is bound once, when the Flow is created, so every re-run filters on the same
    // rubric; a different rubric needs a new Flow.
    _statement.bindLong(_argIndex, rubricId);
    // Any write to podcasts re-runs this query, including writes to rows of other rubrics, so an
    // emission can repeat the previous list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"podcasts"}, new Callable<List<PodcastEntity>>() {
      @Override
      @NonNull
      public List<PodcastEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          // A rubric with no rows emits an empty list rather than nothing.
          final List<PodcastEntity> _result = new ArrayList<PodcastEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            // Entities are rebuilt in `index` order, one per row.
            _item = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the bound query is reused by later emissions.
          _cursor.close();
        }
      }

      // Releases the pooled query object when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the row with the given id. The caller resumes with the entity, or with null
  // when no row has that id.
  @Override
  public Object getPodcastById(final int id,
      final Continuation<? super PodcastEntity> $completion) {
    final String _sql = "SELECT * FROM podcasts WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as a number to match the integer id column.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable's result is nullable, matching the null the else branch below can return.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PodcastEntity>() {
      @Override
      @Nullable
      public PodcastEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMainPage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_for_main_page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hit");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rutube_player_code");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_content");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfMaxViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_viewed_time");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_id");
          final int _cursorIndexOfRubricName = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_name");
          final int _cursorIndexOfRubricImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_image");
          final int _cursorIndexOfRubricColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rubric_color");
          final PodcastEntity _result;
          // moveToFirst false means no row has this id, so the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMainPage;
            if (_cursor.isNull(_cursorIndexOfImageMainPage)) {
              _tmpImageMainPage = null;
            } else {
              _tmpImageMainPage = _cursor.getString(_cursorIndexOfImageMainPage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsHit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHit);
            }
            if (_tmp == null) {
              _tmpIsHit = null;
            } else {
              _tmpIsHit = _tmp != 0;
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_1 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_1 != 0;
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsFinished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPlayerCode;
            if (_cursor.isNull(_cursorIndexOfPlayerCode)) {
              _tmpPlayerCode = null;
            } else {
              _tmpPlayerCode = _cursor.getString(_cursorIndexOfPlayerCode);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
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
            final Boolean _tmpNeedSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final int _tmpRubricId;
            _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            final String _tmpRubricName;
            if (_cursor.isNull(_cursorIndexOfRubricName)) {
              _tmpRubricName = null;
            } else {
              _tmpRubricName = _cursor.getString(_cursorIndexOfRubricName);
            }
            final String _tmpRubricImage;
            if (_cursor.isNull(_cursorIndexOfRubricImage)) {
              _tmpRubricImage = null;
            } else {
              _tmpRubricImage = _cursor.getString(_cursorIndexOfRubricImage);
            }
            final String _tmpRubricColor;
            if (_cursor.isNull(_cursorIndexOfRubricColor)) {
              _tmpRubricColor = null;
            } else {
              _tmpRubricColor = _cursor.getString(_cursorIndexOfRubricColor);
            }
            // The row is turned into an entity through the same constructor mapping as the list
            // queries.
            _result = new PodcastEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpIndex,_tmpStatus,_tmpImage,_tmpImageMainPage,_tmpDuration,_tmpIsHit,_tmpIsNew,_tmpPublishedAt,_tmpProgress,_tmpIsFinished,_tmpPreview,_tmpDescription,_tmpPlayerCode,_tmpContentUrl,_tmpFileId,_tmpUpdateAt,_tmpViewedTime,_tmpMaxViewedTime,_tmpNeedSync,_tmpRubricId,_tmpRubricName,_tmpRubricImage,_tmpRubricColor);
          } else {
            // A missing id gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released here, right after the cursor, because this read runs only
          // once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspend delete of every row whose id is in the list, inside one transaction. The SQL is built
  // on each call because the number of placeholders depends on the list size.
  @Override
  public Object deleteAll(final List<Integer> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM podcasts WHERE id IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes one ? per element, separated by commas. For ids [4, 9] the
        // statement becomes DELETE FROM podcasts WHERE id IN (?,?), with 4 bound to parameter 1
        // and 9 to parameter 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled for this call only, not taken from a shared holder, because
        // its text varies with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are bound in list order, starting at 1. A null element binds NULL, which
        // matches no id, and a duplicate id just repeats a value already in the list.
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts after the statement is compiled and bound, so failures while
        // building the SQL leave no transaction open.
        __db.beginTransaction();
        try {
          // All listed rows are removed in a single statement. Ids with no stored row are skipped
          // silently, and the deleted-row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list: this DAO needs no type converters, because every column is handled by
  // the built-in long, string and null bindings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
