/*
 * Payment item kinds, each mapped to a capitalised string in value.
 */
package ru.melnonor.shared.model.payment

enum class PaymentItemType(val value: String) {
    COURSE("Course"),
    WEBINAR("Webinar"),
    SEMINAR("Seminar")
}
