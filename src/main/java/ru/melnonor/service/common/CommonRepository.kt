/*
 * Contract for the update check; CommonRepositoryImpl is the implementation the service module
 * binds to it.
 */
package ru.melnonor.service.common

import ru.melnonor.shared.model.CheckUpdates

interface CommonRepository {
    suspend fun checkUpdates(): CheckUpdates
}
