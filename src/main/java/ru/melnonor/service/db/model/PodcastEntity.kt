/*
 * Room table row for one podcast, with its rubric's id, name, image and color stored in the same
 * row next to the playback progress and sync fields.
 */
package ru.melnonor.service.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike the other entities here, this is a plain class, so equality is by reference and there is
 * no copy.
 */
@Entity(tableName = "podcast")
class PodcastEntity (
    @PrimaryKey
    val id: Int,
    val title: String,
    val slug: String,
    val index: Int,
    val status: Int,
    val image: String?,
    val imageMainPage: String?,
    val duration: Int?,
    val isHit: Boolean?,
    val isNew: Boolean?,
    val publishedAt: String,
    val progress: Int,
    val isFinished: Boolean,

    val preview: String?,
    val description: String?,
    val playerCode: String?,
    val contentUrl: String?,
    val fileId: Long?,
    val updateAt: String?,
    val viewedTime: Int?,
    val maxViewedTime: Int?,
    val needSync: Boolean?,
    val rubricId: Int,
    val rubricName: String,
    val rubricImage: String,
    val rubricColor: String
)
