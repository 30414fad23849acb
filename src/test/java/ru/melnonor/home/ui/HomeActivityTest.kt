/*
 * Checks where HomeActivity's start sends the user: signed out to phone input, signed in to the
 * showcase, a required or optional update to the update screen, and app links to their course or
 * article or out to another app. Some tests replace Koin singles with loadKoinModules(override =
 * true) before AppHarness.launch. The replacement must come first so the start sees it. Each step
 * waits with settleUntil on the current destination's name before touching views, and the harness
 * is stopped after every test.
 */
package ru.melnonor.home.ui

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melnonor.AppHarness
import ru.melnonor.home.R
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.update.AppStoresBottomSheetDialog
import ru.melnonor.home.ui.update.DownloadFileBottomSheetDialog
import ru.melnonor.home.ui.update.UpdateFragment
import ru.melnonor.service.common.CommonRepository
import ru.melnonor.shared.infra.VersionProvider
import ru.melnonor.shared.model.CheckUpdates
import ru.melnonor.shared.model.UpdateType

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * A field initialiser, so JUnit's fresh instance per test starts a server before each test.
     * Its url is needed to check the download link.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = AppHarness.stop()

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as hidden.
     */
    private fun HomeActivity.bottomBarShown() = findViewById<View>(R.id.layout_home_bottom_navigation)!!.visibility == View.VISIBLE

    @Test
    fun startRoutesSignedOutToSignInAndSignedInToShowcase() {
        val signedOut = AppHarness.launch()
        // With no signIn the start ends on phone input, where the bottom bar is hidden and the
        // action bar title is the nav label string.
        settleUntil { signedOut.destination() == "phoneInputFragment" }
        assertFalse(signedOut.bottomBarShown())
        assertEquals(signedOut.getString(R.string.nav_label_phone_input), signedOut.supportActionBar!!.title)

        // Signing in before a second launch is what changes the start route to the showcase.
        AppHarness.signIn()
        val signedIn = AppHarness.launch()
        settleUntil { signedIn.destination() == "showcaseFragment" }
        assertTrue(signedIn.bottomBarShown())
        assertTrue(signedIn.supportActionBar!!.isShowing)
    }

    @Test
    fun requiredUpdateCanOnlyBeTakenFromAStoreOrAsAFile() {
        // The seed's oldest supported version is 1.0.0.
        loadKoinModules(module(override = true) { single { VersionProvider { "0.9.0" } } })
        val activity = AppHarness.launch()
        settleUntil { activity.destination() == "updateFragmentRequired" }
        val update = activity.screen<UpdateFragment>().binding
        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(View.INVISIBLE, update.ibUpdateClose.visibility)
        assertEquals(activity.getString(R.string.tv_update_hint_required), update.tvUpdateHint.text.toString())
        // Back is pressed and settle(5) gives it time. The destination must not change, so a
        // required update can't be left with back.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(5)
        assertEquals("updateFragmentRequired", activity.destination())

        update.btUpdate.performClick()
        settleUntil { activity.destination() == "appStoresBottomSheetDialogRequired" }
        activity.screen<AppStoresBottomSheetDialog>().binding.tvAppStoreRu.performClick()
        // The tvAppStoreRu row must start a view intent whose data is the ru_store string parsed
        // as a URI.
        assertEquals(Uri.parse(activity.getString(R.string.ru_store)), shadowOf(activity).nextStartedActivity.data)

        // After the sheet is dismissed the required update screen is back, and the same binding is
        // reused for the download button.
        activity.screen<AppStoresBottomSheetDialog>().dismiss()
        settleUntil { activity.destination() == "updateFragmentRequired" }
        update.btUpdateDownloadFile.performClick()
        settleUntil { activity.destination() == "downloadFileBottomSheetDialogRequired" }
        activity.screen<DownloadFileBottomSheetDialog>().binding.btDownloadFile.performClick()
        // The expected link is the harness server's url plus /media/app.apk.
        assertEquals(server.url + "/media/app.apk", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun closingAnOptionalUpdateResumesTheStart() {
        // Replaces CommonRepository with an object whose checkUpdates always answers OPTIONAL with
        // a null second field, so the route depends on no server data.
        loadKoinModules(module(override = true) {
            single<CommonRepository> { object : CommonRepository { override suspend fun checkUpdates() = CheckUpdates(UpdateType.OPTIONAL, null) } }
        })
        val activity = AppHarness.launch()
        settleUntil { activity.destination() == "updateFragmentOptional" }
        val update = activity.screen<UpdateFragment>().binding
        // An optional update hides the file download button entirely (GONE). Its close button
        // continues the normal start, which is phone input since no one signed in.
        assertEquals(View.GONE, update.btUpdateDownloadFile.visibility)
        update.ibUpdateClose.performClick()
        settleUntil { activity.destination() == "phoneInputFragment" }
    }

    @Test
    fun appLinksOpenTheirItemAfterTheSplashOrGoToTheBrowser() {
        AppHarness.signIn()
        // The ?utm=1 query must not stop the link from matching. The slug basics comes from the
        // path and arrives as the courseSlug argument.
        val course = AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.example/education/courses/basics?utm=1")))
        settleUntil { course.destination() == "courseDetailFragment" }
        assertEquals("basics", AppHarness.navController(course).currentBackStackEntry!!.arguments!!.getString("courseSlug"))

        val article = AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://journal.example/articles/bonds")))
        settleUntil { article.destination() == "articleDetailFragment" }

        // A courses path with no slug opens no screen here; the URI is handed on in a started
        // activity with the same data.
        val other = Uri.parse("https://academy.example/education/courses/")
        val browser = AppHarness.launch(Intent(Intent.ACTION_VIEW, other))
        assertEquals(other, shadowOf(browser).nextStartedActivity.data)

        // With no browser installed that start fails, and the app stays launchable.
        shadowOf(browser.application).checkActivities(true)
        // After checkActivities(true) Robolectric resolves started intents, so with no handler the
        // start throws ActivityNotFoundException out of launch.
        assertThrows(ActivityNotFoundException::class.java) { AppHarness.launch(Intent(Intent.ACTION_VIEW, other)) }
        // The HomeActivity component must still be enabled after that failed start.
        val home = ComponentName(browser, HomeActivity::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, browser.packageManager.getComponentEnabledSetting(home))
    }
}
