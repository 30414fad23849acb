/*
 * Manages the rubrics table, read in id order either once or as a Flow that re-emits after writes
 * to rubrics. Rows are removed all at once or by id.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.RubricEntity

@Dao
interface RubricDao : CrudDao<Int, RubricEntity> {

    @Query(""" /* language=SQL */
            SELECT * FROM rubrics ORDER BY id ASC
            """)
    fun getRubricsFlow(): Flow<List<RubricEntity>>

    @Query(""" /* language=SQL */
            SELECT * FROM rubrics ORDER BY id ASC 
            """)
    suspend fun getRubrics(): List<RubricEntity>

    @Query(""" /* language=SQL */
            DELETE FROM rubrics
            """)
    suspend fun purge()

    @Query(
        """ /* language=SQL */
        UPDATE OR ROLLBACK rubrics
        SET next_podcast_slug = :slug WHERE id = :idRubric
    """
    )
    /**
     * Writes the slug into next_podcast_slug; an unknown idRubric updates no row and raises no
     * error.
     */
    suspend fun setCurrentPodcastSlug(idRubric: Int, slug: String)

    /**
     * Deletes the rubrics listed; an empty list removes none.
     */
    @Query(""" /* language=SQL */
        DELETE from rubrics WHERE id IN (:ids)
    """)
    suspend fun deleteAll(ids: List<Int?>?)

}
