/*
 * Moves the database from schema version 15 to 16 by creating the mini_courses table, which starts
 * empty; IF NOT EXISTS leaves any existing table of that name as it is.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 16
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_15_16_Impl extends Migration {
  public AppDb_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `mini_courses` (`id` INTEGER NOT NULL, `is_done` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
  }
}
