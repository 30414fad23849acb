package ru.melnonor.home

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.shadows.ShadowLooper
import ru.melnonor.AppHarness

/** Id name of the navigation destination the activity shows. */
fun Activity.destination(): String? =
    AppHarness.navController(this as ru.melnonor.home.ui.HomeActivity).currentDestination?.let { resources.getResourceEntryName(it.id) }

/** The screen (fragment or sheet) on top of the navigation host. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> Activity.screen(): T =
    ((this as ru.melnonor.home.ui.HomeActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.fragments.last() as T

/** Runs the main looper until the app's background work makes [done] true (10 s at most). */
fun settleUntil(done: () -> Boolean) {
    // This uses wall-clock time because the background work runs on real threads; the sleep gives
    // it time to progress.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // The looper is idled first, so callbacks posted by finished work run before done is
        // checked.
        ShadowLooper.idleMainLooper()
        if (done()) return
        // Throws IllegalStateException once the 10 s have passed.
        check(System.currentTimeMillis() < end) { "the app did not get there in 10 s" }
        Thread.sleep(20)
    }
}
