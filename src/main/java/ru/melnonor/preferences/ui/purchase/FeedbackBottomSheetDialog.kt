/*
 * Shows a bottom sheet whose text carries a clickable feedback email address, and tapping that
 * address asks the system to open a mail composer addressed to it.
 */
package ru.melnonor.preferences.ui.purchase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import ru.melnonor.coreuic.BaseBottomSheetDialog
import ru.melnonor.coreuic.extension.addClickableLink
import ru.melnonor.preferences.R
import ru.melnonor.preferences.databinding.DialogBottomSheetFeedbackBinding

class FeedbackBottomSheetDialog : BaseBottomSheetDialog<DialogBottomSheetFeedbackBinding>() {

    override val layoutId = R.layout.dialog_bottom_sheet_feedback

    override fun onViewCreated(binding: DialogBottomSheetFeedbackBinding) {
        // Binding to the view lifecycle lets data-bound expressions in the layout update only
        // while the dialog's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The full feedback text and the address to turn into a link are both read from string
        // resources.
        binding.tvText.addClickableLink(
            getString(R.string.feedback_text),
            getString(R.string.feedback_mail),
            {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                // addresses.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:" + getString(R.string.feedback_mail))
                }
                // Without this catch, a device with no mail app would crash when the link is
                // tapped.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No email app is installed; nothing to open.
                }
            }
        )
    }
}
