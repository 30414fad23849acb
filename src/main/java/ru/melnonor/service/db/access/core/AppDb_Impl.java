/*
 * Room's database for schema version 17. The open helper's callback creates or drops the eight
 * tables and prepares each opened connection, and each getter hands out one lazily built DAO. On
 * open, foreign keys are switched on and the invalidation tracker is started over the same eight
 * tables. clearAllTables empties every table in one transaction, deleting child tables before
 * their parents, then checkpoints and vacuums the file. Room also gets the DAOs' type converters
 * and the chain of auto-migrations from versions 8 to 17.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.melnonor.service.db.access.RubricDao;
import ru.melnonor.service.db.access.RubricDao_Impl;
import ru.melnonor.service.db.access.PodcastDao;
import ru.melnonor.service.db.access.PodcastDao_Impl;
import ru.melnonor.service.db.access.HostDao;
import ru.melnonor.service.db.access.HostDao_Impl;
import ru.melnonor.service.db.access.HostGroupDao;
import ru.melnonor.service.db.access.HostGroupDao_Impl;
import ru.melnonor.service.db.access.CourseDao;
import ru.melnonor.service.db.access.CourseDao_Impl;
import ru.melnonor.service.db.access.LessonDao;
import ru.melnonor.service.db.access.LessonDao_Impl;
import ru.melnonor.service.db.access.LessonFileDao;
import ru.melnonor.service.db.access.LessonFileDao_Impl;
import ru.melnonor.service.db.access.MiniCourseDao;
import ru.melnonor.service.db.access.MiniCourseDao_Impl;

/**
 * Schema version 17: the tables of the auto-migration DDL, with the auto-migrations from version 8 on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Volatile, so a DAO built inside its getter's synchronized block is fully visible to a thread
  // that reads the field without the lock. It stays null until that getter is first called.
  private volatile RubricDao _rubricDao;

  private volatile PodcastDao _podcastDao;

  private volatile HostDao _hostDao;

  private volatile HostGroupDao _hostGroupDao;

  private volatile CourseDao _courseDao;

  private volatile LessonDao _lessonDao;

  private volatile LessonFileDao _lessonFileDao;

  private volatile MiniCourseDao _miniCourseDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper gets version 17 and the identity hash twice, as current and legacy value. It
    // checks them against the hash stored in room_master_table when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `kind` INTEGER NOT NULL, `download_id` INTEGER, `source_uri` TEXT, `uri` TEXT, `state` INTEGER NOT NULL, `title` TEXT NOT NULL, `create_date` TEXT NOT NULL, `update_date` TEXT NOT NULL, `complete_date` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_files_state` ON `saved_files` (`state`)");
        // kind and key are unique together: two files with kind 1 and key "a" cannot both exist,
        // but the same key may appear once under each kind.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_files_kind_key` ON `saved_files` (`kind`, `key`)");
        // is_hidden and is_paid default to false, which SQLite stores as 0, so a row written
        // without them reads as not hidden and not paid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`id` INTEGER NOT NULL, `slug` TEXT, `share_link` TEXT, `rating_my` INTEGER, `rating_average` REAL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `lessons_count` INTEGER NOT NULL, `target` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `price` INTEGER NOT NULL, `priority` INTEGER, `is_hidden` INTEGER NOT NULL DEFAULT false, `current_lesson_id` INTEGER, `update_at` TEXT, `files_count` INTEGER, `course_about_speaker` TEXT DEFAULT NULL, `is_paid` INTEGER NOT NULL DEFAULT false, `course_description` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // Deleting a course deletes its lessons. Deleting a saved file only sets the lesson's
        // file_id to NULL. The _file_* columns repeat every saved_files column inside the lesson
        // row, and no key ties them to saved_files.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lessons` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remote_uri` TEXT NOT NULL, `course_id` INTEGER NOT NULL, `file_id` INTEGER, `updated_at` TEXT, `viewed_time` INTEGER, `max_viewed_time` INTEGER, `need_sync` INTEGER, `_file_id` INTEGER, `_file_key` TEXT, `_file_kind` INTEGER, `_file_download_id` INTEGER, `_file_source_uri` TEXT, `_file_uri` TEXT, `_file_state` INTEGER, `_file_title` TEXT, `_file_create_date` TEXT, `_file_update_date` TEXT, `_file_complete_date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`file_id`) REFERENCES `saved_files`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_lessons_file_id` ON `lessons` (`file_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_lessons_course_id` ON `lessons` (`course_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mini_courses` (`id` INTEGER NOT NULL, `is_done` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rubrics` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description_short` TEXT NOT NULL, `description_mini` TEXT, `status` INTEGER NOT NULL, `image` TEXT NOT NULL, `color` TEXT NOT NULL, `sort_logo` INTEGER NOT NULL, `next_podcast_slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // rubric_name, rubric_image and rubric_color copy the rubric into each podcast row. Only
        // rubric_id is a foreign key, so deleting a rubric deletes its podcasts, but editing a
        // rubric leaves these copies unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcasts` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `index` INTEGER NOT NULL, `status` INTEGER NOT NULL, `image` TEXT, `image_for_main_page` TEXT, `duration` INTEGER, `is_hit` INTEGER, `is_new` INTEGER, `published_at` TEXT NOT NULL, `progress` INTEGER NOT NULL, `is_finished` INTEGER NOT NULL, `preview_url` TEXT, `description` TEXT, `rutube_player_code` TEXT, `lesson_content` TEXT, `file_id` INTEGER, `updated_at` TEXT, `viewed_time` INTEGER, `max_viewed_time` INTEGER, `need_sync` INTEGER, `rubric_id` INTEGER NOT NULL, `rubric_name` TEXT NOT NULL, `rubric_image` TEXT NOT NULL, `rubric_color` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rubric_id`) REFERENCES `rubrics`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcasts_rubric_id` ON `podcasts` (`rubric_id`)");
        // The slug index is not unique, so two podcasts may share a slug.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcasts_slug` ON `podcasts` (`slug`)");
        // hosts refers to host_groups, which is created two statements later. SQLite looks up a
        // foreign key's parent only when rows are written, so this order is accepted. Deletes
        // cascade from podcast to host group to hosts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hosts` (`id_host` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `image` TEXT, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id_host`), FOREIGN KEY(`group_id`) REFERENCES `host_groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_hosts_group_id` ON `hosts` (`group_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `host_groups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `podcast_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`podcast_id`) REFERENCES `podcasts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_host_groups_podcast_id` ON `host_groups` (`podcast_id`)");
        // The identity hash is written under one fixed row id, so INSERT OR REPLACE overwrites
        // that row rather than adding another each time the tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2d8a4c39b7e41d6a0c5e8b1d3f7a926')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `saved_files`");
        db.execSQL("DROP TABLE IF EXISTS `courses`");
        db.execSQL("DROP TABLE IF EXISTS `lessons`");
        db.execSQL("DROP TABLE IF EXISTS `mini_courses`");
        db.execSQL("DROP TABLE IF EXISTS `rubrics`");
        db.execSQL("DROP TABLE IF EXISTS `podcasts`");
        db.execSQL("DROP TABLE IF EXISTS `hosts`");
        db.execSQL("DROP TABLE IF EXISTS `host_groups`");
        // Callbacks hear of the destructive migration only after every table is gone. Copying
        // mCallbacks into a local means the field is read once.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper runs this right after createAllTables on a new file, so callbacks see the
        // empty tables.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and callbacks run, so they work on this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f2d8a4c39b7e41d6a0c5e8b1d3f7a926", "f2d8a4c39b7e41d6a0c5e8b1d3f7a926");
    // The file name comes from the Room configuration. A null name gives SupportSQLiteOpenHelper
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables and no views are declared, so both maps are empty. The eight names are
    // the tables the tracker watches, and a table created in createAllTables but missing here
    // would change without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_files", "courses", "lessons", "mini_courses", "rubrics", "podcasts", "hosts", "host_groups");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Children go before parents: hosts, host_groups, podcasts, rubrics, then lessons before
      // courses and saved_files. No row is left pointing at a deleted parent when the checks run.
      _db.execSQL("DELETE FROM `hosts`");
      _db.execSQL("DELETE FROM `host_groups`");
      _db.execSQL("DELETE FROM `podcasts`");
      _db.execSQL("DELETE FROM `rubrics`");
      _db.execSQL("DELETE FROM `lessons`");
      _db.execSQL("DELETE FROM `courses`");
      _db.execSQL("DELETE FROM `saved_files`");
      _db.execSQL("DELETE FROM `mini_courses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the database file, so VACUUM then
      // rebuilds the whole file and frees the deleted pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while this connection still holds one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation uses, so Room can
    // check that they have been supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RubricDao.class, RubricDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HostDao.class, HostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HostGroupDao.class, HostGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonFileDao.class, LessonFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MiniCourseDao.class, MiniCourseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // None of the auto-migrations takes a spec, so the set is empty and the map passed to
    // getAutoMigrations goes unused.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There is one step per version from 8 to 17, and Room chains them. A version 12 file runs
    // 12→13 through 16→17, five steps. A file older than version 8 finds no path among these.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDb_AutoMigration_8_9_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_9_10_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_10_11_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_11_12_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_12_13_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_13_14_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_14_15_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_15_16_Impl());
    _autoMigrations.add(new AppDb_AutoMigration_16_17_Impl());
    return _autoMigrations;
  }

  @Override
  public RubricDao rubricDao() {
    // Double-checked lazy creation: after the first call, the unlocked read returns the DAO. The
    // locked recheck stops two racing first callers from building two instances. Each DAO is built
    // with this database.
    if (_rubricDao != null) {
      return _rubricDao;
    } else {
      synchronized(this) {
        if(_rubricDao == null) {
          _rubricDao = new RubricDao_Impl(this);
        }
        return _rubricDao;
      }
    }
  }

  @Override
  public PodcastDao podcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      // The lock is this database instance, shared by all eight getters, so building one DAO
      // briefly holds up the first call of any other.
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }

  @Override
  public HostDao hostDao() {
    if (_hostDao != null) {
      return _hostDao;
    } else {
      // Once set, the field is never reset, so later calls skip the lock entirely.
      synchronized(this) {
        if(_hostDao == null) {
          _hostDao = new HostDao_Impl(this);
        }
        return _hostDao;
      }
    }
  }

  @Override
  public HostGroupDao hostGroupDao() {
    if (_hostGroupDao != null) {
      return _hostGroupDao;
    } else {
      synchronized(this) {
        if(_hostGroupDao == null) {
          _hostGroupDao = new HostGroupDao_Impl(this);
        }
        return _hostGroupDao;
      }
    }
  }

  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public LessonDao lessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      // Same pattern: the second null check inside the lock is what keeps creation to one
      // instance.
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  @Override
  public LessonFileDao lessonFileDao() {
    if (_lessonFileDao != null) {
      return _lessonFileDao;
    } else {
      synchronized(this) {
        if(_lessonFileDao == null) {
          _lessonFileDao = new LessonFileDao_Impl(this);
        }
        return _lessonFileDao;
      }
    }
  }

  @Override
  public MiniCourseDao miniCourseDao() {
    if (_miniCourseDao != null) {
      return _miniCourseDao;
    } else {
      synchronized(this) {
        if(_miniCourseDao == null) {
          // This is built like the others, and all eight DAOs share this database and its open
          // helper.
          _miniCourseDao = new MiniCourseDao_Impl(this);
        }
        return _miniCourseDao;
      }
    }
  }
}
