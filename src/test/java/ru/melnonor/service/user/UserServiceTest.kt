package ru.melnonor.service.user

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.melnonor.AppHarness
import ru.melnonor.service.remote.data.ServiceResultCode

@RunWith(RobolectricTestRunner::class)
class UserServiceTest {
    @After
    fun tearDown() = AppHarness.stop()

    /** Signing in with the code the stand-in sent by SMS gives a session whose profile the server keeps. */
    @Test
    fun signInAndReadProfile() {
        // The server must be running before signIn, which goes through it.
        AppHarness.startServer()
        // The first element of signIn's result is the service's result code.
        assertEquals(ServiceResultCode.Ok, AppHarness.signIn("79990000002").first)
        val userService = GlobalContext.get().get<UserService>()
        runBlocking {
            // The profile is read only after syncProfile pulls it; its phone is the number signed
            // in with.
            userService.syncProfile()
            assertEquals("79990000002", userService.getProfile()?.phone)
        }
    }
}
