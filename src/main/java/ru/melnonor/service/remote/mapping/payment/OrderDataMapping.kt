/*
 * Maps order responses to OrderData. A paid order keeps its payment parameters, while a free
 * webinar order never has any. Both work out the status the same way.
 */
package ru.melnonor.service.remote.mapping.payment

import ru.melnonor.service.remote.data.payment.OrderParamsDto
import ru.melnonor.service.remote.data.payment.OrderResponseDataDto
import ru.melnonor.service.remote.data.payment.WebinarFreeOrderResponseDataDto
import ru.melnonor.shared.model.payment.OrderData
import ru.melnonor.shared.model.payment.OrderParams
import ru.melnonor.shared.model.payment.OrderStatus

fun OrderResponseDataDto.toAppModel(): OrderData {
    // Only the exact string "Completed" means COMPLETED; any other value, including different
    // casing, is treated as needing payment.
    val orderStatus = if (status == "Completed") OrderStatus.COMPLETED else OrderStatus.PAYMENT_REQUIRED
    return OrderData(
        status = orderStatus,
        params = this.params?.toAppModel()
    )
}

fun OrderParamsDto.toAppModel(): OrderParams = OrderParams(
    title = title,
    payeeId = payeeId,
    order = order,
    cost = cost,
    offer = offer,
    sign = sign
)

fun WebinarFreeOrderResponseDataDto.toAppModel(): OrderData {
    val orderStatus = if (status == "Completed") OrderStatus.COMPLETED else OrderStatus.PAYMENT_REQUIRED
    return OrderData(
        status = orderStatus,
        null
    )

}
