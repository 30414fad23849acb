/*
 * Shows a bottom sheet with one download button that reports the click to the parent fragment and
 * then opens the link taken from its navigation arguments.
 */
package ru.melnonor.home.ui.update

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import ru.melnonor.coreuic.BaseBottomSheetDialog
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.home.R
import ru.melnonor.home.databinding.DialogBottomSheetDownloadFileBinding

class DownloadFileBottomSheetDialog : BaseBottomSheetDialog<DialogBottomSheetDownloadFileBinding>() {

    companion object {
        const val DOWNLOAD_FILE_CLICK_REQUEST_KEY = "download_file_click_request_key"
    }

    override val layoutId: Int = R.layout.dialog_bottom_sheet_download_file

    private val args: DownloadFileBottomSheetDialogArgs by navArgs()

    override fun onViewCreated(binding: DialogBottomSheetDownloadFileBinding) {

        binding.btDownloadFile.setOnClickListener {
            // The bundle is empty because UpdateFragment's listener on this key ignores the
            // payload and only calls downloadFileClick.
            setFragmentResult(DOWNLOAD_FILE_CLICK_REQUEST_KEY, bundleOf())
            openUri(args.link)
        }

    }

}
