/*
 * Opens the Room database file app_database.db. Stored versions 1 to 6 and any downgrade are wiped
 * and recreated, and version 7 is upgraded by migration_7_8.
 */
package ru.melnonor.service.db.access.core

import android.content.Context
import androidx.room.Room

fun buildDatabase(context: Context): AppDb {
    return Room.databaseBuilder(
        context,
        AppDb::class.java,
        "app_database.db"
    )
        .fallbackToDestructiveMigrationFrom(
            *(1..6).toList().toIntArray() // Fallback to destructive migration for versions prior to 7
        )
        .fallbackToDestructiveMigrationOnDowngrade()
        .addMigrations(Migrations.migration_7_8)
        .build()
}
