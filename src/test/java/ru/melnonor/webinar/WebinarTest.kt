/*
 * Exercises the webinar screens end to end against the harness server: the list and its refresh,
 * the detail reached by tapping or by app link, free registration through the profile sheet, the
 * paid path through the payment page and a promocode, and invite links. start stores the launched
 * activity in the activity field that every helper reads. click runs a UI action and then settles,
 * so each step's requests and navigation finish before the next assertion. Some server state is
 * set directly through services taken from Koin, before launch or before a tap.
 */
package ru.melnonor.webinar

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.melnonor.AppHarness
import ru.melnonor.AppHarness.settle
import ru.melnonor.AppHarness.texts
import ru.melnonor.coreuic.us.payment.PaymentFragment
import ru.melnonor.coreuic.us.payment.PaymentInfoFragment
import ru.melnonor.coreuic.us.payment.PromocodeBottomSheetDialog
import ru.melnonor.coreuic.us.payment.ResultFragment
import ru.melnonor.coreuic.us.profileInfo.ProfileInfoBottomSheetDialog
import ru.melnonor.home.NavigationDirections
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.user.UserService
import ru.melnonor.service.webinar.WebinarService
import ru.melnonor.webinar.detail.SessionInviteLinkBottomSheet
import ru.melnonor.webinar.detail.WebinarDetailFragment
import ru.melnonor.webinar.list.WebinarListViewModel

@RunWith(RobolectricTestRunner::class)
class WebinarTest {
    /**
     * Set by start, and set again when a test relaunches with another intent, so detail() follows
     * the newest activity.
     */
    private lateinit var activity: HomeActivity

    @After
    fun tearDown() = AppHarness.stop()

    /** Signed in, HomeActivity on [intent] or on the list. */
    private fun start(intent: Intent? = null, profile: Boolean = false) {
        AppHarness.startServer()
        AppHarness.signIn()
        // Filled in before launch so registration and payment find participant data; the e-mail
        // shows up again in the result text.
        if (profile) runBlocking { GlobalContext.get().get<UserService>().editProfile("Петров", "Пётр", "petr@example.com") }
        activity = AppHarness.launch(intent)
        // Only without an intent does the test navigate to the list; with an app link, the launch
        // itself opens the detail.
        if (intent == null) click { AppHarness.navController(activity).navigate(NavigationDirections.toWebinarList()) }
    }

    /**
     * T comes from the call site; the !! fails the test if the activity has no view with that id.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    /**
     * Returns the action's result after settling, so a value can pass through click.
     */
    private fun click(action: () -> Unit) = action().also { settle() }

    private fun tap(list: RecyclerView, position: Int) = click { list.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }

    private fun detail() = activity.screen<WebinarDetailFragment>().binding

    /**
     * The date query selects the event's date; a past date gives the out-of-date panel.
     */
    private fun appLink(date: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.example/education/events/portfolio-day?date=$date"))

    @Test
    fun browseWebinarsRefreshAndOpenOne() {
        start()
        val list = { view<RecyclerView>(R.id.rv_webinar_list) }
        val refresh = { view<SwipeRefreshLayout>(R.id.swipe_refresh_layout) }
        // isRefreshing is set first because calling the listener directly shows no spinner; only
        // then does a false afterwards prove that the screen turned it off.
        val pull = { click { refresh().isRefreshing = true; ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh(), "mListener").onRefresh() } }
        assertTrue(texts(list()).containsAll(listOf("Вебинар", "Рынок: итоги месяца", "Семинар", "День портфеля")))
        pull()
        assertEquals(2, list().adapter!!.itemCount)
        assertFalse(refresh().isRefreshing)

        tap(list(), 1)
        assertEquals("webinarDetailFragment", activity.destination())
        assertEquals("День портфеля", detail().tvWebinarDetailTitle.text.toString())
        // Goes back to the list before the server stops, so the next pull runs on the list screen.
        click { activity.onBackPressedDispatcher.onBackPressed() }

        // The server gone: the error layout and the notification.
        AppHarness.server.stop()
        pull()
        assertFalse(refresh().isRefreshing)
        assertTrue(view<View>(R.id.tv_error_title).isShown && view<View>(R.id.tv_event_notification).isShown)
        // A failed reload empties the list instead of keeping the old items.
        assertEquals(0, list().adapter!!.itemCount)
    }

    /** By an app link; a link's past date shows the out-of-date panel. */
    @Test
    fun webinarDetailByAppLinkAndOutOfDate() {
        start(appLink("2030-04-05"))
        val binding = detail()
        assertEquals("День портфеля", binding.tvWebinarDetailTitle.text.toString())
        assertEquals(listOf("Место", "Москва"), texts(binding.layoutWebinarDetailPlace.root))
        assertEquals(listOf("Стоимость", "4900 ₽"), texts(binding.layoutWebinarDetailPrice.root))
        assertEquals("Практика за один день", binding.tvWebinarDetailDescription.text.toString().trim())
        assertEquals("Оплатите участие", texts(binding.layoutWebinarDetailStep1.root).single())
        assertTrue(binding.btWebinarDetailPay1.isShown && !binding.layoutWebinarDetailSignIn1.root.isShown)
        assertTrue(texts(binding.rvWebinarDetailSchedule).containsAll(listOf("5 апреля 11:00 — 13:00 мск", "Теория", "Основы", "Практика", "Разбор портфелей")))

        // Runs the share item as a menu tap would. The activity started is a chooser, which
        // carries the share intent in EXTRA_INTENT.
        view<Toolbar>(ru.melnonor.home.R.id.toolbar).menu.performIdentifierAction(R.id.webinar_share_link, 0)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(appLink("2030-04-05").dataString, shared.getStringExtra(Intent.EXTRA_TEXT))

        // Relaunching with a 2029 date makes the link date past, so the detail switches to the
        // out-of-date panel.
        activity = AppHarness.launch(appLink("2029-04-05"))
        assertTrue(detail().btWebinarDetailToList.isShown && !detail().nsvArticleDetail.isShown)
        // For an out-of-date event, the share item is hidden.
        assertFalse(activity.screen<WebinarDetailFragment>().shareLinkMenuItem!!.isVisible)
        click { detail().btWebinarDetailToList.performClick() }
        assertEquals("webinarListFragment", activity.destination())
    }

    @Test
    fun registerForAFreeWebinar() {
        start(profile = true)
        tap(view(R.id.rv_webinar_list), 0)
        assertEquals(listOf("Стоимость", "Бесплатно"), texts(detail().layoutWebinarDetailPrice.root))
        assertEquals("Заполните данные участника", texts(detail().layoutWebinarDetailStep1.root).single())
        // One session: no session title in the schedule.
        assertFalse(texts(detail().rvWebinarDetailSchedule).contains("Итоги месяца"))
        click { detail().layoutWebinarDetailSignIn1.btButtonBigWithProgress.performClick() }

        val sheet = activity.screen<ProfileInfoBottomSheetDialog>().binding
        // The agreement is checked before apply, so the profile sheet sends the registration.
        click { sheet.cbProfileInfoPrivacyAgreement.isChecked = true }
        click { sheet.layoutProfileInfoApplyButton.btButtonBigWithProgress.performClick() }

        val result = activity.screen<ResultFragment>().binding
        assertTrue(texts(result.root).containsAll(listOf("Вы зарегистрированы", "Письмо с подтверждением отправлено на petr@example.com")))
        click { result.btResultPrimary.performClick() }
        assertEquals("webinarDetailFragment", activity.destination())
        assertTrue(detail().tvRegistered.isShown && detail().layoutWebinarDetailOpenLink.root.isShown)
        assertFalse(detail().layoutWebinarDetailSignIn1.root.isShown)
        // The list's view model, taken from the activity, also marks the first webinar as
        // registered.
        assertTrue(activity.getViewModel<WebinarListViewModel>().webinarList.value!![0].isRegistered)
    }

    /** The error result's secondary button leads to the list; access by a free promocode refetches the webinar with links. */
    @Test
    fun payForAWebinar() {
        start(profile = true)
        tap(view(R.id.rv_webinar_list), 1)
        click { detail().btWebinarDetailPay1.performClick() }
        val payment = activity.screen<PaymentInfoFragment>().binding
        assertEquals(listOf("День портфеля", "Итого:", "4900 ₽"), texts(payment.root).take(3))
        click { payment.layoutPaymentInfoActionButton.btButtonBigWithProgress.performClick() }
        val page = activity.screen<PaymentFragment>().binding.wvPayment
        // The WebViewClient is called directly with a fake request. A redirect to the fail path
        // leads to the error result, whose secondary button goes back to the list.
        click { shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request("http://127.0.0.1:8089/payment/fail")) }
        click { activity.screen<ResultFragment>().binding.btResultSecondary.performClick() }
        assertEquals("webinarListFragment", activity.destination())

        tap(view(R.id.rv_webinar_list), 1)
        click { detail().btWebinarDetailPromocode1.performClick() }
        val sheet = activity.screen<PromocodeBottomSheetDialog>().binding
        // The promocode FREE brings the price to 0 ₽, as the next screen shows.
        click { sheet.inputLayoutPromocode.etInputLayout.setText("FREE") }
        click { sheet.layoutPromocodeActionButton.btButtonBigWithProgress.performClick() }
        val free = activity.screen<PaymentInfoFragment>().binding
        assertEquals("0 ₽", free.tvPaymentInfoPrice.text.toString())
        click { free.layoutPaymentInfoActionButton.btButtonBigWithProgress.performClick() }
        click { activity.screen<ResultFragment>().binding.btResultPrimary.performClick() }
        assertEquals("webinarDetailFragment", activity.destination())
        assertTrue(detail().tvRegistered.isShown && !detail().btWebinarDetailPay1.isShown)
        // After access is granted, the refetched webinar carries an invite link for each of its
        // two sessions.
        assertEquals(listOf("https://meet.example/w21", "https://meet.example/w22"),
            detail().viewModel!!.webinarDetail.value!!.sessions!!.map { it.inviteLink })
    }

    @Test
    fun inviteLinksOfARegisteredWebinar() {
        start()
        // The registration is made through WebinarService before the tap, so the detail opened at
        // position 0 already offers the open-link button.
        runBlocking { GlobalContext.get().get<WebinarService>().webinarRegistration(1) }
        tap(view(R.id.rv_webinar_list), 0)
        click { detail().layoutWebinarDetailOpenLink.btButtonBigWithProgress.performClick() }
        // The invite-link sheet is the detail fragment's only child fragment; the cast fails if it
        // is anything else.
        val sheet = activity.screen<WebinarDetailFragment>().childFragmentManager.fragments.single() as SessionInviteLinkBottomSheet
        val links = sheet.binding.rvSessionInviteLinks
        assertEquals(listOf("10 марта 19:00"), texts(links))
        tap(links, 0)
        assertEquals("https://meet.example/w11", shadowOf(activity).nextStartedActivity.dataString)
        // Tapping a link starts a VIEW intent with the session's URL and removes the sheet.
        assertFalse(sheet.isAdded)
    }

    /** The payment page's redirect; the app reads only its url. */
    private fun request(url: String) = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse(url) } as WebResourceRequest
}
