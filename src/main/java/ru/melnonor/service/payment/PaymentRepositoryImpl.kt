/*
 * Wraps the payment web API calls for promocode checks, order creation and payment status updates,
 * and turns their HTTP status codes into results. Each call runs inside the inherited execute
 * block. Codes 200 and 204 map the body's data to an app model, 403 logs the session out and
 * yields null, and any other code throws. order picks the free-webinar endpoint only for webinar
 * or seminar items marked free. Every order request carries the isTestPayment value from
 * remoteSettings.
 */
package ru.melnonor.service.payment

import ru.melnonor.service.remote.ApiServiceBase
import ru.melnonor.service.remote.adapter.RemoteSettings
import ru.melnonor.service.remote.adapter.api.PaymentWebApi
import ru.melnonor.service.remote.data.payment.CheckPromocodeRequestDto
import ru.melnonor.service.remote.data.payment.OrderRequestDto
import ru.melnonor.service.remote.data.payment.PaymentUpdateRequestDto
import ru.melnonor.service.remote.mapping.payment.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.OrderData
import ru.melnonor.shared.model.payment.PaymentItemType

class PaymentRepositoryImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val paymentWebApi: PaymentWebApi,
    private val remoteSettings: RemoteSettings,
) : ApiServiceBase(loggerFactory, sessionService), PaymentRepository {

    /**
     * A 400 gives an invalid result instead of throwing, so callers can tell a rejected code from
     * a failed request.
     */
    override suspend fun checkPromocode(
        code: String,
        itemId: Int,
        itemType: String
    ): CheckPromocodeData? = execute {
        val response = paymentWebApi.checkPromocode(
            CheckPromocodeRequestDto(code, itemId, itemType)
        )
        when (response.code()) {
            200, 204 -> {
                // Yields null when the body or its data is missing, which can happen with a 204.
                return@execute response.body()?.data?.toAppModel(true, code)
            }
            // The server rejected the promocode
            400 -> {
                return@execute CheckPromocodeData(isValid = false)
            }
            // Unlike the other branches, this one neither returns nor throws, so control reaches
            // the null return below.
            403 -> sessionService.doLogout()
            else -> throw Exception("Invalid code " + response.code())
        }
        // Reached only after the 403 logout.
        return@execute null
    }

    /**
     * Example routing: WEBINAR with isFree true calls webinarFreeOrder, while WEBINAR with isFree
     * false calls order. Any other item type calls order whatever isFree is, so isFree only
     * matters for webinars and seminars.
     */
    override suspend fun order(promoId: Int?, itemId: Int, itemType: PaymentItemType, isFree: Boolean): OrderData? {
        return execute {
            if (itemType == PaymentItemType.WEBINAR || itemType == PaymentItemType.SEMINAR) {
                if (isFree) {
                    val response = paymentWebApi.webinarFreeOrder(
                        OrderRequestDto(promoId, itemId, itemType.value, remoteSettings.isTestPayment())
                    )
                    when (response.code()) {
                        200, 204 -> {
                            val body = response.body()
                            return@execute body?.data?.toAppModel()
                        }
                        403 -> sessionService.doLogout()
                        else -> throw Exception("Invalid code " + response.code())
                    }
                    // Only the 403 path gets here.
                    return@execute null
                } else {
                    val response = paymentWebApi.order(
                        OrderRequestDto(promoId, itemId, itemType.value, remoteSettings.isTestPayment())
                    )
                    when (response.code()) {
                        200, 204 -> {
                            val body = response.body()
                            return@execute body?.data?.toAppModel()
                        }
                        403 -> sessionService.doLogout()
                        else -> throw Exception("Invalid code " + response.code())
                    }
                    return@execute null
                }
            } else {
                val response = paymentWebApi.order(
                    OrderRequestDto(promoId, itemId, itemType.value, remoteSettings.isTestPayment())
                )
                when (response.code()) {
                    200, 204 -> {
                        val body = response.body()
                        return@execute body?.data?.toAppModel()
                    }
                    403 -> sessionService.doLogout()
                    else -> throw Exception("Invalid code " + response.code())
                }
                return@execute null
            }
        }
    }

    /**
     * Returns nothing, so callers learn of a failure only through the exception thrown for codes
     * other than 200, 204 and 403.
     */
    override suspend fun paymentUpdate(order: String, paymentSuccess: Boolean) {
        execute {
            val response = paymentWebApi.paymentUpdate(
                PaymentUpdateRequestDto(order, paymentSuccess)
            )
            when (response.code()) {
                200, 204 -> {
                    val body = response.body()
                }
                403 -> sessionService.doLogout()
                else -> throw Exception("Invalid code " + response.code())
            }
        }
    }

    /**
     * Gives callers the same value that order puts into every OrderRequestDto.
     */
    override fun isTestPayment(): Int {
        return remoteSettings.isTestPayment()
    }
}
