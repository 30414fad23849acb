package ru.melnonor.service.course

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.melnonor.service.db.access.CourseDao
import ru.melnonor.service.db.access.LessonDao
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.mapping.toEntity
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.Lesson

/**
 * Keeps a local course and lesson store in step with the remote API: the read methods expose DAO
 * rows as app models, and the sync methods merge server data into the DAOs while keeping fields
 * that only this device sets.
 */
class CourseRepositoryImpl(
    loggerFactory: LoggerFactory,
    private val remoteApiService: RemoteApiService,
    private val courseDao: CourseDao,
    private val lessonDao: LessonDao,
) : CourseRepository {

    /**
     * The log tag is the runtime class's simple name, so a subclass would log under its own name.
     */
    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    override fun getCoursesFlow(): Flow<List<Course>> {
        logger.v("Start getCoursesFlow()")
        // The "Complete" message is logged when the Flow is built, not when it emits, because also
        // runs on the returned Flow object at once.
        return courseDao.getCoursesFlow()
            .map { list ->
                list.map { it.toAppModel() }
            }.also {
                logger.v("Complete getCoursesFlow()")
            }
    }

    override fun getSavedCoursesFlow(): Flow<List<Course>> {
        logger.v("Start getSavedCourses()")
        // The DAO is asked to count files in the Saved state, and a null count is treated as zero.
        // For example, courses with counts 2, 0 and null leave only the first.
        return courseDao.getCoursesFlow(countFilesInState = FileState.Saved)
            .map { list ->
                list.map { it.toAppModel() }
                    .filter { (it.savedFileCount ?: 0) > 0 }
            }.also {
                logger.v("Complete getSavedCourses()")
            }
    }

    override fun getCoursesWithSavedFilesCountFlow(): Flow<List<Course>> {
        logger.v("Start getSavedCourses()")
        // Uses the same query as getSavedCoursesFlow but does not filter, so courses with zero
        // saved files stay in the list with their count.
        return courseDao.getCoursesFlow(countFilesInState = FileState.Saved)
            .map { list ->
                list.map { it.toAppModel() }
            }.also {
                logger.v("Complete getSavedCourses()")
            }
    }

    override fun getLessonsFlow(): Flow<List<Lesson>> {
        logger.v("Start getLessonsFlow()")
        return lessonDao.getLessonsFlow()
            .map { lessons -> lessons.map { it.toAppModel() } }
            .also {
                logger.v("Complete getCoursesFlow()")
            }
    }

    override fun getCourseFlow(courseId: Int): Flow<Course?> {
        logger.v("Start getCourse(Int)")
        // A missing course comes through as null rather than being dropped, so collectors can tell
        // when a course was deleted.
        return courseDao.getCourseFlow(courseId)
            .map { it?.toAppModel() }
            .also {
                logger.v("Complete getCourse(Int)")
            }
    }

    override suspend fun getCourseIdByCourseSlug(courseSlug: String): Int {
        logger.v("Start getCourseIdByCourseSlug(String)")
        return courseDao.getCourseIdByCourseSlug(courseSlug).also {
            logger.v("Complete getCourseIdByCourseSlug(String)")
        }
    }

    /**
     * The DAO write runs on the IO dispatcher. The value kept here is carried over by
     * updateCourses when the course list is refreshed from the server.
     */
    override suspend fun setCourseCurrentLessonId(courseId: Int, lessonId: Int) = withContext(Dispatchers.IO) {
        logger.v("Start setCourseCurrentLessonId(Int, Int)")
        courseDao.setCurrentLessonId(courseId, lessonId)
        logger.v("Complete setCourseCurrentLessonId(Int, Int)")
    }

    override suspend fun purge() = withContext(Dispatchers.IO) {
        logger.v("Start purge()")
        courseDao.purge()
        logger.v("Complete purge()")
    }

    override suspend fun rateCourse(courseId: Int, rating: Int, comment: String?) {
        logger.v("Start rateCourse(Int, Int, String?)")
        // Only sends the rating to the server; the local rating column is changed separately by
        // rateCourseLocally.
        remoteApiService.rateCourse(
            courseId = courseId,
            rating = rating,
            comment = comment
        )
        logger.v("Complete rateCourse(Int, Int, String?)")
    }

    override suspend fun rateCourseLocally(courseId: Int, rating: Int)  {
        logger.v("Start rateCourseLocally(Int, Int)")
        courseDao.setCourseRating(courseId = courseId, rating = rating)
        logger.v("Complete rateCourseLocally(Int, Int)")
    }

    override suspend fun syncCourses() {
        // Pending local viewing times are pushed first, and the sync stops if any push fails.
        // Otherwise updateLessonsProgress would overwrite local times that never reached the
        // server.
        if (!sendLessonsViewedTime()) return

        updateCourses()
        updateLessonsProgress()
    }

    /**
     * Returns true only when every pending lesson that has a viewed time was sent. Lessons without
     * a viewed time are skipped and stay marked for sync.
     */
    override suspend fun sendLessonsViewedTime(): Boolean {
        lessonDao.getBySyncState(needSync = true)
            .map { it.toAppModel() }
            .forEach { lesson ->
                lesson.viewedTime?.let {
                    // This return exits sendLessonsViewedTime itself, because forEach and let are
                    // inline. The rest of the loop is abandoned, and lessons sent before it keep
                    // their cleared flag.
                    val updateAt = lesson.updateAt ?: return false

                    val result = remoteApiService.setVideoProgress(
                        lessonId = lesson.id,
                        time = it,
                        updateAt = updateAt
                    )

                    if (!result) {
                        return false
                    }

                    // The sync flag is cleared only after the server accepts the update, so a
                    // failed or interrupted run resends that lesson next time.
                    lessonDao.setSyncState(
                        id = lesson.id,
                        needSync = false
                    )
                }
            }

        return true
    }

    private suspend fun updateLessonsProgress() {
        // map is used only for its side effects. A started course with a null lesson list is
        // skipped, and each listed lesson overwrites its local progress and update time.
        remoteApiService.getStartedCourses()
            .map {
                it.lesson?.map {
                    lessonDao.update(
                        id = it.id,
                        updateAt = it.updatedAt,
                        viewedTime = it.viewedTime,
                        maxViewedTime = it.maxViewedTime
                    )
                }
            }
    }

    private suspend fun updateCourses() {
        val coursesApi = remoteApiService.getCourses()
        val coursesDb = courseDao.getCourses()

        val existCourses = mutableListOf<Course>()
        val newCourses = mutableListOf<Course>()

        // Each remote course is matched to a local row by id with a linear search, which splits
        // the server list into updates and inserts.
        coursesApi.map { remoteCourse ->
            val localCourse = coursesDb.firstOrNull { it.id == remoteCourse.id }
            if (localCourse != null) {
                // isHidden and currentLessonId are set only on this device, so they are copied
                // from the local row and survive the refresh.
                existCourses.add(remoteCourse.copy(
                    isHidden = localCourse.isHidden,
                    currentLessonId = localCourse.currentLessonId
                ))
            } else {
                newCourses.add(remoteCourse)
            }
        }

        if (existCourses.isNotEmpty()) {
            courseDao.updateAll(existCourses.map { it.toEntity(it.getMaxLessonUpdateAt()) })
        }

        if (newCourses.isNotEmpty()) {
            courseDao.insertAll(newCourses.map { it.toEntity(it.getMaxLessonUpdateAt()) })
        }

        // Local courses whose ids no longer appear in the server list are deleted.
        val toDelete = coursesDb.filter { itemDb ->
            coursesApi.none { itemApi -> itemDb.id == itemApi.id }
        }.map { it.id }

        if (toDelete.isNotEmpty()) {
            courseDao.deleteAll(toDelete)
        }

        // Lessons are merged only after the course rows have been written, one course at a time.
        coursesApi.map { it ->
            updateLessons(it.id, it.lessons)
        }
    }

    private suspend fun updateLessons(courseId: Int, remoteLessons: List<Lesson>) {
        val localLessons = lessonDao.getLessonsByCourseId(courseId)

        val existLocalLessons = mutableListOf<Lesson>()
        val newLocalLessons = mutableListOf<Lesson>()

        remoteLessons.map { remoteLesson ->
            val localLesson = localLessons.firstOrNull { it.id == remoteLesson.id }
            if (localLesson != null) {
                // fileId, updateAt and the viewing times are kept from the local row, so a list
                // refresh does not reset downloads or progress. Progress is refreshed afterwards
                // by updateLessonsProgress.
                existLocalLessons.add(remoteLesson.copy(
                    fileId = localLesson.fileId,
                    updateAt = localLesson.updateAt,
                    viewedTime = localLesson.viewedTime,
                    maxViewedTime = localLesson.maxViewedTime
                ))
            } else {
                newLocalLessons.add(remoteLesson)
            }
        }

        if (existLocalLessons.isNotEmpty()) {
            lessonDao.updateAll(existLocalLessons.map { it.toEntity() })
        }
        if (newLocalLessons.isNotEmpty()) {
            lessonDao.insertAll(newLocalLessons.map { it.toEntity() })
        }

        // For example, with local ids 1, 2, 3 and remote ids 2, 3, 4: lessons 2 and 3 are updated,
        // 4 is inserted and 1 is deleted.
        val toDelete: List<Int> = localLessons.filter { local ->
            remoteLessons.none { remote -> remote.id == local.id }
        }.map { it.id }

        if (toDelete.isEmpty()) {
            return
        }

        lessonDao.deleteAll(toDelete)
    }

    /**
     * Changes only the local flag; updateCourses keeps it when it merges server data.
     */
    override suspend fun setStartedHidden(courseId: Int, hidden: Boolean) = withContext(Dispatchers.IO) {
        logger.v("Start setStartedHidden(Int, Boolean)")

        courseDao.setCourseHidden(courseId = courseId, isHidden = hidden)

        logger.v("Complete setStartedHidden(Int, Boolean)")
    }

    override suspend fun makeCoursePaid(courseId: Int) = withContext(Dispatchers.IO) {
        logger.v("Start makeCoursePaid(Int)")

        // Sets isPaid only in the local database; nothing is sent to the server.
        courseDao.setCoursePaid(courseId = courseId, isPaid = true)

        logger.v("Complete makeCoursePaid(Int)")
    }
}
