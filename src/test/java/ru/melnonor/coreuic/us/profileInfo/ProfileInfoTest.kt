/*
 * Checks the participant-details sheet that is opened from the payment screen. The pay button
 * stays disabled until details are given, and the sheet's apply button stays disabled while the
 * e-mail is incomplete. Applying sends the details to the server, which the test confirms by
 * reading the profile back through UserService from Koin's global context. Reopening the sheet
 * shows the fields locked. The info button's notification is hidden by advancing the main looper's
 * clock, not by waiting in real time.
 */
package ru.melnonor.coreuic.us.profileInfo

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melnonor.AppHarness
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.us.payment.PaymentInfoFragment
import ru.melnonor.coreuic.us.payment.PaymentInfoFragmentArgs
import ru.melnonor.coreuic.us.payment.PaymentTest.Companion.fragment
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.model.payment.PaymentItemType

@RunWith(RobolectricTestRunner::class)
class ProfileInfoTest {
    @After
    fun stop() = AppHarness.stop()

    /**
     * The participant sheet needs a valid e-mail, saves the details on the server and hands the result
     * back; then the fields are locked, and their info button shows a notification that clears after 4 s.
     */
    @Test
    fun participantDetailsAreSaved() {
        AppHarness.startServer()
        AppHarness.signIn()
        val activity = AppHarness.launch()
        AppHarness.navController(activity).navigate(R.id.payment, PaymentInfoFragmentArgs(
            title = "Покупка курса", subjectTitle = "Свой портфель", paymentSuccessTitle = "Курс оплачен",
            paymentSuccessSubtitleResId = -1, price = 1990, itemId = 2, itemType = PaymentItemType.COURSE,
            paymentResultSuccessPrimaryButtonTitle = "К курсу", paymentResultErrorPrimaryButtonTitle = "Попробовать снова",
            paymentResultErrorSecondaryButtonTitle = "К списку курсов").toBundle())
        AppHarness.settle()
        val info = fragment<PaymentInfoFragment>(activity).binding
        // Payment cannot start before the participant details are filled in.
        assertFalse(info.layoutPaymentInfoActionButton.btButtonBigWithProgress.isEnabled)

        info.includePaymentInfoProfileInfo.layoutInputLayoutButtonText.performClick()
        AppHarness.settle()
        var sheet = fragment<ProfileInfoBottomSheetDialog>(activity).binding
        sheet.inputLayoutProfileInfoFname.etInputLayout.setText("Анна")
        sheet.inputLayoutProfileInfoLname.etInputLayout.setText("Смирнова")
        // An address with nothing after the @ has to keep the apply button disabled.
        sheet.inputLayoutProfileInfoEmail.etInputLayout.setText("anna@")
        AppHarness.settle(5)
        assertFalse(sheet.layoutProfileInfoApplyButton.btButtonBigWithProgress.isEnabled)
        sheet.inputLayoutProfileInfoEmail.etInputLayout.setText("anna@example.com")
        AppHarness.settle(5)
        sheet.layoutProfileInfoApplyButton.btButtonBigWithProgress.performClick()
        AppHarness.settle()

        // The participant row shows first name and last name, then the e-mail, at positions 3 and
        // 4 of the screen's texts.
        assertEquals(listOf("Участник", "Анна Смирнова, anna@example.com"), AppHarness.texts(info.root).subList(3, 5))
        // With the details saved, the pay button becomes enabled.
        assertTrue(info.layoutPaymentInfoActionButton.btButtonBigWithProgress.isEnabled)
        // syncProfile is run before getProfile so that lastName is read after the local profile
        // has been refreshed from the server.
        runBlocking { GlobalContext.get().get<UserService>().syncProfile() }
        assertEquals("Смирнова", runBlocking { GlobalContext.get().get<UserService>().getProfile()?.lastName })

        info.includePaymentInfoProfileInfo.layoutInputLayoutButtonText.performClick()
        AppHarness.settle()
        sheet = fragment<ProfileInfoBottomSheetDialog>(activity).binding
        // Saved details can no longer be edited.
        assertFalse(sheet.inputLayoutProfileInfoFname.etInputLayout.isEnabled)
        // The info icon of the locked field shows the explanation as an event notification.
        sheet.inputLayoutProfileInfoFname.ivInputLayoutInfo.performClick()
        AppHarness.settle(5)
        assertEquals(activity.getString(R.string.profile_info_question_text), sheet.eventNotification.tvEventNotification.text.toString())
        // Moves the main looper's clock ahead by 5 s, past the 4 s display time, so the delayed
        // hide runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        AppHarness.settle(5)
        assertFalse(sheet.eventNotification.root.isShown)
    }
}
