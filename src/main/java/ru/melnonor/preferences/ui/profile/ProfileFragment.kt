/*
 * Drives the profile screen: it binds the view model, sends taps either to navigation actions or
 * to view model calls, and runs the flow for changing the avatar. To pick an avatar, the user
 * chooses from an options sheet. One option opens a gallery content request. The other opens a
 * camera capture, which first goes through a camera permission check. A successful result from
 * either is handed to the image crop screen as a Uri. The crop screen reports back through the
 * "image_crop_success" and "image_crop_error" fragment results, which pass the cropped bytes or
 * the failure to the view model.
 */
package ru.melnonor.preferences.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import java.io.FileNotFoundException
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.hasPermissions
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.coreuic.us.options.Option
import ru.melnonor.coreuic.us.options.OptionId
import ru.melnonor.coreuic.us.options.OptionsBottomSheetDialog
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.preferences.R
import ru.melnonor.preferences.databinding.FragmentProfileBinding
import ru.melnonor.preferences.ui.profile.imageCrop.ImageCropFragment
import ru.melnonor.shared.util.createImageFile

class ProfileFragment: BaseViewModelFragment<FragmentProfileBinding, ProfileViewModel>() {

    override val layoutId = R.layout.fragment_profile

    /**
     * Content Uri of the file the camera app writes into. startCamera sets it and onActivityResult
     * reads it, so a camera result that arrives while it is still null is ignored.
     */
    private var photoPath: Uri? = null

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * fragment is started. A granted permission starts the camera at once, and a denial is only
     * reported to the view model.
     */
    private val permissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startCamera()
            } else {
                viewModel.onCameraPermissionNotGranted()
            }
        }

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws for an uninitialized
     * lateinit.
     */
    override lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the logout item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentProfileBinding) {
        // Set first because initLogoutObserver, the binding and every click listener below read
        // it.
        viewModel = getViewModel()
        initLogoutObserver()

        binding.viewModel = viewModel
        KeyboardUtils.hideKeyboard(binding.root)

        with(binding) {
            layoutProfileInfo.setOnClickListener {
                // The label is needed because inside with(binding) a bare viewModel resolves to
                // the binding's own viewModel property.
                this@ProfileFragment.viewModel.profileInfoClickMetric()
                findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToProfileEditFragment())
            }
            layoutProfileStartInvest.setStartInvestClickListener { startInvest() }
            tvProfileAbout.setOnClickListener { openAbout() }
            tvProfilePurchaseList.setOnClickListener { openPurchaseList() }
            ivProfile.setOnClickListener { showEditAvatarOptions() }
            btEditAvatar.setOnClickListener { showEditAvatarOptions() }
            tvProfileFeedback.setOnClickListener { openFeedback() }
        }

        // If the bundle holds no parcelable under the result key, the callback does nothing, so no
        // error is reported.
        setFragmentResultListener("image_crop_success") { _, bundle ->
            val imageCropData: ImageCropFragment.CroppedImageData? =
                bundle.getParcelable("image_crop_result_data")
            imageCropData?.let {
                viewModel.onAvatarCropped(
                    it.imageByteArray,
                    it.fileName,
                    it.mimeType
                )
            }
        }
        setFragmentResultListener("image_crop_error") { _, _ ->
            viewModel.onCropImageError()
        }

        viewModel.reloadProfile()
        // Back presses on this screen go to navigateToShowcase instead of the default back
        // handling.
        addOnBackPressedCallback {
            navigateToShowcase()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.logout) {
            logout()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startInvest() {
        viewModel.startInvestClick()
        // Only an explicit true opens the external link; a null profile or a false flag goes to
        // the in-app start-invest screen.
        if (viewModel.profile.value?.isBrokerAccountOpened == true) {
            openUri(R.string.start_invest_opened_account_link)
        } else {
            findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToStartInvest())
        }
    }

    private fun openAbout() {
        findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToAboutFragment())
    }

    private fun openPurchaseList() {
        findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToPurchaseListFragment())
    }

    private fun openFeedback() {
        findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToFeedbackBottomSheetDialog())
    }

    private fun logout() {
        viewModel.doLogout()
    }

    private fun showEditAvatarOptions() {
        viewModel.profileAvatarEditClickMetric()
        val options = listOf(
            Option(
                id = OptionId.OPEN_IMAGE_PICKER,
                textResId = R.string.option_open_image_picker,
                iconResId = R.drawable.ic_open_image_picker,
                onClick = { openImagePicker() }
            ),
            Option(
                id = OptionId.OPEN_CAMERA,
                textResId = R.string.option_open_camera,
                iconResId = R.drawable.ic_open_camera,
                onClick = { openCamera() }
            ),
        )

        // The sheet runs the chosen option's onClick, which leads to openImagePicker or
        // openCamera.
        val bottomSheetDialog = OptionsBottomSheetDialog.newInstance(options)
        bottomSheetDialog.show(childFragmentManager, null)
    }

    private fun openImagePicker() {
        startImagePicker()
    }

    private fun openCamera() {
        // If the permission is already granted, the prompt is skipped; otherwise the launcher
        // callback decides between startCamera and the denial report.
        if (hasPermissions(Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            permissionRequestLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    @Suppress("DEPRECATION")
    private fun startCamera() {
        val photoFile = requireContext().createImageFile()
        // A null file means there is nowhere to write the photo, so a camera error is reported and
        // no intent is sent.
        if (photoFile == null) {
            viewModel.onCameraError()
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // getUriForFile needs an authority that matches the FileProvider declared for the app,
            // here the package name plus ".fileprovider".
            photoPath = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath)
            // The capture result comes back in onActivityResult with CAMERA_REQUEST_CODE. With
            // EXTRA_OUTPUT the image goes into the file, so the stored photoPath is used instead
            // of the returned intent.
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
        }
    }

    @SuppressLint("IntentReset")
    private fun startImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard subtype limits the picker to images of any format.
        intent.type = GALLERY_INTENT_MIME_TYPE
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Results other than RESULT_OK, such as a cancel, match no branch and are dropped.
            requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK -> {
                try {
                    // A result without a data Uri returns silently, so the crop screen is never
                    // opened.
                    val imageUri: Uri = data?.data ?: return
                    findNavController().navigateSafe(
                        ProfileFragmentDirections.actionProfileFragmentToImageCropFragment(
                            imageUri
                        )
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK -> {
                // Copied into a local val so the null check smart-casts; the property is a mutable
                // var and cannot be smart-cast.
                val photoPath = photoPath
                if (photoPath != null) {
                    findNavController().navigateSafe(
                        ProfileFragmentDirections.actionProfileFragmentToImageCropFragment(
                            photoPath
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * These codes keep the gallery and camera results apart in onActivityResult, so the two
         * values must stay different.
         */
        const val GALLERY_REQUEST_CODE = 2
        const val CAMERA_REQUEST_CODE = 1

        const val GALLERY_INTENT_MIME_TYPE = "image/*"
    }
}
