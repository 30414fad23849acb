/*
 * Drives the payment screen through the promocode bottom sheet under Robolectric. The test starts
 * the server, signs in, launches the app and opens the payment destination for course 2 at a price
 * of 1990. Each click is followed by an AppHarness settle, so the assertions see the screen after
 * background work and UI updates have run. After the sheet is reopened, its binding is fetched
 * again so the assertions read the sheet that is now shown. The @After hook tears down what
 * AppHarness started.
 */
package ru.melnonor.coreuic.us.payment

import android.graphics.Paint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnonor.AppHarness
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.us.payment.PaymentTest.Companion.fragment
import ru.melnonor.shared.model.payment.PaymentItemType

@RunWith(RobolectricTestRunner::class)
class PromocodeTest {
    /**
     * Runs after each test so that what AppHarness started does not carry into the next test.
     */
    @After
    fun stop() = AppHarness.stop()

    /** An invalid code shows the field error; a valid one lowers the price; the applied code is locked and can be removed. */
    @Test
    fun promocodeChangesThePrice() {
        AppHarness.startServer()
        AppHarness.signIn()
        val activity = AppHarness.launch()
        // The price of 1990 is the full price, which is later shown struck through; itemId 2 with
        // type COURSE names the course the code applies to.
        AppHarness.navController(activity).navigate(R.id.payment, PaymentInfoFragmentArgs(
            title = "Покупка курса", subjectTitle = "Свой портфель", paymentSuccessTitle = "Курс оплачен",
            paymentSuccessSubtitleResId = -1, price = 1990, itemId = 2, itemType = PaymentItemType.COURSE,
            paymentResultSuccessPrimaryButtonTitle = "К курсу", paymentResultErrorPrimaryButtonTitle = "Попробовать снова",
            paymentResultErrorSecondaryButtonTitle = "К списку курсов").toBundle())
        AppHarness.settle()
        // This binding is kept for the whole test because the payment screen stays under each
        // sheet that opens.
        val info = fragment<PaymentInfoFragment>(activity).binding

        // The promocode row's button opens the promocode bottom sheet.
        info.includePaymentInfoPromocode.layoutInputLayoutButtonText.performClick()
        AppHarness.settle()
        var sheet = fragment<PromocodeBottomSheetDialog>(activity).binding
        enter(sheet.inputLayoutPromocode.etInputLayout, "NOPE")
        sheet.layoutPromocodeActionButton.btButtonBigWithProgress.performClick()
        AppHarness.settle()
        // texts lists the sheet's visible strings in order, and an unknown code adds the error
        // text between the input and the apply button.
        assertEquals(listOf("Промокод", "Промокод", "NOPE", "Промокод недействителен", "Применить"), AppHarness.texts(sheet.root))

        enter(sheet.inputLayoutPromocode.etInputLayout, "HALF")
        // Typing again clears the earlier error, so only four strings are left.
        assertEquals(listOf("Промокод", "Промокод", "HALF", "Применить"), AppHarness.texts(sheet.root))
        sheet.layoutPromocodeActionButton.btButtonBigWithProgress.performClick()
        AppHarness.settle()
        // subList(2, 7) skips the first two texts and checks the new price, the old price, the
        // participant row and the promocode row now showing the code; HALF takes 1990 to 995.
        assertEquals(listOf("995 ₽", "1990 ₽", "Участник", "Промокод", "HALF"), AppHarness.texts(info.root).subList(2, 7))
        // The old price is crossed out through the paint's strike-through flag, so the check reads
        // paintFlags rather than the text.
        assertTrue(info.tvPaymentInfoPriceBeforePromocode.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        info.includePaymentInfoPromocode.layoutInputLayoutButtonText.performClick()
        AppHarness.settle()
        sheet = fragment<PromocodeBottomSheetDialog>(activity).binding
        // An applied code is locked in the field, and the sheet's button turns into removal.
        assertFalse(sheet.inputLayoutPromocode.etInputLayout.isEnabled)
        assertEquals(listOf("Промокод", "Промокод", "HALF", "Удалить промокод"), AppHarness.texts(sheet.root))
        sheet.layoutPromocodeActionButton.btButtonBigWithProgress.performClick()
        AppHarness.settle()
        // After removal, only the full price is left and the row goes back to its prompt.
        assertEquals(listOf("1990 ₽", "Участник", "Есть промокод?"), AppHarness.texts(info.root).subList(2, 5))
    }

    /**
     * Settles after setting the text so that the sheet's reaction to the new input, such as
     * clearing the error, is visible to the next assertion.
     */
    private fun enter(field: android.widget.EditText, text: String) {
        field.setText(text)
        AppHarness.settle(5)
    }
}
