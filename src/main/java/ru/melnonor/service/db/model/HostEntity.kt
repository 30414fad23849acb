/*
 * Maps one host to a row of the Room table "host", which stores a reference to its group in
 * group_id.
 */
package ru.melnonor.service.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on group_id speeds up lookups of all hosts in one group.
 */
@Entity(
    "host",
    indices = [
        Index("group_id"),
    ]
)
/**
 * Here idHost is the primary key, stored under the column name id_host.
 */
data class HostEntity(
    @PrimaryKey @ColumnInfo("id_host") val idHost: Int,
    val name: String,
    val description: String?,
    val image: String?,
    @ColumnInfo("group_id") val groupId: Int,
)
