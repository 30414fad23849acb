/*
 * Shows stories in a bottom sheet over a dimmed backdrop and removes itself from the parent
 * fragment manager once closed. After the view is created, the sheet expands shortly after layout.
 * Taps outside the stories view, back presses and the sheet becoming hidden all lead to dismiss,
 * unless storiesView.dismissDialog() returns true. dismiss hides the sheet, fades out the dimming,
 * then removes the fragment. onDestroy restores bottom navigation, detaches the stories observers
 * and invokes onFragmentDestroy, so that callback must be set before the activity is created or
 * the fragment closes at once.
 */
package ru.melnonor.stories.ui

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.util.ViewUtils
import ru.melnonor.stories.R
import ru.melnonor.stories.databinding.FragmentFavoriteStoriesBinding

open class FavoriteStoriesFragment : BaseFragment<FragmentFavoriteStoriesBinding>() {

    var onFragmentDestroy: (() -> Unit)? = null

    override val layoutId: Int = R.layout.fragment_favorite_stories

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (onFragmentDestroy == null) {
            //колбэк не задан — закрываемся
            remove()
        }
    }

    override fun onViewCreated(binding: FragmentFavoriteStoriesBinding) {
        //закрываем нажатием за пределами stories view
        binding.layoutFavoriteStories.setOnClickListener {
            dismiss()
        }
        binding.storiesView.init(binding.layoutFavoriteStories, true)
        hideBottomNavigation()
        val bottomSheetView = binding.layoutFavoriteStoriesBottomSheet
        val bottomSheetBeh = BottomSheetBehavior.from(bottomSheetView)
        ViewUtils.setVisibility(binding.vFavoriteStoriesDimming, View.VISIBLE, 150)
        // Expansion is posted with a 10 ms delay instead of being set directly, so it runs later
        // from the view's message queue.
        bottomSheetView.postDelayed({ bottomSheetBeh.state = BottomSheetBehavior.STATE_EXPANDED }, 10)
        bottomSheetBeh.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When dismissDialog returns true, that call handled the event, so the fragment
                // stays open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && !binding.storiesView.dismissDialog()) {
                    dismiss()
                }
            }

        })
        addOnBackPressedCallback {
            if (!binding.storiesView.dismissDialog()) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        showBottomNavigation()
        binding.storiesView.removeObservers()
        onFragmentDestroy?.invoke()
    }

    fun dismiss() {
        val bottomSheetBeh = BottomSheetBehavior.from(binding.layoutFavoriteStoriesBottomSheet)
        bottomSheetBeh.state = BottomSheetBehavior.STATE_HIDDEN
        ViewUtils.setVisibility(binding.vFavoriteStoriesDimming, View.GONE, 150) {
            remove()
        }
    }

    private fun remove() {
        // Guards against a second removal when remove is reached again, such as from repeated
        // dismiss calls, or when the fragment is already detached.
        if (isAdded && !isRemoving) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

}
