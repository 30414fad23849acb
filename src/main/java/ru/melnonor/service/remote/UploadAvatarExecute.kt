/*
 * Uploads an avatar image to userApi as a multipart form. executeUploadAvatar creates a single-use
 * UploadAvatarExecute and invokes it. invoke returns nothing: 200 and 204 complete normally, 403
 * logs the user out through sessionService, and any other status throws. Failures are logged and
 * rethrown. A host or timeout error becomes NoInternetException when no connection is available.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.melnonor.shared.exception.NoInternetException

private class UploadAvatarExecute(
    private val base: ApiServiceBase,
    private val impl: RemoteApiServiceImpl,
    private val avatarFileName: String,
    private val avatarBytes: ByteArray,
    private val avatarMimeType: String
) {
    suspend operator fun invoke() {
        try {
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            // The image goes under the form field "avatar" with the given file name. Offset 0 and
            // length avatarBytes.size send the whole array. toMediaTypeOrNull gives null for a
            // MIME string it cannot parse, and the part then has no media type.
            builder.addFormDataPart(
                "avatar",
                avatarFileName,
                avatarBytes.toRequestBody(
                    avatarMimeType.toMediaTypeOrNull(),
                    0,
                    avatarBytes.size
                )
            )

            val requestBody: RequestBody = builder.build()

            val response = impl.userApi.uploadAvatar(requestBody)

            when (response.code()) {
                200, 204 -> {
                    response.body()
                }
                // invoke returns Unit, so the caller sees no sign of a 403 other than the logout
                // itself.
                403 -> {
                    // 403: Forbidden
                    // запрашиваем выход пользователя
                    impl.sessionService.doLogout()
                }
                else -> {
                    throw Exception("Invalid code ${response.code()}")
                }
            }
        } catch (e: Throwable) {
            base.logger.e("Error execute web request: ${e::class.java.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> {
                    throw e
                }
                is UnknownHostException,
                is SocketTimeoutException -> {
                    // Only a confirmed loss of connection turns the failure into
                    // NoInternetException; otherwise the original exception propagates.
                    if (base.isInternetAvailable()) {
                        throw e
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> {
                    throw e
                }
            }
        }
    }
}

internal suspend fun RemoteApiServiceImpl.executeUploadAvatar(avatarFileName: String, avatarBytes: ByteArray, avatarMimeType: String) =
    UploadAvatarExecute(this, this, avatarFileName, avatarBytes, avatarMimeType)()
