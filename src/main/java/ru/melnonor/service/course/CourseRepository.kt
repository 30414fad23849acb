/*
 * Declares course operations: suspend functions do one-shot work keyed by an Int course id, while
 * the non-suspend functions return Flows of Course or Lesson lists that callers collect for
 * ongoing updates.
 */
package ru.melnonor.service.course

import kotlinx.coroutines.flow.Flow
import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.Lesson

interface CourseRepository {
    suspend fun syncCourses()
    suspend fun rateCourse(courseId: Int, rating: Int, comment: String?)

    suspend fun rateCourseLocally(courseId: Int, rating: Int)

    /**
     * The result is nullable, so callers must handle a slug that yields no id.
     */
    suspend fun getCourseIdByCourseSlug(courseSlug: String): Int?

    suspend fun setCourseCurrentLessonId(courseId: Int, lessonId: Int)

    suspend fun makeCoursePaid(courseId: Int)

    suspend fun sendLessonsViewedTime(): Boolean

    fun getSavedCoursesFlow(): Flow<List<Course>>

    fun getCoursesWithSavedFilesCountFlow(): Flow<List<Course>>
    fun getCoursesFlow(): Flow<List<Course>>
    fun getLessonsFlow(): Flow<List<Lesson>>
    suspend fun setStartedHidden(courseId: Int, hidden: Boolean)

    fun getCourseFlow(courseId: Int): Flow<Course?>

    suspend fun purge()
}
