/*
 * Room row recording whether one mini course is done; callers supply its id, since Room does not
 * generate it.
 */
package ru.melnonor.service.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "miniCourse")
data class MiniCourseEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val isDone: Boolean

)
