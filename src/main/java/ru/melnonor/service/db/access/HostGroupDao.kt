/*
 * Gives Room access to the host_groups table, adding a read of the groups that belong to one
 * podcast id to the shared CRUD calls.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.HostGroupEntity

@Dao
interface HostGroupDao: CrudDao<Int, HostGroupEntity> {

    @Query(""" /* language=SQL */
        SELECT * FROM host_groups WHERE podcast_id = :podcastId
    """)
    suspend fun getHostGroups(podcastId: Int): List<HostGroupEntity>
}
