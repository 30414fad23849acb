/*
 * Parses a 403 authentication reply by reading the whole body into a string and running the
 * AuthenticateRequiredResponseDto adapter built on impl.moshi.
 */
package ru.melnonor.service.remote

import okhttp3.ResponseBody
import ru.melnonor.service.remote.data.AuthenticateRequiredResponseDto
import ru.melnonor.service.remote.data.AuthenticateRequiredResponseDtoJsonAdapter

class AuthenticateRequiredResponseReader(
    private val impl: RemoteApiServiceImpl,
    private val body: ResponseBody,
) {
    fun invoke(): AuthenticateRequiredResponseDto? {
        // string() consumes the body, so invoke can read it only once.
        val json = body.string()
        return AuthenticateRequiredResponseDtoJsonAdapter(impl.moshi).fromJson(json)
    }
}
