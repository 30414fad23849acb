/*
 * Moves the database from schema version 10 to 11 by adding youtube_720_url, youtube_360_url and
 * youtube_video_id to lessons as nullable text columns, so each existing lesson gets NULL in all
 * three.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 11
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_10_11_Impl extends Migration {
  public AppDb_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `lessons` ADD COLUMN `youtube_720_url` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `lessons` ADD COLUMN `youtube_360_url` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `lessons` ADD COLUMN `youtube_video_id` TEXT DEFAULT NULL");
  }
}
