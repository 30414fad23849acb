/*
 * Exercises the profile tab against the harness server. It covers account display, logout, avatar
 * pick, crop and upload, profile editing with validation, a new user's gender-only save, purchase
 * history states, and the about and feedback screens. openProfile signs in, writes a full profile
 * through the UserService from Koin, launches and switches to the profile tab; most tests start
 * from it. pickOption opens the avatar options sheet and clicks a row by position once that row is
 * bound. Every step waits with settleUntil on a destination or view state, and some tests stop the
 * server midway to force load errors.
 */
package ru.melnonor.preferences

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melnonor.AppHarness
import ru.melnonor.coreuic.us.options.OptionsBottomSheetDialog
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.preferences.ui.about.AboutFragment
import ru.melnonor.preferences.ui.profile.ProfileFragment
import ru.melnonor.preferences.ui.profile.edit.ProfileEditFragment
import ru.melnonor.preferences.ui.profile.imageCrop.ImageCropFragment
import ru.melnonor.preferences.ui.purchase.FeedbackBottomSheetDialog
import ru.melnonor.preferences.ui.purchase.PurchaseListFragment
import ru.melnonor.service.payment.PaymentRepository
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.model.payment.PaymentItemType

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A field, so each test gets its own server. Tests call stop on it to make later loads fail.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = AppHarness.stop()

    /**
     * Reads the profile screen's event notification text. Tests compare it with an expected string
     * or only check that it is not empty.
     */
    private fun notification(activity: HomeActivity) = activity.screen<ProfileFragment>().binding.eventNotification.tvEventNotification.text.toString()

    /** Signs in as a user with a full profile and opens the profile tab. */
    private fun openProfile(): HomeActivity {
        AppHarness.signIn()
        // editProfile is a suspend call, hence runBlocking. Given Сидоров then Пётр, the profile
        // later shows the name as Пётр Сидоров.
        runBlocking { GlobalContext.get().get<UserService>().editProfile("Сидоров", "Пётр", "petr@example.com", 1) }
        val activity = AppHarness.launch()
        settleUntil { activity.destination() == "showcaseFragment" }
        // Setting selectedItemId switches tabs the same way a tap on the bottom navigation would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profile
        settleUntil { activity.destination() == "profileFragment" }
        return activity
    }

    private fun pickOption(activity: HomeActivity, index: Int) {
        val profile = activity.screen<ProfileFragment>()
        profile.binding.btEditAvatar.performClick()
        lateinit var sheet: OptionsBottomSheetDialog
        settleUntil {
            // The sheet is a child of the profile fragment. Until it exists the lambda returns
            // false and settleUntil keeps waiting. It then also waits until the row at index is
            // bound, because findViewHolderForAdapterPosition returns null for unbound positions.
            sheet = profile.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().firstOrNull() ?: return@settleUntil false
            sheet.binding.rvOptions.findViewHolderForAdapterPosition(index) != null
        }
        // As the avatar test shows, index 0 starts the ACTION_GET_CONTENT picker and index 1 the
        // camera.
        sheet.binding.rvOptions.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun profileShowsTheAccountAndLogsOut() {
        val activity = openProfile()
        val profile = activity.screen<ProfileFragment>().binding
        settleUntil { profile.tvProfileName.text.toString() == "Пётр Сидоров" }
        // The signed-in phone is shown formatted with brackets and spaces.
        assertEquals("+7 (999) 000 00 02", profile.tvProfilePhone.text.toString())
        assertEquals("petr@example.com", profile.tvProfileEmail.text.toString())
        assertTrue(profile.layoutProfileStartInvest.root.isShown)
        // Logout is a menu item, clicked through the activity shadow; the app then falls back to
        // phone input.
        shadowOf(activity).clickMenuItem(R.id.logout)
        settleUntil { activity.destination() == "phoneInputFragment" }
    }

    @Test
    fun avatarIsPickedCroppedAndUploaded() {
        val activity = openProfile()
        pickOption(activity, 1)
        // The camera option first asks for CAMERA alone. lastRequestedPermission keeps the request
        // code needed to answer that request.
        val camera = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, camera.requestedPermissions.single())
        // A denial must surface as the camera_permission_not_granted notification on the profile.
        activity.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settleUntil { notification(activity) == activity.getString(R.string.camera_permission_not_granted) }

        val image = Uri.parse("content://photos/avatar.png")
        // A 300×200 blue PNG is encoded in memory. The same bytes feed both the camera path and
        // the picker path.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Granted, the camera's photo goes to the crop screen through the app's FileProvider.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // With the permission granted, the camera option starts an activity for result. The test
        // writes the PNG to the EXTRA_OUTPUT uri, then answers RESULT_OK with no data, since the
        // photo is read from that uri.
        pickOption(activity, 1)
        val shot = shadowOf(activity).nextStartedActivityForResult
        activity.contentResolver.openOutputStream(shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(png) }
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        settleUntil { activity.destination() == "imageCropFragment" }
        // Back from the crop screen returns to the profile without uploading anything.
        activity.onBackPressed()
        settleUntil { activity.destination() == "profileFragment" }
        // Registers the content uri with the shadow resolver, so reading it yields the PNG.
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(png))
        pickOption(activity, 0)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker's result carries the image uri as data, unlike the camera's result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        settleUntil { activity.destination() == "imageCropFragment" }
        // While cropping, the home layout's background is the image_crop_background color.
        assertEquals(activity.getColor(R.color.image_crop_background), (activity.findViewById<View>(R.id.layout_home)!!.background as ColorDrawable).color)
        activity.screen<ImageCropFragment>().binding.btDone.performClick()
        settleUntil { activity.destination() == "profileFragment" }
        val profile = activity.screen<ProfileFragment>()
        // After Done, the upload is confirmed by the avatar uri becoming a path containing
        // /media/avatar/.
        settleUntil { profile.viewModel.avatarUri.value?.contains("/media/avatar/") == true }

        // Over 1 024 000 bytes the upload is refused.
        profile.viewModel.onAvatarCropped(ByteArray(1_024_001), "big.jpg", "image/jpeg")
        settleUntil { notification(activity) == activity.getString(R.string.avatar_size_error) }
    }

    @Test
    fun editedProfileIsCheckedSavedAndShown() {
        val activity = openProfile()
        activity.screen<ProfileFragment>().binding.layoutProfileInfo.performClick()
        settleUntil { activity.destination() == "profileEditFragment" }
        val edit = activity.screen<ProfileEditFragment>().binding
        val fname = edit.inputLayoutProfileEditFname
        settleUntil { fname.etInputLayout.text.toString() == "Пётр" }
        fname.etInputLayout.requestFocus()
        // A Latin first name is rejected: the field's error shows and save is disabled.
        fname.etInputLayout.setText("Petr")
        settleUntil { fname.tvInputLayoutError.isShown && !edit.layoutProfileEditSave.btButtonBigWithProgress.isEnabled }
        // A Cyrillic name clears the first-name error. The email without a dot after @ is then
        // flagged, and only on the email field.
        fname.etInputLayout.setText("Павел")
        edit.inputLayoutProfileEditEmail.etInputLayout.requestFocus()
        edit.inputLayoutProfileEditEmail.etInputLayout.setText("pavel@example")
        settleUntil { edit.inputLayoutProfileEditEmail.tvInputLayoutError.isShown && !fname.tvInputLayoutError.isShown }
        edit.inputLayoutProfileEditEmail.etInputLayout.setText("pavel@example.com")
        // Save turns enabled only once every field passes.
        settleUntil { edit.layoutProfileEditSave.btButtonBigWithProgress.isEnabled }
        edit.layoutProfileEditSave.btButtonBigWithProgress.performClick()
        settleUntil { activity.destination() == "profileFragment" }
        val profile = activity.screen<ProfileFragment>().binding
        // The new first name shows before the unchanged last name, together with the new email.
        settleUntil { profile.tvProfileName.text.toString() == "Павел Сидоров" && profile.tvProfileEmail.text.toString() == "pavel@example.com" }
    }

    @Test
    fun newUserSavesJustTheGenderAndOpensTheProfileOfflineBeforeItIsStored() {
        // Another phone signs in a user with no stored name or email, so only the phone appears at
        // first.
        AppHarness.signIn("79161112233")
        val activity = AppHarness.launch()
        settleUntil { activity.destination() == "showcaseFragment" }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        tabs.selectedItemId = R.id.profile
        settleUntil { activity.destination() == "profileFragment" }
        val profile = activity.screen<ProfileFragment>().binding
        settleUntil { profile.tvProfilePhone.text.toString() == "+7 (916) 111 22 33" }

        // No name or email is as valid as blank ones, so a new gender alone can be saved.
        profile.layoutProfileInfo.performClick()
        settleUntil { activity.destination() == "profileEditFragment" }
        val edit = activity.screen<ProfileEditFragment>().binding
        // Checking the female radio alone is enough to enable save.
        edit.rbProfileEditFemale.isChecked = true
        settleUntil { edit.layoutProfileEditSave.btButtonBigWithProgress.isEnabled }
        edit.layoutProfileEditSave.btButtonBigWithProgress.performClick()
        val userService = GlobalContext.get().get<UserService>()
        // getProfile is suspend, hence runBlocking inside the wait. After the female choice the
        // stored gender reads 2.
        settleUntil { activity.destination() == "profileFragment" && runBlocking { userService.getProfile()?.gender } == 2 }

        // With the stored profile deleted and the server stopped, the profile tab has nowhere to
        // load from. Reopening it must still reach the profile and show a notification.
        runBlocking { userService.deleteProfile() }
        server.stop()
        // Going to the showcase and back makes a fresh visit to the profile tab.
        tabs.selectedItemId = R.id.showcase
        settleUntil { activity.destination() == "showcaseFragment" }
        tabs.selectedItemId = R.id.profile
        settleUntil { activity.destination() == "profileFragment" && notification(activity).isNotEmpty() }
    }

    @Test
    fun purchaseHistoryShowsEmptyListAndErrorStates() {
        val activity = openProfile()
        activity.screen<ProfileFragment>().binding.tvProfilePurchaseList.performClick()
        settleUntil { activity.destination() == "purchaseListFragment" }
        // var because the list screen is opened again after popping back, and its binding must be
        // looked up anew.
        var list = activity.screen<PurchaseListFragment>().binding
        settleUntil { list.ivPurchaseListEmpty.isShown }

        // Course 1 with the 100 % promocode FREE is bought at once.
        runBlocking { GlobalContext.get().get<PaymentRepository>().order(null, 1, PaymentItemType.COURSE, true) }
        AppHarness.navController(activity).popBackStack()
        settleUntil { activity.destination() == "profileFragment" }
        activity.screen<ProfileFragment>().binding.tvProfilePurchaseList.performClick()
        settleUntil { activity.destination() == "purchaseListFragment" }
        list = activity.screen<PurchaseListFragment>().binding
        // Exactly one row is expected, and its texts must include the course type label and the
        // course title.
        settleUntil { list.rvPurchaseList.isShown && list.rvPurchaseList.childCount == 1 }
        val row = AppHarness.texts(list.rvPurchaseList.getChildAt(0))
        // row.toString() is the failure message, so a mismatch prints the row's texts.
        assertTrue(row.toString(), row.contains(activity.getString(R.string.purchase_type_course)) && row.contains("Основы инвестиций"))
        assertFalse(list.ivPurchaseListEmpty.isShown)

        server.stop()
        // isRefreshing is set by hand as a pull would. The failed reload must turn it off again.
        list.swipeRefreshLayout.isRefreshing = true
        activity.screen<PurchaseListFragment>().viewModel.reloadData()
        // With the server stopped reloadData fails. The error layout must show, the refresh
        // indicator stop, and the list hide.
        settleUntil { list.root.findViewById<View>(R.id.layout_error)!!.isShown && !list.swipeRefreshLayout.isRefreshing }
        assertFalse(list.rvPurchaseList.isShown)
    }

    @Test
    fun aboutShowsTheVersionAndFeedbackTheMailLink() {
        val activity = openProfile()
        activity.screen<ProfileFragment>().binding.tvProfileAbout.performClick()
        settleUntil { activity.destination() == "aboutFragment" }
        val about = activity.screen<AboutFragment>().binding
        // The about screen's texts must include the version line Версия 1.0.0.
        settleUntil { AppHarness.texts(about.root).contains("Версия 1.0.0") }
        about.btAboutLicenseAgreement.performClick()
        // The license button starts a view intent for the license_uri string.
        assertEquals(Uri.parse(activity.getString(R.string.license_uri)), shadowOf(activity).nextStartedActivity.data)

        AppHarness.navController(activity).popBackStack()
        settleUntil { activity.destination() == "profileFragment" }
        activity.screen<ProfileFragment>().binding.tvProfileFeedback.performClick()
        settleUntil { activity.destination() == "feedbackBottomSheetDialog" }
        val text = activity.screen<FeedbackBottomSheetDialog>().binding.tvText
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent must be ACTION_SENDTO with a mailto: uri built from the feedback_mail
        // string.
        assertEquals("mailto:" + activity.getString(R.string.feedback_mail), mail.data.toString())
    }
}
