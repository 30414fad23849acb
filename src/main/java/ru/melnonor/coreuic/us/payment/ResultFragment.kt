/*
 * Shows a result screen filled from navigation arguments and reports button choices back to the
 * previous back stack entry. System back presses are swallowed. On success the primary button sets
 * SUCCESS_PRIMARY_BUTTON_CLICK and pops; on failure it only pops. The secondary button acts only
 * on failure, setting ERROR_SECONDARY_BUTTON_CLICK and popping; on success its click does nothing.
 */
package ru.melnonor.coreuic.us.payment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.databinding.FragmentResultBinding
import ru.melnonor.coreuic.extension.addOnBackPressedCallback

class ResultFragment : BaseFragment<FragmentResultBinding>() {

    override val layoutId = R.layout.fragment_result

    private val args: ResultFragmentArgs by navArgs()

    enum class RESULT {
        PAYMENT_SUCCESS,
        PAYMENT_ERROR,
        SIGNING_SUCCESS,
    }

    override fun onViewCreated(binding: FragmentResultBinding) {
        binding.isSuccess = args.isSuccess
        binding.successTitle = args.successTitle
        binding.successSubtitle = args.successSubtitle

        initPrimaryButton()
        initSecondaryButton()

        addOnBackPressedCallback {
            // Ignore the system back press
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the title here rather than in onViewCreated reapplies it each time the fragment
        // resumes.
        setTitle(args.title)
    }

    private fun initPrimaryButton() {
        binding.btResultPrimary.setText(args.primaryButtonTitle)
        binding.btResultPrimary.setOnClickListener {
            if (args.isSuccess) {
                // With no previous entry or saved state the flag is skipped, but the pop below
                // still happens.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    SUCCESS_PRIMARY_BUTTON_CLICK,
                    true,
                )
            }
            findNavController().popBackStack()
        }
    }

    private fun initSecondaryButton() {
        binding.btResultSecondary.setText(args.secondaryButtonTitle)
        binding.btResultSecondary.setOnClickListener {
            if (!args.isSuccess) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    ERROR_SECONDARY_BUTTON_CLICK,
                    true,
                )
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Keys written into the previous entry's savedStateHandle; true is the only value ever
         * written.
         */
        const val ERROR_SECONDARY_BUTTON_CLICK = "payment_result_error_secondary_button_click"
        const val SUCCESS_PRIMARY_BUTTON_CLICK = "payment_result_success_primary_button_click"
    }
}
