/*
 * Moves the database from schema version 8 to 9 by adding nullable share_link and slug text
 * columns to courses, leaving both NULL for every existing course.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 9
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_8_9_Impl extends Migration {
  public AppDb_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `share_link` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `slug` TEXT DEFAULT NULL");
  }
}
