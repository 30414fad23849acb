/*
 * Declares suspend calls that list webinars, load one webinar's details either by id or from a
 * WebinarLinkInfo, and register for a webinar, which yields its sessions; every result is
 * nullable.
 */
package ru.melnonor.service.remote

import ru.melnonor.shared.model.webinar.Session
import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.shared.model.webinar.WebinarDetail
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

interface RemoteWebinarApiService {
    suspend fun getWebinars() : List<Webinar>?
    suspend fun getWebinarDetail(webinarId: Int): WebinarDetail?
    suspend fun getWebinarDetail(webinarLinkInfo: WebinarLinkInfo): WebinarDetail?
    suspend fun webinarRegistration(webinarId: Int): List<Session>?
}
