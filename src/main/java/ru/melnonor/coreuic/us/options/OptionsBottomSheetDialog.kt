/*
 * A bottom sheet that lists options. newInstance stores the option list and a dismiss callback in
 * fields. onCreate closes the sheet when there are no options, and onViewCreated fills the list.
 * Tapping an item dismisses the sheet first and then runs that option's handler. Every dismissal
 * calls the stored callback.
 */
package ru.melnonor.coreuic.us.options

import android.content.DialogInterface
import android.os.Bundle

import ru.melnonor.coreuic.BaseBottomSheetDialog
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.databinding.DialogBottomSheetOptionsBinding
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter

class OptionsBottomSheetDialog : BaseBottomSheetDialog<DialogBottomSheetOptionsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(options: List<Option>, onDismiss: (() -> Unit)? = null) = OptionsBottomSheetDialog().apply {
            this.options = options
            this.onDismiss = onDismiss
        }
    }

    private var options: List<Option>? = null

    private var onDismiss: (() -> Unit)? = null

    override val layoutId = R.layout.dialog_bottom_sheet_options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (options.isNullOrEmpty()) dismiss()
    }

    override fun onViewCreated(binding: DialogBottomSheetOptionsBinding) {
        initOptions()
    }

    private fun initOptions() {
        val adapter = RecyclerViewAdapter<Option>(
            layoutId = R.layout.item_option,
            onClick = { view, option, _ ->
                dismiss()
                option?.onClick?.invoke(view)
            },
            diffCallback = RecyclerViewAdapter.DiffCallback(
                areItemsTheSame = { old, new -> old?.id == new?.id },
                areContentsTheSame = { old, new -> old == new }
            )
        )
        adapter.submitList(options)
        binding.rvOptions.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismissal handling.
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }
}
