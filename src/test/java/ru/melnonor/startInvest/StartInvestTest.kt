/*
 * Tests the start-invest web page opened from a course's banner, and the PDF download it can
 * start. open signs in, launches the activity and navigates to course 1 only on its first call in
 * a test. On every call it clicks the small banner, so a test can reopen the page after leaving
 * it. WebView behaviour is read through Robolectric's shadow: loaded URL, settings, cookies,
 * client URL handling, the JavaScript bridge and evaluated scripts. NoPagesRenderer replaces
 * PdfRenderer in the PDF test so the viewer can open the downloaded file.
 */
package ru.melnonor.startInvest

import android.app.DownloadManager
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.CookieManager
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.melnonor.AppHarness
import ru.melnonor.AppHarness.settle
import ru.melnonor.courses.ui.course.CourseDetailFragment
import ru.melnonor.courses.ui.course.CourseDetailFragmentArgs
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.user.UserService
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartInvestTest {
    /**
     * Set by the first open call in a test; the isInitialized check lets later calls reuse the
     * same activity and course screen.
     */
    private lateinit var activity: HomeActivity

    @After
    fun tearDown() = AppHarness.stop()

    /** The page, opened from a course's banner. */
    private fun open(): StartInvestFragment {
        if (!::activity.isInitialized) {
            AppHarness.startServer()
            AppHarness.signIn()
            activity = AppHarness.launch()
            AppHarness.navController(activity).navigate(R.id.course_detail, CourseDetailFragmentArgs(1).toBundle())
            settle()
        }
        // Each call taps the banner again, so the page is re-created after a previous visit ended.
        activity.screen<CourseDetailFragment>().binding.layoutCourseDetailStartInvest.layoutStartInvestSmall.performClick()
        settle()
        return activity.screen()
    }

    /** URL, JavaScript and cookies; untrusted hosts to the browser; the bridge's "close"; leaving records the account the page opened. */
    @Test
    fun startInvestPage() {
        var page = open()
        val web = shadowOf(page.binding.webView)
        assertEquals(activity.getString(R.string.start_invest_url), web.lastLoadedUrl)
        assertTrue(page.binding.webView.settings.javaScriptEnabled)
        // Waits until the site's cookie carries the id field the page is expected to set.
        settleUntil { CookieManager.getInstance().getCookie("https://invest-house.example")?.contains("appsflyer_id=") == true }
        // For a foreign host the client returns true, so the WebView does not load it, and an
        // activity is started with that URI instead. A subdomain of the site returns false and
        // stays in the WebView.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "https://other.example/"))
        assertEquals(Uri.parse("https://other.example/"), shadowOf(activity).nextStartedActivity.data)
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "https://lk.invest-house.example/"))
        // Calls postMessage on the object registered under "appInterface" through reflection, as
        // page script would. The close event leads back to the course screen.
        web.getJavascriptInterface("appInterface").let { it.javaClass.getMethod("postMessage", String::class.java).invoke(it, """{"eventName":"close"}""") }
        settleUntil { activity.destination() == "courseDetailFragment" }

        page = open()
        // Back does not leave at once. It runs window.getDataFromSite() and waits for the reply, a
        // JSON object quoted as a JSON string. personType "client" sets isBrokerAccountOpened
        // before returning to the course.
        activity.onBackPressed()
        assertEquals("window.getDataFromSite();", shadowOf(page.binding.webView).lastEvaluatedJavascript)
        shadowOf(page.binding.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"{\\\"personType\\\":\\\"client\\\"}\"")
        settleUntil { activity.destination() == "courseDetailFragment" }
        assertTrue(runBlocking { GlobalContext.get().get<UserService>().getProfile()!!.isBrokerAccountOpened == true })
    }

    /** Robolectric has no PDF engine: the device's renderer opens the file and finds no pages. */
    @Implements(PdfRenderer::class)
    class NoPagesRenderer {
        /**
         * Does nothing with the descriptor, so no file is parsed; the renderer then reports zero
         * pages and closes without effect.
         */
        @Implementation
        fun __constructor__(input: ParcelFileDescriptor) = Unit

        @Implementation
        fun getPageCount() = 0

        @Implementation
        fun close() = Unit
    }

    /** A PDF from the page downloads into the cache and opens in the PDF view, which shares it. */
    @Test
    @Config(shadows = [NoPagesRenderer::class])
    fun downloadAndViewPdf() {
        val web = shadowOf(open().binding.webView)
        val url = "${AppHarness.server.url}/media/offer.pdf"
        // Arguments are the URL, a user agent, an empty content disposition, the MIME type and a
        // content length of 12.
        web.downloadListener.onDownloadStart(url, "agent", "", "application/pdf", 12)
        // Takes the destination of the first request recorded by the shadowed DownloadManager; it
        // must lie in a downloads folder under the external cache.
        val file = File(shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0)).destination.path!!)
        assertEquals(File(activity.externalCacheDir, "downloads"), file.parentFile)
        // The shadowed DownloadManager only records the request, so the test fetches the file from
        // the server and writes it to that path itself.
        file.writeBytes(URL(url).readBytes())
        // The completion broadcast carries id 0; receiving it opens the PDF view.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        settleUntil { activity.destination() == "pdfViewFragment" }

        activity.findViewById<Toolbar>(ru.melnonor.home.R.id.toolbar)!!.menu.performIdentifierAction(R.id.pdf_share, 0)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", shared.type)
        assertTrue(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://"))
    }
}
