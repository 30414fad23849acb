/*
 * Exercises the session handling of the remote layer, using the Koin graph and the harness's local
 * server. tokenRefresh signs in for real, then overwrites the stored session. A stale access token
 * must be renewed through the refresh token, and a refused refresh must leave no session.
 * handleResponseCodes skips the network: PurchaseRepositoryImpl gets a PurchaseWebApi that returns
 * the mutable response variable, so each status code is set just before a call. The koin and
 * session fields are read from GlobalContext when the instance is built, before start runs.
 */
package ru.melnonor.service.remote

import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Before
import org.threeten.bp.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import ru.melnonor.service.purchase.PurchaseRepositoryImpl
import ru.melnonor.service.remote.adapter.api.PurchaseWebApi
import ru.melnonor.service.remote.data.purchase.PurchaseDto
import ru.melnonor.service.remote.data.purchase.PurchaseListDto
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.model.UserSession
import ru.melnonor.AppHarness
import ru.melnonor.stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private lateinit var server: StubServer
    private val koin = GlobalContext.get()
    private val session = koin.get<SessionService>()

    @Before
    fun start() {
        server = AppHarness.startServer()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** An expired access token is refreshed and the call sent again; a refused refresh logs the user out. */
    @Test
    fun tokenRefresh() = runBlocking {
        val phone = "79990000002"
        AppHarness.signIn(phone)
        // Keeps the real tokens so the refreshed one can be told apart from both the stale and the
        // original token.
        val signedIn = session.getSession()!!

        // A bad access token paired with a valid refresh token: the profile call must still
        // succeed, after a refresh and a retry.
        session.saveSession(UserSession("stale", signedIn.refreshToken))
        assertEquals(phone, koin.get<RemoteApiService>().getUserProfile()!!.phone)
        assertTrue(session.getSession()!!.accessToken !in listOf("stale", signedIn.accessToken))

        // With the refresh token refused as well, the call fails and the stored session is
        // removed.
        session.saveSession(UserSession("stale", "spent"))
        assertTrue(runCatching { koin.get<RemoteApiService>().getUserProfile() }.isFailure)
        assertNull(session.getSession())
    }

    /** 200 and 204 hand on the body (none: an empty list), 403 logs out and gives the default, other codes throw. */
    @Test
    fun handleResponseCodes() = runBlocking {
        // Two purchases, the older first. The expected result "New", "Old" shows the repository
        // puts the later date first.
        var response: Response<PurchaseListDto> = Response.success(PurchaseListDto(listOf(
            PurchaseDto(1, "course", "Old", LocalDateTime.parse("2024-01-01T10:00:00"), 100),
            PurchaseDto(2, "webinar", "New", LocalDateTime.parse("2024-05-01T10:00:00"), 0))))
        val api = object : PurchaseWebApi {
            override suspend fun getPurchases() = response
        }
        val repository = PurchaseRepositoryImpl(koin.get(), session, api)
        // A session has to exist so that clearing it on 403 can be observed.
        session.saveSession(UserSession("a", "r"))

        assertEquals(listOf("New", "Old"), repository.getPurchases().map { it.title })
        // A 204 carries no body; the repository returns an empty list and keeps the session.
        response = Response.success(204, null as PurchaseListDto?)
        assertEquals(emptyList<Any>(), repository.getPurchases())
        assertNotNull(session.getSession())
        // A 403 also yields an empty list, but it ends the session.
        response = Response.error(403, "".toResponseBody())
        assertEquals(emptyList<Any>(), repository.getPurchases())
        assertNull(session.getSession())
        // Any other error code, 500 here, is expected to throw out of getPurchases.
        response = Response.error(500, "".toResponseBody())
        assertTrue(runCatching { repository.getPurchases() }.isFailure)
    }
}
