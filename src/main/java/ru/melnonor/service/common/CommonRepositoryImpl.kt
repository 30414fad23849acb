package ru.melnonor.service.common

import ru.melnonor.service.remote.adapter.api.CommonWebApi
import ru.melnonor.service.remote.mapping.toAppModel
import ru.melnonor.shared.infra.VersionProvider
import ru.melnonor.shared.model.CheckUpdates

/**
 * Asks the server whether this app version must or may be updated; a failed call throws.
 */
internal class CommonRepositoryImpl(
    private val commonWebApi: CommonWebApi,
    private val versionProvider: VersionProvider,
) : CommonRepository {
    override suspend fun checkUpdates(): CheckUpdates {
        // The running app version is sent so the answer applies to it.
        val response = commonWebApi.checkUpdates(version = versionProvider.appVersion)
        // Retrofit gives no body for a non-2xx status, so every error status throws here with its
        // code, e.g. "Invalid code 500". A 2xx response with no body throws too.
        return response.body()?.toAppModel() ?: throw Exception("Invalid code ${response.code()}")
    }
}
