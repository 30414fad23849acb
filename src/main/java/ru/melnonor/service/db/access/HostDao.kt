/*
 * Gives Room access to the hosts table, adding a read of every host row, in no set order, to the
 * shared CRUD calls.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.HostEntity

@Dao
interface HostDao : CrudDao<Int, HostEntity> {

    @Query(""" /* language=SQL */
        SELECT * FROM hosts
    """)
    suspend fun getHosts(): List<HostEntity>
}
