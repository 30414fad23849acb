/*
 * Names the kinds of purchase: course, webinar, seminar, plus an UNKNOWN entry.
 */
package ru.melnonor.shared.model.purchase

enum class PurchaseType {
    COURSE,
    WEBINAR,
    SEMINAR,
    UNKNOWN,
}
