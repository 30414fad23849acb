/*
 * Holds the profile screen's state as LiveData and runs profile reload, logout, metrics, error
 * notices and avatar upload inside runIoAsync blocks. The profile stream feeds two derived
 * streams: a formatted phone number and an avatar URI. The avatar upload sets a loading flag,
 * rejects oversized images, then uploads, syncs and republishes the profile, and clears the flag
 * when its job completes.
 */
package ru.melnonor.preferences.ui.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.preferences.R
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.text.formatPhoneNumber

class ProfileViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val userService: UserService,
    private val sessionService: SessionService,
    private val metricService: MetricService
) : BaseViewModel(context, loggerFactory, sessionService) {

    companion object {
        /**
         * Byte limit checked in onAvatarCropped, so a 1,024,001-byte image is rejected and a
         * 1,024,000-byte one is accepted.
         */
        const val AVATAR_BYTES_MAX_SIZE = 1024000
    }

    private val _profile = MutableLiveData<UserProfile>()
    val profile: LiveData<UserProfile>
        get() = _profile

    private val _avatarUri = MediatorLiveData<String>()
    val avatarUri: LiveData<String>
        get() = _avatarUri

    private val _isAvatarLoading = MutableLiveData(false)
    val isAvatarLoading: LiveData<Boolean>
        get() = _isAvatarLoading

    val phone: LiveData<String> = Transformations.map(profile) { formatPhoneNumber(it?.phone) }

    init {
        _avatarUri.addSource(profile) { newProfile ->
            val uri = newProfile?.avatarUri

            // Skips the assignment when the URI is unchanged, so avatarUri observers get no repeat
            // emission each time the profile is republished, for example twice per reloadProfile.
            if (uri != _avatarUri.value) {
                _avatarUri.value = uri
            }
        }
    }

    /**
     * Posts the locally held profile first, then syncs and posts again, so the screen gets data
     * before the sync finishes.
     */
    fun reloadProfile() = runIoAsync {
        _profile.postValue(userService.getProfile())

        userService.syncProfile()
        _profile.postValue(userService.getProfile())
    }

    fun doLogout() {
        runIoAsync {
            sessionService.doLogout()
        }
    }

    fun startInvestClick() = runIoAsync {
        metricService.startInvestPressed("Ещё")
    }

    fun profileInfoClickMetric() = runIoAsync {
        metricService.profileInfoClick()
    }

    fun profileAvatarEditClickMetric() = runIoAsync {
        metricService.profileAvatarEditClick()
    }

    fun onCropImageError() = runIoAsync {
        notifyError(R.string.image_crop_error)
    }

    fun onCameraError() = runIoAsync {
        notifyError(R.string.camera_error)
    }

    fun onCameraPermissionNotGranted() = runIoAsync {
        notifyError(R.string.camera_permission_not_granted)
    }

    fun onAvatarCropped(
        avatarBytes: ByteArray,
        fileName: String?,
        mimeType: String
    ) = runIoAsync {
        // Uses postValue because this block runs in runIoAsync, while assigning value directly is
        // only allowed on the main thread.
        _isAvatarLoading.postValue(true)

        if (avatarBytes.size > AVATAR_BYTES_MAX_SIZE) {
            notifyError(R.string.avatar_size_error)
            // The early return still reaches invokeOnCompletion, which clears the loading flag.
            return@runIoAsync
        }

        // A null file name is sent as an empty string.
        userService.uploadAvatar(
            avatarBytes,
            fileName ?: "",
            mimeType
        )

        userService.syncProfile()
        _profile.postValue(userService.getProfile())
    }
    .invokeOnCompletion {
        // Runs however the job ends, whether normally, through the early return, by failure or by
        // cancellation.
        _isAvatarLoading.postValue(false)
    }


    fun onAvatarLoading() {
        _isAvatarLoading.postValue(true)
    }

    fun onAvatarLoaded() {
        _isAvatarLoading.postValue(false)
    }
}
