/*
 * Runs the profile edit screen: it takes its view model from Koin, binds it to the layout and
 * turns view events into view-model calls. Radio buttons set the gender, focusing a field turns on
 * that field's validation, the save button starts the edit, and a navigateBack event pops the
 * screen.
 */
package ru.melnonor.preferences.ui.profile.edit

import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel as getKoinViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.preferences.R
import ru.melnonor.preferences.databinding.FragmentProfileEditBinding

class ProfileEditFragment: BaseViewModelFragment<FragmentProfileEditBinding, ProfileEditViewModel>() {

    override val layoutId: Int = R.layout.fragment_profile_edit
    override val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override lateinit var viewModel: ProfileEditViewModel

    override fun onViewCreated(binding: FragmentProfileEditBinding) {
        // viewModel is lateinit, so it must be assigned before the binding and listeners below
        // read it, or that read throws.
        viewModel = getKoinViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        initObservers()
        initRadioButtons()
        initEditTexts()
        binding.layoutProfileEditSave.btButtonBigWithProgress.setOnClickListener { viewModel.editProfile() }
    }

    private fun initObservers() {
        // After popping, the flag is cleared so the same event is not handled again.
        viewModel.navigateBack.observeOnlyTrue(viewLifecycleOwner) {
            findNavController().popBackStack()
            viewModel.navigateBackComplete()
        }
    }

    private fun initEditTexts() {
        // A field is validated only after it first gains focus, and nothing here turns that off,
        // so loaded values show no error until the user enters the field.
        binding.inputLayoutProfileEditLname.etInputLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.changeValidateLname(true)
        }
        binding.inputLayoutProfileEditFname.etInputLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.changeValidateFname(true)
        }
        binding.inputLayoutProfileEditEmail.etInputLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.changeValidateEmail(true)
        }
    }

    private fun initRadioButtons() {
        // Only the newly checked button acts, so male sends 1 and female sends 2, and the
        // unchecked event is ignored.
        binding.rbProfileEditMale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.changeGender(1)
        }
        binding.rbProfileEditFemale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.changeGender(2)
        }
    }
}
