/*
 * Upgrades the lessons table from version 7 to 8 by rebuilding it: the old table is renamed, a new
 * one is created, the rows are copied, and the old table is dropped. The steps run in one
 * transaction. endTransaction in the finally block rolls back unless setTransactionSuccessful was
 * reached, so a failing statement leaves the version 7 table in place.
 */
package ru.melnonor.service.db.access.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migrations {
    companion object {
        val migration_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.beginTransaction()
                    database.execSQL("ALTER TABLE lessons RENAME TO lessons_temp")
                    // A renamed table keeps its indices, and index names are unique across the
                    // schema, so these must be dropped before the new table recreates them under
                    // the same names.
                    database.execSQL("DROP INDEX index_lessons_file_id")
                    database.execSQL("DROP INDEX index_lessons_course_id")

                    // Deleting or renumbering a course cascades to its lessons, while deleting a
                    // saved file only clears file_id.
                    database.execSQL(
                        "create table lessons\n" +
                        "(\n" +
                        "\tid INTEGER not null primary key,\n" +
                        "\tcourse_id INTEGER not null references courses(id) on update cascade on delete cascade,\n" +
                        "\ttitle TEXT not null,\n" +
                        "\tposition INTEGER not null,\n" +
                        "\timage TEXT not null,\n" +
                        "\tremote_uri TEXT not null,\n" +
                        "\tduration INTEGER not null,\n" +
                        "\tfile_id INTEGER references saved_files(id) on update cascade on delete set null,\n" +
                        "\tprogress INTEGER,\n" +
                        "\tprogress_update_date TEXT,\n" +
                        "\tupdate_date TEXT not null,\n" +
                        "\tneed_sync INTEGER not null\n" +
                        ")"
                    )

                    database.execSQL("create index index_lessons_file_id on lessons (file_id)")
                    database.execSQL("create index index_lessons_course_id on lessons (course_id)")

                    // Columns are matched by position. Every copied lesson gets need_sync 0, so
                    // none is marked for sync after the upgrade.
                    database.execSQL(
                        "INSERT INTO lessons (id, course_id, title, position, image, remote_uri, duration, file_id, progress, progress_update_date, update_date, need_sync) " +
                        "SELECT id, course_id, title, position, image, remote_uri, duration, file_id, progress, progress_update_date, update_date, 0 " +
                        "FROM lessons_temp"
                    )

                    database.execSQL("DROP TABLE lessons_temp")

                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
