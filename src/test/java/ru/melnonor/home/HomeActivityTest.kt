/*
 * Launches HomeActivity without signing in and checks the shell it builds. The toolbar title is
 * the current destination's label, the bottom bar holds three tabs in the order showcase, study
 * and profile, and the nav host holds the main graph. The content of each tab is not checked.
 */
package ru.melnonor.home

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnonor.AppHarness

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @After
    fun stop() = AppHarness.stop()

    /** The launcher's start shows the shell: toolbar, the bottom bar's three tabs, the main graph in the nav host. */
    @Test
    fun startShowsTheShell() {
        AppHarness.startServer()
        val activity = AppHarness.launch()
        val bottomBar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)!!
        val navController = AppHarness.navController(activity)

        // The toolbar title has to follow the label of the destination currently shown.
        assertEquals(navController.currentDestination?.label, toolbar.title)
        assertEquals(listOf(R.id.showcase, R.id.study, R.id.profile), (0 until bottomBar.menu.size()).map { bottomBar.menu.getItem(it).itemId })
        assertEquals(R.id.navigation, navController.graph.id)
    }
}
