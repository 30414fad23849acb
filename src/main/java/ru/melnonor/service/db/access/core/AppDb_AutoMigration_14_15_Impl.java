/*
 * Moves the database from schema version 14 to 15 by adding three columns to courses; existing
 * courses get NULL for the two text fields.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 15
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_14_15_Impl extends Migration {
  public AppDb_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `course_about_speaker` TEXT DEFAULT NULL");
    // A NOT NULL column can only be added with a default, so every existing course gets false.
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `is_paid` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `course_description` TEXT DEFAULT NULL");
  }
}
