/*
 * Room table row for one rubric keyed by id; descriptionMini is the only nullable column.
 */
package ru.melnonor.service.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rubric")
data class RubricEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val descriptionShort: String,
    val descriptionMini: String?,
    val status: Int,
    val image: String,
    val color: String,
    val sortLogo: Int,
    val slug: String
)
