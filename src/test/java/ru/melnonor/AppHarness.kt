package ru.melnonor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.melnonor.home.R
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.remote.adapter.RemoteSettings
import ru.melnonor.service.user.UserService
import ru.melnonor.stubs.server.StubServer

/**
 * Runs the program for the tests and the start command: the stand-in server on a free port with the
 * app's settings pointed at it, HomeActivity started as the launcher starts it, the main looper
 * settled while the app's background work answers.
 */
object AppHarness {
    lateinit var server: StubServer

    /**
     * Closes the launched activities (their view models end), stops the server and Koin after each test:
     * Robolectric creates App, which starts Koin, for every test in the same class loader.
     */
    fun stop() {
        // pause, stop and destroy follow the lifecycle in reverse. runCatching keeps one failing
        // teardown from skipping the rest. The list is cleared so the next test starts empty.
        launched.onEach { runCatching { it.pause().stop().destroy() } }.clear()
        // A test may end before startServer ran, so the server is stopped only if it was set.
        if (::server.isInitialized) server.stop()
        stopKoin()
        // FileProvider keeps the storage roots of the first test that used it; every test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun startServer(): StubServer {
        // Port 0 lets the system pick a free port, and server.url carries the chosen port.
        server = StubServer.start(0)
        // override = true replaces the RemoteSettings that App registered. This needs Koin to be
        // running already, which App does when Robolectric creates it.
        loadKoinModules(module(override = true) { single { RemoteSettings(androidContext(), server.url) } })
        return server
    }

    /** Signs in with the app's own UserService, as the SMS code screen does. */
    fun signIn(phone: String = "79990000002") = runBlocking {
        val userService = GlobalContext.get().get<UserService>()
        val code = userService.requestAuthCode(phone, true, true)
        // getValue throws if the server holds no code for this phone. The !! throws if no
        // authorization id came back.
        userService.authenticate(phone, server.smsCodes.getValue(phone), code.authorizationId!!)
    }

    private val launched = mutableListOf<ActivityController<HomeActivity>>()

    fun launch(intent: Intent? = null): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).also { launched += it }.setup().get().also { settle() }

    /** Lets the main looper run what the background work posts to it. */
    fun settle(rounds: Int = 40) = repeat(rounds) {
        // Sleeping between idles gives background threads time to post their results. With the
        // defaults this is 40 × 25 ms, about 1 s.
        ShadowLooper.idleMainLooper()
        Thread.sleep(25)
    }

    fun navController(activity: HomeActivity): NavController = activity.findNavController(R.id.navHostFragment)

    /** The texts of the visible text views under view, in layout order. */
    fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden. Blank texts are also dropped,
        // so list positions count only visible, non-empty texts.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
