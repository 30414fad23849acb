/*
 * Parses a successful authentication reply by reading the whole body into a string and running the
 * AuthenticateResponseDto adapter built on impl.moshi.
 */
package ru.melnonor.service.remote

import okhttp3.ResponseBody
import ru.melnonor.service.remote.data.AuthenticateResponseDto
import ru.melnonor.service.remote.data.AuthenticateResponseDtoJsonAdapter

class AuthenticateResponseReader(
    private val impl: RemoteApiServiceImpl,
    private val body: ResponseBody,
) {
    fun invoke(): AuthenticateResponseDto? {
        // string() consumes the body, so a second invoke cannot read it again.
        val json = body.string()
        return AuthenticateResponseDtoJsonAdapter(impl.moshi).fromJson(json)
    }
}
