/*
 * Builds the about screen: once the view exists it gets the AboutViewModel through Koin, hands it
 * to the layout binding and makes the license button open the license link.
 */
package ru.melnonor.preferences.ui.about

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.preferences.R
import ru.melnonor.preferences.databinding.FragmentAboutBinding

class AboutFragment : BaseViewModelFragment<FragmentAboutBinding, AboutViewModel>() {

    override val layoutId: Int = R.layout.fragment_about

    override lateinit var viewModel: AboutViewModel

    override fun onViewCreated(binding: FragmentAboutBinding) {
        // viewModel is lateinit, so it must be set here before anything reads it; reading it
        // earlier throws.
        viewModel = getViewModel(owner = { ViewModelOwner.from(this, this) })
        initLogoutObserver()
        binding.viewModel = viewModel
        initLicenseAgreementButton()
    }

    private fun initLicenseAgreementButton() {
        binding.btAboutLicenseAgreement.setOnClickListener {
            openUri(R.string.license_uri)
        }
    }

}
