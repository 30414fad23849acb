/*
 * Drives sign-in through the real HomeActivity under Robolectric, against the local server that
 * AppHarness starts. The path runs from phone input to the SMS code check, and then either
 * straight to the showcase or, for an account the server already holds, through a confirm step.
 * Each step clicks or types into the current fragment's binding, then waits with settleUntil until
 * the navigation destination's name changes. Only then does it read the next screen's binding. The
 * correct codes are read back from the server's smsCodes map, keyed by the full number with its
 * leading 7.
 */
package ru.melnonor.onboarding

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnonor.AppHarness
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.onboarding.ui.codecheck.CodeCheckFragment
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountFragment
import ru.melnonor.onboarding.ui.credentials.CredentialsFragment
import ru.melnonor.onboarding.ui.phone.PhoneInputFragment

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Created with each instance, and JUnit 4 builds a new instance for every test method, so each
     * test gets its own server; AppHarness.stop ends it after the test.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = AppHarness.stop()

    /**
     * Reads the event notification from whichever fragment is current, through the shared
     * BaseFragment layout id. Both !! make the test fail if the fragment has no view or no such
     * TextView, instead of comparing against an empty string.
     */
    private fun notification(activity: HomeActivity) =
        activity.screen<ru.melnonor.coreuic.BaseFragment<*>>().view!!
            .findViewById<android.widget.TextView>(ru.melnonor.coreuic.R.id.tv_event_notification)!!.text.toString()

    /** Types the phone into the masked field and asks for the code. */
    private fun requestCode(activity: HomeActivity, digits: String) {
        // The first call may still be navigating after launch, so the binding is read only once
        // the phone screen is the destination. On the second call this wait passes at once.
        settleUntil { activity.destination() == "phoneInputFragment" }
        val phone = activity.screen<PhoneInputFragment>().binding
        // Only the ten digits are typed, and the field's mask is expected to format them itself:
        // "9161234567" becomes "+7 (916) 123 45 67".
        phone.tietPhoneInput.setText(digits)
        phone.layoutPhoneInputReceiveCodeButton.btButtonBigWithProgress.performClick()
    }

    @Test
    fun newPhoneSignsInWithTheSmsCode() {
        val activity = AppHarness.launch()
        // "916" is too short, so the screen should set need_phone_error on the input layout and
        // stay put instead of navigating.
        requestCode(activity, "916")
        val phone = activity.screen<PhoneInputFragment>().binding
        settleUntil { phone.tilPhoneInput.error == activity.getString(R.string.need_phone_error) }
        requestCode(activity, "9161234567")
        assertEquals("+7 (916) 123 45 67", phone.tietPhoneInput.text.toString())

        settleUntil { activity.destination() == "codeCheckFragment" }
        val code = activity.screen<CodeCheckFragment>().binding
        // The hint must quote the formatted number, and the resend countdown must start at 59.
        // Seeing it reach 58 seconds shows the timer ticks.
        settleUntil { code.tvCodeCheckHint.text.contains("+7 (916) 123 45 67") && code.tvCodeCheckResendHint.text.contains("59") }
        settleUntil { code.tvCodeCheckResendHint.text.endsWith("58 секунд") }
        // Resend is pressed while the countdown still runs, so a notification about waiting for a
        // new code is expected instead of a new SMS.
        code.layoutCodeCheckResendButton.btButtonBigWithProgress.performClick()
        settleUntil { notification(activity).startsWith("Новый код можно запросить через") }

        // getValue throws if the server sent no code for this key, which is 7 followed by the ten
        // typed digits.
        val right = server.smsCodes.getValue("79161234567")
        // Picks a code sure to differ from the right one: "1111" if the right code is "0000",
        // otherwise "0000". The screen should then show code_check_error and clear the field.
        code.etCodeCheckCode.setText(if (right == "0000") "1111" else "0000")
        settleUntil { notification(activity) == activity.getString(R.string.code_check_error) && code.etCodeCheckCode.text.isNullOrEmpty() }
        // No button is pressed, because setting the full code submits it. A number unknown to the
        // server then lands directly on the showcase.
        code.etCodeCheckCode.setText(right)
        settleUntil { activity.destination() == "showcaseFragment" }
    }

    /** The seed's account 79990000001 was made outside the app: its owner confirms it. */
    private fun reachConfirmAccount(): HomeActivity {
        // Shared by both confirm-account tests. It signs in with the seeded number and stops on
        // the confirm screen once the hint shows the account's name and email.
        val activity = AppHarness.launch()
        requestCode(activity, "9990000001")
        settleUntil { activity.destination() == "codeCheckFragment" }
        activity.screen<CodeCheckFragment>().binding.etCodeCheckCode.setText(server.smsCodes.getValue("79990000001"))
        settleUntil { activity.destination() == "confirmAccountFragment" }
        val hint = activity.screen<ConfirmAccountFragment>().binding.tvConfirmAccountHint
        settleUntil { hint.text.contains("Иван") && hint.text.contains("ivan@example.com") }
        return activity
    }

    @Test
    fun existingAccountSignsInWithItsEmailAndPassword() {
        val activity = reachConfirmAccount()
        activity.screen<ConfirmAccountFragment>().binding.btConfirmAccountItsMe.performClick()
        settleUntil { activity.destination() == "credentialsFragment" }
        val credentials = activity.screen<CredentialsFragment>().binding
        credentials.tietCredentialsLogin.setText("ivan@example.com")
        // A wrong password is expected to set invalid_login_pwd_error on the password layout, not
        // a notification.
        credentials.tietCredentialsPassword.setText("wrong")
        credentials.layoutCredentialsGoButton.btButtonBigWithProgress.performClick()
        settleUntil { credentials.tilCredentialsPassword.error == activity.getString(R.string.invalid_login_pwd_error) }
        credentials.tietCredentialsPassword.setText("secret123")
        // Editing the password clears the error at once, which is checked without settling first.
        assertTrue(credentials.tilCredentialsPassword.error == null)
        credentials.layoutCredentialsGoButton.btButtonBigWithProgress.performClick()
        settleUntil { activity.destination() == "showcaseFragment" }
    }

    @Test
    fun existingAccountLeftAsideStartsANewOne() {
        val activity = reachConfirmAccount()
        // Choosing "not me" skips the credentials screen and finishes sign-in as a new account.
        activity.screen<ConfirmAccountFragment>().binding.btConfirmAccountNotMe.performClick()
        settleUntil { activity.destination() == "showcaseFragment" }
    }
}
