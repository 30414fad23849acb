/*
 * Phone number entry screen. It binds PhoneInputViewModel to the layout, masks the input field,
 * wires the receive-code button, and adds agreement links to two consent checkboxes. The button
 * asks the view model to check the number. The error flag that comes back shows or clears the
 * field error. Processed params trigger navigation to code check, carrying along this screen's own
 * arguments, after which the view model is told they were handled.
 */
package ru.melnonor.onboarding.ui.phone

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.WindowManager

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.redmadrobot.inputmask.MaskedTextChangedListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.R as CoreUicR
import ru.melnonor.coreuic.extension.addClickableLink
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.databinding.FragmentPhoneInputBinding
import ru.melnonor.onboarding.ui.codecheck.PhoneProcessedParams

class PhoneInputFragment : BaseViewModelFragment<FragmentPhoneInputBinding, PhoneInputViewModel>() {

    override val layoutId: Int = R.layout.fragment_phone_input
    override val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override lateinit var viewModel: PhoneInputViewModel

    private val args: PhoneInputFragmentArgs by navArgs()

    override fun onViewCreated(binding: FragmentPhoneInputBinding) {
        // Must be assigned before the binding and the init calls below, all of which read it.
        viewModel = getViewModel()

        binding.viewModel = viewModel

        KeyboardUtils.hideKeyboard(binding.tietPhoneInput)

        initPhoneMask()
        initReceiveCodeButton()
        initCheckBoxes()

        initObservers()

        addOnBackPressedCallback {}
    }

    private fun initObservers() {
        // Mapping false to null removes the error text from the input layout.
        viewModel.inputErrorVisible.observeNonNull(viewLifecycleOwner) { isError ->
            binding.tilPhoneInput.error = if (isError) {
                resources.getString(R.string.need_phone_error)
            } else {
                null
            }
        }
        viewModel.phoneProcessedParams.observeNonNull(viewLifecycleOwner) { checkCodeParams ->
            navigateToCodeCheck(checkCodeParams)
            // Reports the params as handled right after navigating.
            viewModel.displayCodeCheckComplete()
        }
    }

    private fun initPhoneMask() {
        // Square-bracket groups in PHONE_MASK are digit slots filled as the user types. The text
        // outside them, such as the +7 prefix, is inserted by the listener.
        val listener = MaskedTextChangedListener(
            PHONE_MASK,
            binding.tietPhoneInput
        )
        binding.tietPhoneInput.run {
            // Restricts keystrokes to digits and the mask's punctuation, so letters never reach
            // the listener.
            keyListener = DigitsKeyListener.getInstance(ACCEPTED_PHONE_CHARACTERS)
            addTextChangedListener(listener)
            // The mask listener also implements focus handling, so it is registered for focus
            // changes as well.
            onFocusChangeListener = listener
        }
    }

    @Suppress("unused")
    private fun initPhonePrefixTextWatcher() {
        binding.tietPhoneInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().startsWith(PHONE_MASK_PREFIX)) {
                    binding.tietPhoneInput.setText(PHONE_MASK_PREFIX)
                    binding.tietPhoneInput.setSelection(
                        binding.tietPhoneInput.text?.length ?: 0
                    )
                }
            }
        })
    }

    private fun initReceiveCodeButton() {
        binding.layoutPhoneInputReceiveCodeButton.btButtonBigWithProgress.setOnClickListener {
            viewModel.checkPhoneNumber()
        }
    }

    private fun navigateToCodeCheck(checkCodeParams: PhoneProcessedParams) {
         // Passes the three arguments this screen received unchanged, alongside the processed
         // params.
         findNavController().navigateSafe(
             PhoneInputFragmentDirections.actionPhoneInputFragmentToCodeCheckFragment(
                 checkCodeParams, args.articlePath, args.courseSlug, args.webinarLinkInfo
             )
         )
    }

    private fun initCheckBoxes() {
        // Only linkText within fullText becomes clickable, and it opens the matching agreement
        // URI.
        binding.cbPhoneInputCommunication.addClickableLink(
            fullText = getString(CoreUicR.string.communication_agreement_consent_mark),
            linkText = getString(CoreUicR.string.communication_agreement_link_text)
        ) { openUri(CoreUicR.string.communication_agreement_uri) }

        binding.cbPhoneInputPrivacyAgreement.addClickableLink(
            fullText = getString(CoreUicR.string.personal_agreement_consent_mark),
            linkText = getString(CoreUicR.string.personal_agreement_link_text)
        ) { openUri(CoreUicR.string.personal_data_agreement_uri) }
    }

    companion object {
        /**
         * Holds ten digit slots after the fixed country code: 3, 3, 2 and 2.
         */
        const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
        /**
         * Besides digits, allows the space, plus, minus and parentheses that the mask itself
         * writes, so the key listener doesn't reject formatted text.
         */
        const val ACCEPTED_PHONE_CHARACTERS = "0123456789 +-()"
        const val PHONE_MASK_PREFIX = "+7 ("
    }
}
