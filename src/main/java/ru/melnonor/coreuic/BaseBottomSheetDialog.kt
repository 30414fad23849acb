/*
 * Base for data-bound bottom sheet dialogs. Lifecycle callbacks run in a set order: onCreate
 * applies the theme, onCreateDialog sets up the window and sheet behaviour, and onCreateView
 * inflates the layout into binding. onViewCreated then passes that binding to the subclass. When
 * the dialog is shown, the sheet opens fully expanded, and any drop to the collapsed state closes
 * the whole dialog. Title helpers read and write the host activity's support action bar.
 */
package ru.melnonor.coreuic

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melnonor.coreuic.extension.setDefaultNavigationBar

/**
 * Общая структура для нижних шторок. [T] инфлейт layout'а, [onViewCreated]
 * вызывается один раз после создания вью.
 */
abstract class BaseBottomSheetDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @get:LayoutRes
    abstract val layoutId: Int

    @StyleRes
    open val style: Int = R.style.AppBottomSheetDialogTheme

    open val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    /**
     * The style must be set here, before onCreateDialog builds the dialog, or a subclass's
     * overridden style would not apply to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, so the soft input mode is applied only when a window exists.
        dialog.window?.setSoftInputMode(softInputMode)

        // The sheet view exists only after the dialog is shown, so the behaviour is set up in the
        // show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            val behavior = BottomSheetBehavior.from(bottomSheet as View)
            // Opening expanded shows the full content instead of a peek-height slice.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // при нулевой высоте peek свёрнутая шторка не видна, поэтому закрываем диалог
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }

                // Slide progress is ignored; only the final state matters.
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
            behavior.peekHeight = 0
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        setDefaultNavigationBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(binding)
    }

    abstract fun onViewCreated(binding: T)

    protected fun setTitle(title: String?) {
        // The cast throws if the host is not an AppCompatActivity. A null title leaves the current
        // title unchanged.
        val activity = requireActivity() as AppCompatActivity
        title?.let { activity.supportActionBar?.setTitle(it) }
    }

    protected fun getTitle(): String {
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        return actionBar?.title.toString()
    }
}
