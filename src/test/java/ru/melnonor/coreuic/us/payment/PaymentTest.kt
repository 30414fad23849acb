/*
 * Robolectric tests that drive the payment flow of the home activity against AppHarness's server.
 * A signed-in user with a full profile is sent to the payment destination with
 * PaymentInfoFragmentArgs and taps the pay button, and the web payment page is then simulated. The
 * order id is read from the address the web view loaded and marked paid on the server. The page's
 * redirect is fed to the web view client through pageGoesTo, and the result screen and its buttons
 * are checked through the nav controller. The fragment helper reads whatever screen is on top, so
 * each call comes after a settle.
 */
package ru.melnonor.coreuic.us.payment

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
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
import ru.melnonor.AppHarness
import ru.melnonor.coreuic.R
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @After
    fun stop() = AppHarness.stop()

    /** A course bought through the payment page: ordered, paid on the page, reported, success shown. */
    @Test
    fun payForCourseOnThePaymentPage() {
        val activity = openPayment()
        val info = fragment<PaymentInfoFragment>(activity)
        // The first five visible texts: the subject title from the arguments, the total label, the
        // price 1990 with the ruble sign, the participant label, and the name and email set by
        // openPayment.
        assertEquals(
            listOf("Свой портфель", "Итого:", "1990 ₽", "Участник", "Иван Петров, petrov@example.com"),
            AppHarness.texts(info.binding.root).take(5)
        )

        info.binding.layoutPaymentInfoActionButton.btButtonBigWithProgress.performClick()
        AppHarness.settle()
        // The order id is the MNT_TRANSACTION_ID query parameter of the address the web view last
        // loaded; !! fails the test when it is absent.
        val order = Uri.parse(loadedUrl(activity)).getQueryParameter("MNT_TRANSACTION_ID")!!
        // Marked paid on the server before the page is sent to the success address, as after a
        // real payment.
        AppHarness.server.markOrderPaid(order)
        pageGoesTo(activity, "http://127.0.0.1:8089/payment/success")

        val result = fragment<ResultFragment>(activity)
        assertEquals(listOf("Успешно", "Курс оплачен", "К курсу"), AppHarness.texts(result.binding.root))
        result.binding.btResultPrimary.performClick()
        AppHarness.settle()
        assertEquals(R.id.showcaseFragment, AppHarness.navController(activity).currentDestination?.id)
    }

    /**
     * The button needs a full profile and both required agreements; a failed page shows the error
     * result; a free order (cost 0 after a promocode) gains access without the page.
     */
    @Test
    fun paymentRules() {
        val activity = openPayment()
        val info = fragment<PaymentInfoFragment>(activity)
        val pay = info.binding.layoutPaymentInfoActionButton.btButtonBigWithProgress
        assertTrue(pay.isEnabled)
        // Unchecking the privacy agreement disables the button; a short settle of five rounds is
        // enough for the state change.
        info.binding.cbPaymentPrivacyAgreement.performClick()
        AppHarness.settle(5)
        assertFalse(pay.isEnabled)
        info.binding.cbPaymentPrivacyAgreement.performClick()
        // Privacy is checked again and the communication agreement toggled. The button is enabled
        // both before and after this toggle, so that box does not gate it.
        info.binding.cbPaymentCommunicationAgreement.performClick()
        AppHarness.settle(5)
        assertTrue(pay.isEnabled)

        pay.performClick()
        AppHarness.settle()
        pageGoesTo(activity, "http://127.0.0.1:8089/payment/fail")
        val result = fragment<ResultFragment>(activity)
        // Texts in layout order: title, message, then the secondary and primary button titles from
        // the arguments.
        assertEquals(listOf("Ошибка", "Не удалось провести оплату", "К списку курсов", "Попробовать снова"),
            AppHarness.texts(result.binding.root))
        result.binding.btResultPrimary.performClick()
        AppHarness.settle()
        assertEquals(R.id.paymentInfoFragment, AppHarness.navController(activity).currentDestination?.id)

        // A valid promocode for the same item, itemId 2, with a cost of 0.
        val free = CheckPromocodeData(cost = 0, itemId = 2, itemType = "Course", promoId = 1, isValid = true, promocode = "FREE")
        AppHarness.navController(activity).navigate(R.id.payment, args(free).toBundle())
        AppHarness.settle()
        val freeInfo = fragment<PaymentInfoFragment>(activity)
        // With cost 0 the button offers access instead of payment, and tapping it reaches the
        // success result with no payment page.
        assertEquals("Получить доступ", freeInfo.binding.layoutPaymentInfoActionButton.btButtonBigWithProgress.text)
        freeInfo.binding.layoutPaymentInfoActionButton.btButtonBigWithProgress.performClick()
        AppHarness.settle()
        assertEquals(listOf("Успешно", "Курс оплачен", "К курсу"), AppHarness.texts(fragment<ResultFragment>(activity).binding.root))
    }

    /**
     * Arguments for buying item 2 as a course at price 1990; promo stays null unless a promocode
     * result is passed.
     */
    private fun args(promo: CheckPromocodeData? = null) = PaymentInfoFragmentArgs(
        title = "Покупка курса", subjectTitle = "Свой портфель", paymentSuccessTitle = "Курс оплачен",
        paymentSuccessSubtitleResId = -1, price = 1990, itemId = 2, itemType = PaymentItemType.COURSE,
        checkPromocodeData = promo, paymentResultSuccessPrimaryButtonTitle = "К курсу",
        paymentResultErrorPrimaryButtonTitle = "Попробовать снова", paymentResultErrorSecondaryButtonTitle = "К списку курсов"
    )

    /** Signed in with a full profile, on the payment screen a paid course opens with its arguments. */
    private fun openPayment(): HomeActivity {
        // Order matters. The server comes before signIn, and sign-in and profile come before
        // launch, so the payment screen starts signed in with a complete profile.
        AppHarness.startServer()
        AppHarness.signIn()
        runBlocking { GlobalContext.get().get<UserService>().editProfile("Петров", "Иван", "petrov@example.com") }
        val activity = AppHarness.launch()
        AppHarness.navController(activity).navigate(R.id.payment, args().toBundle())
        AppHarness.settle()
        return activity
    }

    /**
     * The address last passed to the web view's load calls, as recorded by Robolectric's shadow.
     */
    private fun loadedUrl(activity: HomeActivity) = shadowOf(webView(activity)).lastLoadedUrl

    private fun webView(activity: HomeActivity) = fragment<PaymentFragment>(activity).binding.wvPayment

    /** The payment page navigates to url, as the payment provider sends the browser back. */
    private fun pageGoesTo(activity: HomeActivity, url: String) {
        val view: WebView = webView(activity)
        // A main-frame GET redirect without a gesture or headers.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the app's client handled the address itself instead of letting the web view
        // load it; the assert fails otherwise.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
        AppHarness.settle()
    }

    /**
     * !! fails if the nav host fragment is missing, and the cast fails if the top child fragment
     * is not T.
     */
    companion object {
        /** The screen (or sheet) on top of the nav host. */
        inline fun <reified T : Fragment> fragment(activity: HomeActivity): T =
            activity.supportFragmentManager.findFragmentById(ru.melnonor.home.R.id.navHostFragment)!!
                .childFragmentManager.fragments.last() as T
    }
}
