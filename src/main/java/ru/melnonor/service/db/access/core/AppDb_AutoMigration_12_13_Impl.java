/*
 * Moves the database from schema version 12 to 13. It drops course_additions and adds four columns
 * to courses, then rebuilds lessons and courses by creating a new table, copying rows, dropping
 * the old one and renaming the new one. After the lessons rebuild it restores the indexes and
 * checks foreign keys. The new lessons columns for viewing progress and the _file_* columns start
 * as NULL, since the copy does not select them. The callback spec's post-migrate hook runs last,
 * once both tables are final.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 13
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_12_13_Impl extends Migration {
  /**
   * Spec whose onPostMigrate is called as the final step of migrate.
   */
  private final AutoMigrationSpec callback = new AppDb.AutoMigration1213();

  public AppDb_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `course_additions`");
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `files_count` INTEGER DEFAULT NULL");
    // Adding a NOT NULL column needs a default, so every existing course receives false here.
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `is_hidden` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `current_lesson_id` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `update_at` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_lessons` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remote_uri` TEXT NOT NULL, `youtube_video_id` TEXT, `course_id` INTEGER NOT NULL, `file_id` INTEGER, `updated_at` TEXT, `viewed_time` INTEGER, `max_viewed_time` INTEGER, `need_sync` INTEGER, `youtube_360_url` TEXT, `youtube_720_url` TEXT, `_file_id` INTEGER, `_file_key` TEXT, `_file_kind` INTEGER, `_file_download_id` INTEGER, `_file_source_uri` TEXT, `_file_uri` TEXT, `_file_state` INTEGER, `_file_title` TEXT, `_file_create_date` TEXT, `_file_update_date` TEXT, `_file_complete_date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`file_id`) REFERENCES `saved_files`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
    // updated_at, viewed_time, max_viewed_time and all _file_* columns are not selected, so every
    // migrated lesson holds NULL in them; need_sync is carried over.
    db.execSQL("INSERT INTO `_new_lessons` (`youtube_720_url`,`youtube_360_url`,`title`,`need_sync`,`duration`,`id`,`image`,`course_id`,`remote_uri`,`youtube_video_id`,`file_id`,`position`) SELECT `youtube_720_url`,`youtube_360_url`,`title`,`need_sync`,`duration`,`id`,`image`,`course_id`,`remote_uri`,`youtube_video_id`,`file_id`,`position` FROM `lessons`");
    db.execSQL("DROP TABLE `lessons`");
    db.execSQL("ALTER TABLE `_new_lessons` RENAME TO `lessons`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lessons_file_id` ON `lessons` (`file_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lessons_course_id` ON `lessons` (`course_id`)");
    // Throws if any lesson's course_id or file_id has no matching row in courses or saved_files,
    // since the rebuilt table declares both foreign keys.
    DBUtil.foreignKeyCheck(db, "lessons");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_courses` (`id` INTEGER NOT NULL, `slug` TEXT, `share_link` TEXT, `rating_my` INTEGER, `rating_average` REAL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `lessons_count` INTEGER NOT NULL, `target` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `price` INTEGER NOT NULL, `priority` INTEGER, `is_hidden` INTEGER NOT NULL DEFAULT false, `current_lesson_id` INTEGER, `update_at` TEXT, `files_count` INTEGER, PRIMARY KEY(`id`))");
    // The four columns added above are not copied, so in the rebuilt table is_hidden takes its
    // false default and files_count, current_lesson_id and update_at are NULL for every course.
    db.execSQL("INSERT INTO `_new_courses` (`image`,`rating_average`,`rating_my`,`title`,`priority`,`target`,`share_link`,`duration`,`price`,`id`,`slug`,`lessons_count`) SELECT `image`,`rating_average`,`rating_my`,`title`,`priority`,`target`,`share_link`,`duration`,`price`,`id`,`slug`,`lessons_count` FROM `courses`");
    db.execSQL("DROP TABLE `courses`");
    db.execSQL("ALTER TABLE `_new_courses` RENAME TO `courses`");
    // Called after both rebuilds, so the hook sees the final lessons and courses tables.
    this.callback.onPostMigrate(db);
  }
}
