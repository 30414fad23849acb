/*
 * Turns a purchase list DTO into app purchases, mapping each type string to a PurchaseType and
 * preparing display strings for the date and the amount.
 */
package ru.melnonor.service.remote.mapping.purchase

import ru.melnonor.service.remote.data.purchase.PurchaseDto
import ru.melnonor.service.remote.data.purchase.PurchaseListDto
import ru.melnonor.shared.model.purchase.Purchase
import ru.melnonor.shared.model.purchase.PurchaseType
import ru.melnonor.shared.text.toDateTimeStringWithFormat

/**
 * Day, full month name and four-digit year, used for the formatted transaction date.
 */
const val DATE_FORMAT = "dd MMMM yyyy"

fun PurchaseListDto.toAppModel(): List<Purchase> {
    return data.map { it.toAppModel() }
}

fun PurchaseDto.toAppModel(): Purchase {
    // Type strings other than the three listed become UNKNOWN. The amount text is the sum followed
    // by a space and the ruble sign.
    return Purchase(
        id,
        when(type) {
            "course" -> PurchaseType.COURSE
            "webinar" -> PurchaseType.WEBINAR
            "seminar" -> PurchaseType.SEMINAR
            else -> PurchaseType.UNKNOWN
        },
        title,
        transactionDate,
        toDateTimeStringWithFormat(transactionDate, DATE_FORMAT),
        transactionsSum,
        "$transactionsSum ₽"
    )
}
