/*
 * Reads and edits the courses table through Room, with every list query ordered by priority. The
 * plain and Flow reads return the same rows, and each Flow re-emits after Room sees a write to a
 * table its query reads. Because of this, the two filtered overloads also react to changes in
 * lessons and saved_files. The setters each run a single UPDATE OR FAIL statement keyed by course
 * id.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.CourseEntity
import ru.melnonor.shared.model.FileState

@Dao
interface CourseDao: CrudDao <Int, CourseEntity> {

    @Query(
        value = """ -- language=SQL
        SELECT * FROM courses 
        ORDER BY priority
        """
    )
    suspend fun getCourses(): List<CourseEntity>

    @Query(
        value = """ -- language=SQL
        SELECT * FROM courses 
        ORDER BY priority
        """
    )
    fun getCoursesFlow(): Flow<List<CourseEntity>>

    /**
     * Keeps a course when at least one of its lessons has a file in the given state. A lesson
     * without a file joins to a NULL state and never matches, so a course with no files is left
     * out.
     */
    @Transaction
    @Query(
        value = """ -- language=SQL
        SELECT * FROM courses 
        WHERE :countFilesInState IN (SELECT f.state FROM lessons l
        LEFT JOIN saved_files f ON l.file_id = f.id
        WHERE l.course_id = courses.id)
        ORDER BY priority
        """
    )
    fun getCoursesFlow(countFilesInState: FileState): Flow<List<CourseEntity>>

    /**
     * Keeps a course when the number of its lessons whose file is in the given state reaches
     * fileCountMinLimit. With a limit of 2, a course with three lessons and two matching files is
     * kept, but it is dropped with only one match. A limit of 0 keeps every course.
     */
    @Transaction
    @Query(
        value = """
        SELECT * FROM courses 
        WHERE :fileCountMinLimit <= (SELECT COUNT(l.id) FROM lessons l
        LEFT JOIN saved_files f ON l.file_id = f.id
        WHERE l.course_id = courses.id AND :countFilesInState IN (f.state))
        ORDER BY priority
        """
    )
    fun getCoursesFlow(
        countFilesInState: FileState, fileCountMinLimit: Int
    ): Flow<List<CourseEntity>>

    @Transaction
    @Query(""" /* language=SQL */
        SELECT * FROM courses WHERE id = :courseId
    """)
    fun getCourseFlow(courseId: Int): Flow<CourseEntity?>

    @Query("DELETE FROM courses")
    suspend fun purge()

    @Query(
        """
        UPDATE OR FAIL courses
        SET current_lesson_id = :lessonId
        WHERE id = :courseId 
    """
    )
    suspend fun setCurrentLessonId(courseId: Int, lessonId: Int)

    @Query(""" -- language=SQL
        UPDATE OR FAIL courses 
        SET is_hidden = :isHidden
        WHERE id = :courseId 
    """)
    /**
     * Returns the number of rows changed, so 0 means no course has this id.
     */
    suspend fun setCourseHidden(courseId: Int, isHidden: Boolean): Int

    @Query(""" -- language=SQL
        UPDATE OR FAIL courses 
        SET is_paid = :isPaid 
        WHERE id = :courseId
    """)
    suspend fun setCoursePaid(courseId: Int, isPaid: Boolean): Int

    @Query(""" -- language=SQL
        UPDATE OR FAIL courses 
        SET rating_my = :rating
        WHERE id = :courseId
    """)
    suspend fun setCourseRating(courseId: Int, rating: Int)

    @Query(""" -- language=SQL
       SELECT id FROM courses WHERE slug = :courseSlug
    """)
    suspend fun getCourseIdByCourseSlug(courseSlug: String): Int

    /**
     * Removes the courses whose ids are listed.
     */
    @Query(""" -- language=SQL
        DELETE from courses 
        WHERE id IN (:ids)
    """)
    suspend fun deleteAll(ids: List<Int>)
}
