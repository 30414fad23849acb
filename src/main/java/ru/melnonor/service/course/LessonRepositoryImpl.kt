/*
 * Manages lessons by reading them from a local DAO, mapping database rows to app models and
 * linking lesson videos to records in the file service. Every suspend method switches to the IO
 * dispatcher, while the flow variant returns a mapped database flow without switching. Saving a
 * video takes two steps: initLessonVideoFile creates a file record with no source and links it to
 * the lesson, then initLessonVideoFileUrl gives that record the lesson's video URL. Each progress
 * update also unhides the lesson's course.
 */
package ru.melnonor.service.course

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.melnonor.service.core.NowProvider
import ru.melnonor.service.db.access.CourseDao
import ru.melnonor.service.db.access.LessonDao
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.file.FileService
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile
import kotlin.math.max

internal class LessonRepositoryImpl(
    loggerFactory: LoggerFactory,
    private val lessonDao: LessonDao,
    private val courseDao: CourseDao,
    private val remoteApiService: RemoteApiService,
    private val fileService: FileService,
    private val nowProvider: NowProvider,
) :
    LessonRepository {

    /**
     * The tag is the runtime class's simple name, so a subclass would log under its own name.
     */
    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    override suspend fun getLessonsWithFiles(): List<Pair<Lesson, SavedFile?>> = withContext(Dispatchers.IO) {
        logger.v("Start getLessonsWithFiles()")

        val result = lessonDao.getLessonsWithFiles().map {
            // Pairs each lesson with its file model, or with null when the row has no linked file.
            it.toAppModel() to it.file?.toAppModel()
        }

        logger.v("Complete getLessonsWithFiles()")
        result
    }

    override suspend fun saveLessonVideo(lessonId: Int) {
        withContext(Dispatchers.IO) {
            logger.v("Start saveLessonVideo(LessonInfo)")
            val fileId = initLessonVideoFile(lessonId)
            // A null id means the lesson was not found, so the URL step is skipped.
            if (fileId != null) {
                initLessonVideoFileUrl(lessonId = lessonId, fileId = fileId)
            }
            logger.v("Complete saveLessonVideo(LessonInfo)")
        }
    }

    override suspend fun initLessonVideoFile(lessonId: Int): Long? = withContext(Dispatchers.IO) {
        logger.v("Start initLessonVideoFile(Int)")

        val lesson = lessonDao.get(lessonId)?.toAppModel()
        if (lesson == null) {
            logger.v("Complete initLessonVideoFile(Int)")
            return@withContext null
        }

        // The key is the lesson id as text, and the record starts with no source URI; the URL is
        // attached later by initLessonVideoFileUrl.
        val fileId = fileService.saveFile(
            key = lesson.id.toString(),
            kind = FileKind.LessonVideo,
            title = lesson.title,
            sourceUri = null
        )

        // Links the returned file id to the lesson so later reads and deleteLessonVideo can find
        // it.
        lessonDao.setLessonFile(lesson.id, fileId)

        logger.v("Complete initLessonVideoFile(Int)")
        return@withContext fileId
    }

    override suspend fun initLessonVideoFileUrl(lessonId: Int, fileId: Long) {
        withContext(Dispatchers.IO) {
            // Re-reads the lesson to get its video URL; if the lesson is gone by now, the file
            // record keeps a null source.
            val lesson = lessonDao.get(lessonId) ?: return@withContext

            fileService.setSourceUri(
                id = fileId,
                sourceUri = lesson.videoUrl,
            )
        }
    }

    override suspend fun getLessonsByCourseId(courseId: Int): List<Lesson> = withContext(Dispatchers.IO) {
        logger.v("Start getLessonsByCourseId(Int)")
        val lessons = lessonDao.getLessonsByCourseId(courseId).map { it.toAppModel() }
        logger.v("Complete getLessonsByCourseId(Int)")
        return@withContext lessons
    }

    /**
     * The start and complete logs run once, when the flow is built, not when it is collected; the
     * mapping runs on every emission.
     */
    override fun getLessonsByCourseIdFlow(courseId: Int): Flow<List<Pair<Lesson, SavedFile?>>> {
        logger.v("Start getLessonsByCourseId(Int)")
        val lessons = lessonDao.getLessonsByCourseIdFlow(courseId).map { lessons ->
            lessons.map {
                it.toAppModel() to it.file?.toAppModel()
            }
        }
        logger.v("Complete getLessonsByCourseId(Int)")
        return lessons
    }

    override suspend fun deleteLessonVideo(lessonId: Int) {
        withContext(Dispatchers.IO) {
            logger.v("Start deleteLessonVideo(Int)")

            // Returns early when the lesson is missing or has no file linked, so nothing is
            // deleted.
            val fileId = lessonDao.get(lessonId)?.toAppModel()?.fileId
            if (fileId == null) return@withContext

            fileService.deleteFile(fileId)

            logger.v("Complete deleteLessonVideo(Int)")
        }
    }

    override suspend fun getById(id: Int): Lesson? = withContext(Dispatchers.IO) {
        logger.v("Start getById(Int)")
        val lesson = lessonDao.get(id)?.toAppModel()
        logger.v("Complete getById(Int)")
        return@withContext lesson
    }

    override suspend fun updateLessonProgress(courseId: Int, lessonId: Int, progress: Long, needSync: Boolean) {
        withContext(Dispatchers.IO) {
            logger.v("Start updateLessonProgress(Int, Int, Long, Boolean)")

            // A missing lesson counts as an old maximum of 0.
            val oldMaxTime = lessonDao.get(lessonId)?.maxViewedTime ?: 0

            // viewedTime always takes the new position, but maxViewedTime only grows. For example,
            // an old maximum of 120 and progress of 90 store 90 and 120.
            lessonDao.updateLessonProgress(
                lessonId = lessonId,
                viewedTime = progress,
                maxViewedTime = max(oldMaxTime, progress.toInt()),
                updatedAt = nowProvider.nowLocal(),
                needSync = needSync
            )

            // Any progress update marks the course as not hidden.
            courseDao.setCourseHidden(courseId, false)

            logger.v("Complete updateLessonProgress(Int, Int, Long, Boolean)")
        }
    }

    override suspend fun purge() {
        withContext(Dispatchers.IO) {
            logger.v("Start purge()")
            // Clears lesson data through the DAO only; it does not delete files through the file
            // service.
            lessonDao.purge()
            logger.v("Complete purge()")
        }
    }
}
