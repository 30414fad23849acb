/*
 * Moves the database from schema version 13 to 14 by rebuilding lessons without the
 * youtube_video_id, youtube_360_url and youtube_720_url columns. The new table is filled by
 * copying every remaining column by name, then swapped in by drop and rename. The two indexes lost
 * with the old table are recreated, foreign keys are checked, and then the callback spec's
 * post-migrate hook runs.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 14
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_13_14_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDb.AutoMigration1314();

  public AppDb_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_lessons` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remote_uri` TEXT NOT NULL, `course_id` INTEGER NOT NULL, `file_id` INTEGER, `updated_at` TEXT, `viewed_time` INTEGER, `max_viewed_time` INTEGER, `need_sync` INTEGER, `_file_id` INTEGER, `_file_key` TEXT, `_file_kind` INTEGER, `_file_download_id` INTEGER, `_file_source_uri` TEXT, `_file_uri` TEXT, `_file_state` INTEGER, `_file_title` TEXT, `_file_create_date` TEXT, `_file_update_date` TEXT, `_file_complete_date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`file_id`) REFERENCES `saved_files`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
    // Every column of the new table is selected, so progress values and _file_* data survive; the
    // three YouTube columns are not selected and their values are lost when the old table is
    // dropped.
    db.execSQL("INSERT INTO `_new_lessons` (`max_viewed_time`,`image`,`course_id`,`_file_state`,`_file_title`,`remote_uri`,`_file_id`,`viewed_time`,`_file_key`,`_file_download_id`,`_file_source_uri`,`title`,`need_sync`,`_file_create_date`,`duration`,`_file_kind`,`updated_at`,`file_id`,`_file_uri`,`id`,`position`,`_file_complete_date`,`_file_update_date`) SELECT `max_viewed_time`,`image`,`course_id`,`_file_state`,`_file_title`,`remote_uri`,`_file_id`,`viewed_time`,`_file_key`,`_file_download_id`,`_file_source_uri`,`title`,`need_sync`,`_file_create_date`,`duration`,`_file_kind`,`updated_at`,`file_id`,`_file_uri`,`id`,`position`,`_file_complete_date`,`_file_update_date` FROM `lessons`");
    db.execSQL("DROP TABLE `lessons`");
    db.execSQL("ALTER TABLE `_new_lessons` RENAME TO `lessons`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lessons_file_id` ON `lessons` (`file_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lessons_course_id` ON `lessons` (`course_id`)");
    // Throws if any lesson now points at a course or saved file that does not exist.
    DBUtil.foreignKeyCheck(db, "lessons");
    // Runs only after the rebuilt table, its indexes and the foreign-key check are in place.
    this.callback.onPostMigrate(db);
  }
}
