/*
 * Robolectric test that opens the home activity against AppHarness's server and checks two shared
 * dialogs: the options bottom sheet and ObDialogFragment. Each dialog is shown on the activity's
 * fragment manager and the looper is settled. The test then reads the visible texts in layout
 * order and simulates a click. A single events list records the callbacks, so the assertions check
 * both which callbacks ran and in what order.
 */
package ru.melnonor.coreuic

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnonor.AppHarness
import ru.melnonor.coreuic.us.options.Option
import ru.melnonor.coreuic.us.options.OptionId
import ru.melnonor.coreuic.us.options.OptionsBottomSheetDialog
import ru.melnonor.coreuic.widget.ObDialogFragment

@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {
    /**
     * Runs after each test so the activity, server and Koin of one test do not reach the next.
     */
    @After
    fun stop() = AppHarness.stop()

    /**
     * The options sheet lists its options and runs the tapped one, closing itself; the dialog shows
     * its texts and hands each button to its listener.
     */
    @Test
    fun optionsSheetAndDialog() {
        // The server must be up before launch, because startServer also points the app's
        // RemoteSettings at it.
        AppHarness.startServer()
        val activity = AppHarness.launch()
        val events = mutableListOf<String>()
        // Two options whose actions append to events; the trailing lambda records "dismissed".
        val sheet = OptionsBottomSheetDialog.newInstance(listOf(
            Option(OptionId.OPEN_IMAGE_PICKER, R.string.oferta_link_text, R.drawable.ic_open_image_picker) { events += "picker" },
            Option(OptionId.OPEN_CAMERA, R.string.layout_promocode_action_button_apply, R.drawable.ic_open_camera) { events += "camera" },
        )) { events += "dismissed" }
        sheet.show(activity.supportFragmentManager, null)
        AppHarness.settle()
        val options = sheet.binding.rvOptions
        assertEquals(listOf("оферты", "Применить"), AppHarness.texts(options))
        // Position 1 is the camera option. The !! fails the test if that row was not laid out.
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHarness.settle()
        // The order is part of the check: the sheet's closing callback runs before the tapped
        // option's action.
        assertEquals(listOf("dismissed", "camera"), events)
        assertFalse(sheet.isAdded)

        // Only onAccept is overridden, and it dismisses the dialog itself, which the isAdded check
        // at the end relies on.
        val dialog = ObDialogFragment(
            titleId = R.string.include_payment_info_promocode_title, message = "Удалить?",
            acceptBtnText = R.string.layout_promocode_action_button_remove, cancelBtnText = R.string.tv_result_badge_error,
            listener = object : ObDialogFragment.OnDialogInteractionListener {
                override fun onAccept(dialog: DialogFragment) {
                    events += "accept"
                    dialog.dismiss()
                }
            })
        dialog.show(activity.supportFragmentManager, null)
        AppHarness.settle()
        // Layout order puts the title and message first, then the cancel text, then the accept
        // text.
        assertEquals(listOf("Промокод", "Удалить?", "Ошибка", "Удалить промокод"), AppHarness.texts(dialog.requireView()))
        dialog.requireView().findViewById<TextView>(R.id.acceptTv)!!.performClick()
        AppHarness.settle()
        assertEquals("accept", events.last())
        assertFalse(dialog.isAdded)
    }
}
