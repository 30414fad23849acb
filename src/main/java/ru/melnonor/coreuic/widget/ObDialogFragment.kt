/*
 * Dialog fragment that shows a title, an optional message and up to two buttons, filled from
 * string resource ids or plain strings given to the constructor. onViewCreated binds the views and
 * wires button clicks to the listener. onCreateDialog sets up the window and the back-key
 * handling, and onDestroyView detaches the click listeners. The default listener dismisses the
 * dialog on both accept and cancel.
 */
package ru.melnonor.coreuic.widget

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.melnonor.coreuic.R

class ObDialogFragment(
    private val titleId: Int? = null,
    private val messageId: Int? = null,
    private val acceptBtnText: Int? = null,
    private val cancelBtnText: Int? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val handleBackPress: Boolean = false,
    private val showsError: Boolean = false,
    private val listener: OnDialogInteractionListener = object : OnDialogInteractionListener{}
) : DialogFragment() {

    private lateinit var titleTv: TextView
    private lateinit var messageTv: TextView
    private lateinit var acceptTv: TextView
    private lateinit var cancelTv: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ob_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTv = view.findViewById<TextView>(R.id.titleTv)!!
        messageTv = view.findViewById<TextView>(R.id.messageTv)!!
        acceptTv = view.findViewById<TextView>(R.id.acceptTv)!!
        cancelTv = view.findViewById<TextView>(R.id.cancelTv)!!

        (titleId?.let { getText(it) } ?: title).also {
            titleTv.text = it
        }

        // The message view is hidden only when neither messageId nor message is given.
        if (message == null && messageId == null) {
            messageTv.visibility = View.GONE
        }

        (messageId?.let { getText(it) } ?: message).also {
            messageTv.text = it
        }

        // Button labels come only from resource ids; a null id leaves the text null and hides the
        // button just below.
        acceptBtnText?.let { resources.getString(it) }.also {
            acceptTv.text = it
        }
        acceptTv.visibility = if (acceptBtnText == null) View.GONE else View.VISIBLE

        cancelBtnText?.let { resources.getString(it) }.also {
            cancelTv.text = it
        }
        cancelTv.visibility = if (cancelBtnText == null) View.GONE else View.VISIBLE

        acceptTv.setOnClickListener { listener.onAccept(this) }
        cancelTv.setOnClickListener { listener.onCancel(this) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // requestFeature must run before the dialog's content is set, which is why it is done
            // here and not in onViewCreated.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            // Back goes to listener.onCancel and is consumed only when handleBackPress is set. In
            // every other case the listener returns false, so the dialog's default key handling
            // still applies, and back then cancels the dialog.
            setOnKeyListener { dialog, keyCode, event ->
                var handled = false
                if (handleBackPress && keyCode == KeyEvent.KEYCODE_BACK) {
                    listener.onCancel(this@ObDialogFragment)
                    handled = true
                }
                handled
            }

        }
    }

    // Both callbacks have default bodies that dismiss the dialog, so an implementer overrides only
    // what it needs. An override that never calls dismiss leaves the dialog open.
    interface OnDialogInteractionListener{

        fun onAccept(dialog: DialogFragment){
            dialog.dismiss()
        }

        fun onCancel(dialog: DialogFragment){
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        // Clears the click lambdas, which capture this fragment, before the view hierarchy is torn
        // down.
        acceptTv.setOnClickListener(null)
        cancelTv.setOnClickListener(null)
        super.onDestroyView()
    }
}
