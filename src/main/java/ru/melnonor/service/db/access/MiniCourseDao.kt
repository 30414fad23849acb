/*
 * Reads and updates the mini_courses table in id order. The Flow reads re-emit after writes to the
 * table, while getMiniCourses is a blocking call.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.MiniCourseEntity

@Dao
interface MiniCourseDao: CrudDao<Int, MiniCourseEntity> {

    @Query("DELETE FROM mini_courses")
    suspend fun purge()

    @Query(""" /* language=SQL */
            SELECT * FROM mini_courses ORDER BY id ASC
            """)
    fun getMiniCourses(): List<MiniCourseEntity>

    @Query(""" /* language=SQL */
            SELECT * FROM mini_courses ORDER BY id ASC
            """)
    fun getMiniCoursesFlow(): Flow<List<MiniCourseEntity>>

    @Query(""" /* language=SQL */
            SELECT * FROM mini_courses WHERE id = :id ORDER BY id ASC
            """)
    /**
     * Emits null while no mini course has this id.
     */
    fun getMiniCourseFlow(id: Int): Flow<MiniCourseEntity?>

    /**
     * Marks the mini course complete.
     */
    @Query("""
        UPDATE OR ROLLBACK mini_courses
        SET is_done = 1
        WHERE id = :id
    """)
    /**
     * Only ever sets is_done to 1; nothing here clears it.
     */
    suspend fun setMiniCourseDone(id: Int)
}
