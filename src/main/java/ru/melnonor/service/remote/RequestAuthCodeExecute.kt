/*
 * Requests a sign-in code for a phone number and turns the HTTP status into a ServiceResultCode.
 * executeRequestAuthCode passes the same RemoteApiServiceImpl as both base and impl to a
 * single-use RequestAuthCodeExecute and invokes it at once. invoke reads the trainer code and
 * config, then posts a SignInCodeRequestDto through authApi. Only status 200 returns a response
 * body.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.remote.data.SignInCodeRequestDto
import ru.melnonor.service.remote.data.SignInResponseDto
import ru.melnonor.shared.exception.NoInternetException

private class RequestAuthCodeExecute(
    private val base: ApiServiceBase,
    private val impl: RemoteApiServiceImpl,
    private val phone: String,
    private val privacyAgreement: Boolean,
    private val communicationAgreement: Boolean
) {
    suspend operator fun invoke(): Pair<ServiceResultCode, SignInResponseDto?> {
        try {
            val trainerCode = impl.remoteSettings.trainerCode
            val config = impl.configService.get()
            // The last DTO argument is positional and is true unless config.suppressAuthSmsSend is
            // set.
            val response = impl.authApi.signIn(
                SignInCodeRequestDto(
                    phone = phone,
                    privacyAgreement = privacyAgreement,
                    communicationAgreement = communicationAgreement,
                    key = trainerCode,
                    !config.suppressAuthSmsSend
                )
            )
            // Example: a 403 yields (NotEnoughData, null), while a 500 reaches else and throws;
            // the catch below then logs that exception and rethrows it.
            return when (response.code()) {
                200 ->
                    Pair(ServiceResultCode.Ok, response.body())
                400 ->
                    Pair(ServiceResultCode.IncorrectRequestData, null)
                401 ->
                    Pair(ServiceResultCode.ActionUnavailable, null)
                403 ->
                    Pair(ServiceResultCode.NotEnoughData, null)
                408 ->
                    Pair(ServiceResultCode.TemporaryUnavailable, null)
                else ->
                    throw Exception("Invalid code ${response.code()}")
            }
        } catch (e: Throwable) {
            // Every failure is logged first, including the exception thrown for an unknown status.
            base.logger.e("Error execute web request: ${e::class.java.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> {
                    throw e
                }
                is UnknownHostException,
                is SocketTimeoutException -> {
                    // A host or timeout failure is replaced by NoInternetException only when
                    // isInternetAvailable reports no connection; otherwise the original exception
                    // propagates.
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

internal suspend fun RemoteApiServiceImpl.executeRequestAuthCode(phone: String, privacyAgreement: Boolean, communicationAgreement: Boolean) =
    RequestAuthCodeExecute(this, this, phone, privacyAgreement, communicationAgreement)()
