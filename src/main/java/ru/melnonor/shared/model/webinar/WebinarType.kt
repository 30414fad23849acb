/*
 * Two kinds of event a webinar record can have: webinar or seminar.
 */
package ru.melnonor.shared.model.webinar

enum class WebinarType {
    WEBINAR,
    SEMINAR
}
