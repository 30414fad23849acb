/*
 * Shows the update screen for the update type and optional file link passed as navigation
 * arguments. Its buttons open app-store or download bottom sheets, and the variant is chosen by
 * whether the update is required. It listens for fragment results from those sheets and forwards
 * them to UpdateViewModel. Back press, the close button and the toolbar home item all go through
 * onBackPressed. For a required update that does nothing; otherwise it notifies the view model,
 * sets CANCEL on the previous back stack entry and pops this screen.
 */
package ru.melnonor.home.ui.update

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.setMarginTopOfStatusBar
import ru.melnonor.home.NavigationDirections
import ru.melnonor.home.R
import ru.melnonor.home.databinding.FragmentUpdateBinding
import ru.melnonor.shared.model.UpdateType

class UpdateFragment : BaseViewModelFragment<FragmentUpdateBinding, UpdateViewModel>() {

    override lateinit var viewModel: UpdateViewModel

    private val args: UpdateFragmentArgs by navArgs()

    companion object {
        const val CANCEL = "update_cancel"
    }

    override val layoutId = R.layout.fragment_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // viewModel is lateinit, so it must be assigned here, before showForceUpdate and
        // onViewCreated read it, or those reads throw.
        viewModel = getViewModel()

        viewModel.showForceUpdate()

    }

    override fun onViewCreated(binding: FragmentUpdateBinding) {
        binding.updateType = args.updateType
        binding.fileLink = args.fileLink
        initUpdateButton()
        initDownloadFileButton()
        addOnBackPressedCallback { onBackPressed() }
        binding.ibUpdateClose.setOnClickListener { onBackPressed() }
        binding.ibUpdateClose.setMarginTopOfStatusBar()

        // The key strings must match the ones the app-store sheet uses when it sets its result,
        // and a result without a store_open_key value is ignored.
        setFragmentResultListener("store_open_request_key") { _, bundle ->
            bundle.getString("store_open_key")?.let {
                viewModel.storeOpen(it)
            }
        }
        setFragmentResultListener(DownloadFileBottomSheetDialog.DOWNLOAD_FILE_CLICK_REQUEST_KEY) { _, _ ->
            viewModel.downloadFileClick()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onBackPressed() {
        if (args.updateType != UpdateType.REQUIRED) {
            viewModel.closeForceUpdate()
            // Writing to the previous entry's savedStateHandle lets the screen underneath read
            // CANCEL after the pop. When there is no previous entry, the flag is dropped.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(CANCEL, true)
            findNavController().popBackStack()
        }
    }

    private fun initUpdateButton() {
        binding.btUpdate.setOnClickListener {
            val direction = when (args.updateType) {
                UpdateType.REQUIRED -> NavigationDirections.toAppStoresBottomSheetDialogRequired()
                else -> NavigationDirections.toAppStoresBottomSheetDialogOptional()
            }
            findNavController().navigateSafe(direction)
        }
    }

    private fun initDownloadFileButton() {
        binding.btUpdateDownloadFile.setOnClickListener {
            // With no file link, a click does nothing; otherwise the link is passed on to the
            // dialog as its required argument.
            args.fileLink?.let { link ->
                val direction = when (args.updateType) {
                    UpdateType.REQUIRED -> NavigationDirections.toDownloadFileBottomSheetDialogRequired(
                        link
                    )
                    else -> NavigationDirections.toDownloadFileBottomSheetDialogOptional(link)
                }
                findNavController().navigateSafe(direction)
            }
        }
    }
}
