/*
 * Moves the database from schema version 16 to 17 by creating four empty tables: rubrics,
 * podcasts, hosts and host_groups. Each foreign-key column gets an index, as does podcasts.slug.
 * The tables form a parent chain: each podcast belongs to a rubric, each host group to a podcast
 * and each host to a group. Deleting or renumbering a parent cascades down that chain.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 17
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_16_17_Impl extends Migration {
  public AppDb_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `rubrics` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description_short` TEXT NOT NULL, `description_mini` TEXT, `status` INTEGER NOT NULL, `image` TEXT NOT NULL, `color` TEXT NOT NULL, `sort_logo` INTEGER NOT NULL, `next_podcast_slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Besides rubric_id, each podcast stores its own copy of the rubric's name, image and color,
    // and the foreign key ties only rubric_id to rubrics, so changing a rubric leaves these copies
    // as they were.
    db.execSQL("CREATE TABLE IF NOT EXISTS `podcasts` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `index` INTEGER NOT NULL, `status` INTEGER NOT NULL, `image` TEXT, `image_for_main_page` TEXT, `duration` INTEGER, `is_hit` INTEGER, `is_new` INTEGER, `published_at` TEXT NOT NULL, `progress` INTEGER NOT NULL, `is_finished` INTEGER NOT NULL, `preview_url` TEXT, `description` TEXT, `rutube_player_code` TEXT, `lesson_content` TEXT, `file_id` INTEGER, `updated_at` TEXT, `viewed_time` INTEGER, `max_viewed_time` INTEGER, `need_sync` INTEGER, `rubric_id` INTEGER NOT NULL, `rubric_name` TEXT NOT NULL, `rubric_image` TEXT NOT NULL, `rubric_color` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rubric_id`) REFERENCES `rubrics`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcasts_rubric_id` ON `podcasts` (`rubric_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcasts_slug` ON `podcasts` (`slug`)");
    // hosts is created before host_groups, which it references; SQLite checks foreign-key targets
    // only when rows are written, not at CREATE TABLE, so this order works.
    db.execSQL("CREATE TABLE IF NOT EXISTS `hosts` (`id_host` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `image` TEXT, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id_host`), FOREIGN KEY(`group_id`) REFERENCES `host_groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_hosts_group_id` ON `hosts` (`group_id`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `host_groups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `podcast_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`podcast_id`) REFERENCES `podcasts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_host_groups_podcast_id` ON `host_groups` (`podcast_id`)");
  }
}
