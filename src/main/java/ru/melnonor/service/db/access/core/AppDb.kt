/*
 * Declares the Room database: its eight entity tables, the converters that map enums and date-time
 * values to columns, and one abstract accessor per DAO, which Room implements in generated code.
 * buildDatabase opens it, and Migrations supplies the upgrade path Room takes when the stored
 * version is lower than DATABASE_VERSION.
 */
package ru.melnonor.service.db.access.core

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.melnonor.service.db.convert.EnumConverter
import ru.melnonor.service.db.convert.LocalDateTimeConverter
import ru.melnonor.service.db.convert.OffsetDateTimeConverter
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.melnonor.service.db.access.CourseDao
import ru.melnonor.service.db.access.HostDao
import ru.melnonor.service.db.access.HostGroupDao
import ru.melnonor.service.db.access.LessonDao
import ru.melnonor.service.db.access.LessonFileDao
import ru.melnonor.service.db.access.MiniCourseDao
import ru.melnonor.service.db.access.PodcastDao
import ru.melnonor.service.db.access.RubricDao
import ru.melnonor.service.db.model.CourseEntity
import ru.melnonor.service.db.model.HostEntity
import ru.melnonor.service.db.model.HostGroupEntity
import ru.melnonor.service.db.model.LessonEntity
import ru.melnonor.service.db.model.LessonFileEntity
import ru.melnonor.service.db.model.MiniCourseEntity
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.service.db.model.RubricEntity

@Database(
    entities = [RubricEntity::class, PodcastEntity::class,
        HostEntity::class, HostGroupEntity::class,
        CourseEntity::class, LessonEntity::class, LessonFileEntity::class, MiniCourseEntity::class],
    version = AppDb.DATABASE_VERSION
)
/**
 * These converters apply to every DAO of this database, so enum parameters such as file states and
 * the DAOs' date-time parameters are bound through them.
 */
@Suppress("SpellCheckingInspection")
@TypeConverters(EnumConverter::class, LocalDateTimeConverter::class, OffsetDateTimeConverter::class)

abstract class AppDb: RoomDatabase() {

    abstract fun rubricDao(): RubricDao
    abstract fun podcastDao(): PodcastDao
    abstract fun hostDao(): HostDao
    abstract fun hostGroupDao(): HostGroupDao
    abstract fun courseDao(): CourseDao
    abstract fun lessonDao(): LessonDao
    abstract fun lessonFileDao(): LessonFileDao
    abstract fun miniCourseDao(): MiniCourseDao

    class AutoMigration1213 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // Room applies the schema changes itself; nothing to do afterwards
        }
    }

    class AutoMigration1314 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }

    companion object {
        /**
         * Room compares this with the version stored in the file when opening it. It must rise
         * whenever an entity's schema changes, or Room refuses to open the database.
         */
        const val DATABASE_VERSION = 17
        const val NULL_KEY = 0
    }
}
