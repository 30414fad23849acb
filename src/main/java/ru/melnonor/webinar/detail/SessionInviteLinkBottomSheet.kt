/*
 * Shows a bottom-sheet list of sessions and passes the invite link of the tapped one to a callback
 * supplied by the caller. newInstance creates the dialog and stores the session list and the click
 * callback in fields. onCreate closes the dialog at once when that list is null or empty.
 * Otherwise onViewCreated builds a list adapter over the sessions and attaches it to the recycler
 * view. Tapping a row first dismisses the sheet, and then calls the callback only if that session
 * has a non-null invite link.
 */
package ru.melnonor.webinar.detail

import android.os.Bundle

import ru.melnonor.coreuic.BaseBottomSheetDialog
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.webinar.Session
import ru.melnonor.webinar.R
import ru.melnonor.webinar.databinding.DialogBottomSheetSessionInviteLinksBinding
import ru.melnonor.webinar.databinding.ItemSessionInviteLinkBinding

class SessionInviteLinkBottomSheet : BaseBottomSheetDialog<DialogBottomSheetSessionInviteLinksBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(
            sessions: List<Session>,
            onClick: ((inviteLink: String) -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ) = SessionInviteLinkBottomSheet().apply {
            this.sessions = sessions
            this.onClick = onClick
        }
    }

    override val layoutId: Int = R.layout.dialog_bottom_sheet_session_invite_links

    /**
     * These are set only by newInstance, not through the fragment's arguments, so an instance
     * built any other way has null here and onCreate treats that as empty.
     */
    private var sessions: List<Session>? = null
    private var onClick: ((inviteLink: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (sessions.isNullOrEmpty()) {
            dismiss()
        }
    }

    override fun onViewCreated(binding: DialogBottomSheetSessionInviteLinksBinding) {
        initOptions()
    }

    private fun initOptions() {
        val adapter: RecyclerViewAdapter<Session> = RecyclerViewAdapter(
            R.layout.item_session_invite_link,
            { _, session, _ ->
                dismiss()

                session?.inviteLink?.let { inviteLink ->
                    onClick?.invoke(inviteLink)
                }
            },
            RecyclerViewAdapter.DiffCallback(
                areItemsTheSame = { oldItem, newItem -> oldItem?.id == newItem?.id },
                areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
            )
        )

        adapter.submitList(sessions)

        binding.rvSessionInviteLinks.adapter = adapter
    }
}
