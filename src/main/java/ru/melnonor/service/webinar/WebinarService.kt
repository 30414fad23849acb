/*
 * Declares suspend operations to list webinars, fetch one webinar's detail by numeric id or by
 * link info, and register for a webinar, which returns its sessions.
 */
package ru.melnonor.service.webinar

import ru.melnonor.shared.model.webinar.Session
import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.shared.model.webinar.WebinarDetail
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

interface WebinarService {
    suspend fun getWebinars(): List<Webinar>?
    suspend fun getWebinarDetail(webinarId: Int): WebinarDetail?
    suspend fun getWebinarDetail(webinarLinkInfo: WebinarLinkInfo): WebinarDetail?
    suspend fun webinarRegistration(webinarId: Int): List<Session>?
}
