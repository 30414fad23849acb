/*
 * Base for data-bound fragments hosted by an AppCompatActivity whose layout holds a toolbar, a
 * home root layout and a bottom navigation view. onCreateView applies the soft input mode to the
 * activity window, inflates binding and ties it to the view lifecycle. onViewCreated then hands
 * the binding to the subclass. The remaining protected helpers reach into the activity's views by
 * id. Each of them quietly does nothing when the fragment is detached or the view is absent.
 */
package ru.melnonor.coreuic

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.setMarginTopOfStatusBar

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView. Use isBindingInitialized to check it before the view exists.
     */
    lateinit var binding: T
    open val softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The mode is set on the activity window, so it stays in effect after this fragment
        // leaves. It lasts until another screen sets its own mode.
        requireActivity().window?.setSoftInputMode(softInputMode)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Only in resize mode does the root consume insets itself. It keeps just the bottom inset
        // and zeroes the rest. For example, a top inset of 24 and a keyboard inset of 300 become
        // 0,0,0,300, so the root pads only above the keyboard.
        if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            binding.root.fitsSystemWindows = true
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
                val insets = windowInsets.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    windowInsets.systemWindowInsetBottom
                )
                // The trimmed insets, not the originals, are passed on to the root's default
                // handling. They are also returned as the result.
                ViewCompat.onApplyWindowInsets(v, insets)
                insets
            }
        }
        // Data binding expressions observe LiveData only while the fragment's view is alive. They
        // stop when the view is destroyed, even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(binding)
    }

    abstract fun onViewCreated(binding: T)

    protected fun setMarginTopOfStatusBar() {
        getAppBarLayout()?.setMarginTopOfStatusBar()
    }

    protected fun removePaddingTopOfStatusBar() {
        // Clears only the toolbar's top padding and keeps the left, right and bottom values.
        getAppBarLayout()?.let { it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom) }
    }

    protected fun setTitle(title: String?) {
        val activity = requireActivity() as AppCompatActivity
        title?.let { activity.supportActionBar?.setTitle(it) }
    }

    /**
     * Returns an empty string when there is no action bar or no title.
     */
    protected fun getTitle(): String {
        return (requireActivity() as AppCompatActivity)
            .supportActionBar?.title?.toString().orEmpty()
    }

    private fun showActionBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.show()
    }

    protected fun hideActionBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.hide()
    }

    protected fun showBottomNavigation() {
        // Looks the view up in the activity by id. This does nothing if the fragment is detached
        // or the view is missing.
        activity?.findViewById<View>(R.id.layout_home_bottom_navigation)?.visibility =
            View.VISIBLE
    }

    protected fun hideBottomNavigation() {
        activity?.findViewById<View>(R.id.layout_home_bottom_navigation)?.visibility =
            View.GONE
    }

    protected fun navigateToShowcase() {
        // The destination is a deep-link URI taken from a string resource, not a navigation action
        // id.
        val uri = Uri.parse(requireContext().resources.getString(R.string.showcase_fragment_uri))
        findNavController().navigateSafe(uri)
    }

    protected fun getMainRootLayout(): ViewGroup? {
        return activity?.findViewById(R.id.layout_home)
    }

    protected fun getAppBarLayout(): MaterialToolbar? {
        return activity?.findViewById(R.id.toolbar)
    }

    protected fun isBindingInitialized(): Boolean {
        return this::binding.isInitialized
    }

    /**
     * выставляем цвет фона
     */
    protected fun changeBackground(@ColorRes background: Int) {
        // The color resource is resolved to a color value through the fragment's context before it
        // is applied to the home layout.
        activity?.findViewById<ViewGroup>(R.id.layout_home)?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                background
            )
        )
    }
}
