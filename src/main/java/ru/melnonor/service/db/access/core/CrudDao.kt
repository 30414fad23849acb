/*
 * Generic Room operations shared by each DAO of AppDb, keyed by EntityKeyType. The non-suspend
 * operations block the calling thread.
 */
package ru.melnonor.service.db.access.core

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

interface CrudDao <EntityKeyType, EntityType: Any> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(entities: List<EntityType>)
    /**
     * REPLACE deletes a conflicting row before inserting and returns the new row ids in input
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllNewKeys(entities: List<EntityType>): List<Long>
    @Upsert
    fun upsert(entity: EntityType): Long // upsert for Room is update if exists, insert otherwise
    @Upsert
    fun upsertAll(entities: List<EntityType>)
    @Insert
    suspend fun insert(entity: EntityType): Long
    @Update
    fun update(entity: EntityType)
    @Update
    fun updateAll(entities: List<EntityType>)
    @Delete
    fun delete(entity: EntityType)
}
