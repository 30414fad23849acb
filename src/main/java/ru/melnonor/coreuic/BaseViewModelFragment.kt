/*
 * Adds a view model to the fragment base and navigates to the phone input screen when authorized
 * turns false. Subclasses supply viewModel and call initLogoutObserver after onCreateView, because
 * it uses viewLifecycleOwner.
 */
package ru.melnonor.coreuic

import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.viewmodel.BaseViewModel

abstract class BaseViewModelFragment<DataBinding : ViewDataBinding, ViewModel:BaseViewModel> :
    BaseFragment<DataBinding>() {

    abstract var viewModel:ViewModel

    open fun initLogoutObserver() {
        // The observer is bound to the view lifecycle, so it detaches when the view is destroyed.
        viewModel.authorized.observeNonNull(viewLifecycleOwner) {
            if (!it) logout()
        }
    }

    private fun logout() {
        val uri = Uri.parse(requireContext().resources.getString(R.string.phone_input_fragment_uri))
        findNavController().navigateSafe(uri)
    }
}
