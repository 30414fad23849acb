/*
 * Checks the Room DAOs and FileRepositoryImpl against an in-memory AppDb built fresh for each test
 * instance. Main-thread queries are allowed so the calls can run inside runBlocking on the test
 * thread. The course test covers insert rules, priority ordering, saved-file counts per course and
 * deletion. The file test walks one download through its states, using conditional and
 * unconditional updates. The course, lesson and file helpers fill every other column with fixed
 * values; file uses id 0 so the database assigns one.
 */
package ru.melnonor.service.db

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melnonor.service.core.NowProvider
import ru.melnonor.service.db.access.core.AppDb
import ru.melnonor.service.db.model.CourseEntity
import ru.melnonor.service.db.model.LessonEntity
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.SavedFile

@RunWith(RobolectricTestRunner::class)
class DbTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() {
        db.close()
        // stopKoin clears the global Koin context so the next test's setup does not find one
        // already running.
        stopKoin()
    }

    /**
     * priority is the fifteenth argument; course(1, 2) gives id 1, slug "c1" and priority 2.
     */
    private fun course(id: Int, priority: Int) = CourseEntity(id, "c$id", null, null, null, "Course $id", "img", 2, 0, 60,
        0, false, null, null, priority, false, null, null, null)

    private fun lesson(id: Int, courseId: Int) = LessonEntity(id, "Lesson $id", "img", 30, id, "video", courseId, null, null,
        null, null, null, null)

    /** Courses and lessons: insert, upsert, flows, the saved-file counts per course and deleting the ids listed. */
    @Test
    fun coursesAndLessons() = runBlocking {
        val courses = db.courseDao()
        courses.insertAll(listOf(course(1, 2), course(2, 1)))
        // A second insertAll of id 1 with priority 5 leaves the stored row as it was. Had it
        // replaced it, the order below would be 2, 3, 1 instead of 2, 1, 3.
        courses.insertAll(listOf(course(1, 5)))
        courses.upsert(course(3, 3))
        db.lessonDao().insertAll(listOf(lesson(10, 1), lesson(11, 1), lesson(20, 2)))
        // Ordered by ascending priority: course 2 (1), course 1 (2), course 3 (3).
        assertEquals(listOf(2, 1, 3), courses.getCoursesFlow().first().map { it.id })
        assertNull(courses.getCourseFlow(99).first())
        assertEquals(3, courses.getCourseIdByCourseSlug("c3"))

        val files = FileRepositoryImpl(db, NowProvider())
        // trySaveFile returns the new row id, which is then linked to lesson 10 of course 1.
        val fileId = files.trySaveFile(file("10"))
        db.lessonDao().setLessonFile(10, fileId)
        files.changeState(fileId, FileState.Saved)
        // Counts files in the given state through each course's lessons: course 1 has one saved
        // file, course 2's lesson has none, and course 3 has no lessons. The list is sorted by id
        // because only the counts matter here.
        assertEquals(listOf(1 to 1, 2 to 0, 3 to 0),
            courses.getCoursesFlow(FileState.Saved).first().map { it.id to it.filesCount }.sortedBy { it.first })
        assertEquals(listOf(fileId), files.getFilesByCourseId(1).first().map { it.id })

        courses.deleteAll(listOf(3))
        assertEquals(listOf(2, 1), courses.getCourses().map { it.id })
        // purge empties the tables, so course 1's lessons are gone as well.
        courses.purge()
        assertEquals(emptyList<LessonEntity>(), db.lessonDao().getLessonsByCourseId(1))
    }

    /** The file states of a download, as FileServiceImpl moves them through FileRepositoryImpl. */
    @Test
    fun fileStateTransitions() = runBlocking {
        val files = FileRepositoryImpl(db, NowProvider())
        val id = files.trySaveFile(file("10"))
        // A second file with the same key is not stored, and -1 is returned instead of an id.
        assertEquals(-1L, files.trySaveFile(file("10")))
        files.trySaveFile(file("11"))

        // Moves every file in state New to Enqueuing and returns the number of rows changed, 2
        // here for keys "10" and "11".
        assertEquals(2, files.tryUpdateState(FileState.Enqueuing, FileState.New, FileState.allInProcess))
        files.updateDownloadState(id, FileState.Loading, 7, "file:///video.mp4")
        assertEquals(FileState.Loading to "file:///video.mp4", files.getFileByDownloadId(7)!!.let { it.state to it.uri })
        // Conditional change: the file is now Loading, not Enqueuing, so nothing is updated and 0
        // comes back.
        assertEquals(0, files.changeState(id, FileState.New, oldState = FileState.Enqueuing))
        files.updateStateByDownload(7, FileState.Saved)
        assertEquals(listOf(id), files.getByStates(listOf(FileState.Saved)).map { it.id })
        // Without oldState the change applies whatever the current state, so one row is updated.
        assertEquals(1, files.changeState(id, FileState.Error))
        assertEquals(FileState.Error, files.getFile(id)!!.state)
    }

    /**
     * The same now() value fills both timestamp fields.
     */
    private fun file(key: String) = NowProvider().now().let {
        SavedFile(0, key, FileKind.LessonVideo, null, null, null, FileState.New, "Lesson", it, it, null)
    }
}
