/*
 * Maps a course DTO to the app's Course model, lessons included.
 */
package ru.melnonor.service.remote.mapping

import ru.melnonor.service.remote.data.CourseDto
import ru.melnonor.shared.model.Course

/**
 * isPaid is true only when the DTO value is 1. Hidden and current-lesson state start as false and
 * null, and lessons are sorted by position before each one gets this course's id.
 */
fun CourseDto.toAppModel(): Course = Course(
    id = id,
    slug = slug,
    shareLink = shareLink,
    ratingMy = ratingMy,
    ratingAverage = ratingAverage,
    title = title,
    image = image,
    lessonsCount = lessonsCount,
    tag = tag,
    duration = duration,
    price = price,
    isPaid = isPaid == 1,
    courseDescription = courseDescription.orEmpty(),
    courseAboutSpeaker = courseAboutSpeaker.orEmpty(),
    priority = priority,
    isHidden = false,
    currentLessonId = null,
    lessons = lessons.sortedBy { it.position }.map { it.toAppModel(courseId = id) },
    null,
)
