/*
 * Declares lesson operations keyed by Int ids; a lesson can be paired with a nullable SavedFile,
 * either once through getLessonsWithFiles or as a Flow for one course.
 */
package ru.melnonor.service.course

import kotlinx.coroutines.flow.Flow
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile

interface LessonRepository {
    suspend fun initLessonVideoFile(lessonId: Int): Long?

    suspend fun initLessonVideoFileUrl(lessonId: Int, fileId: Long)

    suspend fun saveLessonVideo(lessonId: Int)

    /**
     * needSync defaults to true, so callers must pass false explicitly to change that.
     */
    suspend fun updateLessonProgress(courseId: Int, lessonId: Int, progress: Long, needSync: Boolean = true)

    suspend fun getById(id: Int): Lesson?

    suspend fun getLessonsByCourseId(courseId: Int): List<Lesson>

    fun getLessonsByCourseIdFlow(courseId: Int): Flow<List<Pair<Lesson, SavedFile?>>>

    suspend fun deleteLessonVideo(lessonId: Int)

    suspend fun getLessonsWithFiles(): List<Pair<Lesson, SavedFile?>>

    suspend fun purge()
}
