/*
 * Declares Retrofit endpoints for payment updates, promo-code checks and orders.
 */
package ru.melnonor.service.remote.adapter.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.melnonor.service.remote.data.payment.CheckPromocodeRequestDto
import ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDto
import ru.melnonor.service.remote.data.payment.OrderRequestDto
import ru.melnonor.service.remote.data.payment.OrderResponseDto
import ru.melnonor.service.remote.data.payment.PaymentUpdateRequestDto
import ru.melnonor.service.remote.data.payment.WebinarFreeOrderResponseDto

interface PaymentWebApi {

    @POST("payment_update")
    suspend fun paymentUpdate(@Body paymentUpdateRequestDto: PaymentUpdateRequestDto): Response<ResponseBody>

    @POST("check_promocode")
    suspend fun checkPromocode(@Body checkPromocodeRequestDto: CheckPromocodeRequestDto): Response<CheckPromocodeResponseDto>

    /**
     * Both order calls POST the same OrderRequestDto to order and differ only in the DTO the
     * response is parsed into.
     */
    @POST("order")
    suspend fun order(@Body orderRequestDto: OrderRequestDto): Response<OrderResponseDto>

    /**
     * A caller picks this variant when it wants the reply read as WebinarFreeOrderResponseDto.
     */
    @POST("order")
    suspend fun webinarFreeOrder(@Body orderRequestDto: OrderRequestDto): Response<WebinarFreeOrderResponseDto>

}
