/*
 * Moves the database from schema version 9 to 10 by adding two nullable rating columns to courses:
 * rating_average as a real number and rating_my as an integer, both NULL for existing courses.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 10
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_9_10_Impl extends Migration {
  public AppDb_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `rating_average` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `courses` ADD COLUMN `rating_my` INTEGER DEFAULT NULL");
  }
}
