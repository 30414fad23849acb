/*
 * Lists three kinds of webinar information: date, place and price.
 */
package ru.melnonor.shared.model.webinar

enum class WebinarInfoType {
    DATE,
    PLACE,
    PRICE
}
