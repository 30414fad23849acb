/*
 * Maps a titled host group, tied to a podcast id, to the table "host_group".
 */
package ru.melnonor.service.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key id is supplied by the caller.
 */
@Entity("host_group")
data class HostGroupEntity(
    @PrimaryKey val id: Int,
    val title: String,
    @ColumnInfo("podcast_id") val podcastId: Int,
)
