/*
 * Bottom sheet listing three app stores. Tapping an entry reports that store's label to the
 * listening fragment through a fragment result, then opens the store's URI taken from string
 * resources.
 */
package ru.melnonor.home.ui.update

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.melnonor.coreuic.BaseBottomSheetDialog
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.home.R
import ru.melnonor.home.databinding.DialogBottomSheetAppStoresBinding

class AppStoresBottomSheetDialog : BaseBottomSheetDialog<DialogBottomSheetAppStoresBinding>() {

    override val layoutId = R.layout.dialog_bottom_sheet_app_stores

    override fun onViewCreated(binding: DialogBottomSheetAppStoresBinding) {
        binding.tvAppStoreRu.setOnClickListener {
            // The result is set before the store is opened, so a listener registered for
            // STORE_OPEN_REQUEST_KEY learns which label was chosen; the other two entries follow
            // the same pattern.
            setFragmentResult(
                STORE_OPEN_REQUEST_KEY,
                bundleOf(STORE_OPEN_KEY to getString(R.string.tv_app_store_ru))
            )
            openUri(getString(R.string.ru_store))
        }
        binding.tvAppStoreGalaxy.setOnClickListener {
            setFragmentResult(
                STORE_OPEN_REQUEST_KEY,
                bundleOf(STORE_OPEN_KEY to getString(R.string.tv_app_store_galaxy))
            )
            openUri(getString(R.string.galaxy_store))
        }
        binding.tvAppStoreNash.setOnClickListener {
            setFragmentResult(
                STORE_OPEN_REQUEST_KEY,
                bundleOf(STORE_OPEN_KEY to getString(R.string.tv_app_store_nash))
            )
            openUri(getString(R.string.nash_store))
        }
    }

    /**
     * Keys that the listening fragment must use to receive the chosen store label.
     */
    companion object {
        const val STORE_OPEN_REQUEST_KEY = "store_open_request_key"
        const val STORE_OPEN_KEY = "store_open_key"
    }
}
