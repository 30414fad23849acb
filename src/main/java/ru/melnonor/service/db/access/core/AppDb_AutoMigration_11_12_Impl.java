/*
 * Moves the database from schema version 11 to 12 by rebuilding saved_files. It creates a new
 * table, copies every row across, drops the old table and renames the new one into place, because
 * SQLite's ALTER TABLE cannot redefine existing columns. Both indexes are then created again.
 */
package ru.melnonor.service.db.access.core;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 12
@SuppressWarnings("unchecked")
class AppDb_AutoMigration_11_12_Impl extends Migration {
  public AppDb_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_saved_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `kind` INTEGER NOT NULL, `download_id` INTEGER, `source_uri` TEXT, `uri` TEXT, `state` INTEGER NOT NULL, `title` TEXT NOT NULL, `create_date` TEXT NOT NULL, `update_date` TEXT NOT NULL, `complete_date` TEXT)");
    // Columns are named in both halves, so their order need not match the new table's declaration;
    // a row with NULL key, title or dates would fail the NOT NULL constraints here.
    db.execSQL("INSERT INTO `_new_saved_files` (`kind`,`id`,`state`,`complete_date`,`title`,`create_date`,`download_id`,`source_uri`,`uri`,`key`,`update_date`) SELECT `kind`,`id`,`state`,`complete_date`,`title`,`create_date`,`download_id`,`source_uri`,`uri`,`key`,`update_date` FROM `saved_files`");
    db.execSQL("DROP TABLE `saved_files`");
    db.execSQL("ALTER TABLE `_new_saved_files` RENAME TO `saved_files`");
    // Indexes vanish with the dropped table, so both are recreated after the rename; building the
    // unique one fails if any two copied rows share the same kind and key.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_files_state` ON `saved_files` (`state`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_files_kind_key` ON `saved_files` (`kind`, `key`)");
  }
}
