// Team tab: how many friends the user invited and the invitation code, with an invite dialog that copies the share code.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.InvitationCode
import com.melrino.koc.base.InvitationMeInfoState
import com.melrino.koc.databinding.DialogInviteFriendsBinding
import com.melrino.koc.databinding.FragmentTeamBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.InvitationActivity
import kotlin.jvm.internal.Ref

/**
 * Team tab: it shows the invite count, keeps the invitation code and opens an invite dialog.
 */
class TeamFragment : BaseFragment() {
    /**
     * Fragment-scoped state that holds both team requests and the code.
     */
    private val mVM: TeamFragmentViewModel by viewModels()

    override fun initViewModel() {}

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_team, BR.teamFragmentVM, mVM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on the layout set in getDataBindingConfig.
        val mBinding = binding as FragmentTeamBinding
        // The invite-count reply sets the count text, or shows the error.
        mVM.invitationMe.observe(viewLifecycleOwner) { bindTeamResult(this, mBinding, it) }
        // The invitation-code reply stores the code for the dialog.
        mVM.invitation.observe(viewLifecycleOwner) { onTeamResult(this, it) }
        // The invite dialog reads the code stored at this point, so it is empty until the code
        // reply has arrived.
        mBinding.inviteFriends.setOnClickListener { showInviteFriendsDialog() }
    }

    override fun onResume() {
        super.onResume()
        // Both the count and the code are fetched again on every resume.
        mVM.requestTeam()
    }

    private fun showInviteFriendsDialog() {
        // The holder lets the copy and close listeners, which are set up before the dialog is
        // built, dismiss that dialog later.
        val ref = Ref.ObjectRef<AlertDialog>()
        val dialogBinding = DataBindingUtil.inflate<DialogInviteFriendsBinding>(layoutInflater, R.layout.dialog_invite_friends, null, false)
        // The code is copied into the dialog text once, when the dialog opens.
        dialogBinding.inviteCode.text = mVM.code.notN
        ref.element = AlertDialog.Builder(mActivity).setView(dialogBinding.root).create()
        // The copy button copies the code shown in the dialog and then closes the dialog.
        dialogBinding.btnCopy.setOnClickListener { handleInviteFriendsClick(this, dialogBinding, ref, it) }
        dialogBinding.btnClose.setOnClickListener { dismissInviteFriendsDialog(ref, it) }
        // The dialog must be created and stored in ref before it is shown, because both listeners
        // read ref.element.
        ref.element.show()
    }

    companion object {
        @JvmStatic
        fun bindTeamResult(fragment: TeamFragment, binding: FragmentTeamBinding, result: RequestResult<InvitationMeInfoState>) {
            // For example, a total of 5 gives the text 已邀请 5 人.
            if (result.status.success) binding.teamTotal.text = "已邀请 ${result.data.total} 人"
            else fragment.mActivity.showToast(result.status.content)
        }

        @JvmStatic
        fun onTeamResult(fragment: TeamFragment, result: RequestResult<InvitationCode>) {
            // A failed code request is ignored and keeps the previous code.
            if (result.status.success) fragment.mVM.code.set(result.data.code)
        }

        @JvmStatic
        fun handleInviteFriendsClick(fragment: TeamFragment, binding: DialogInviteFriendsBinding, ref: Ref.ObjectRef<*>, v: View) {
            // Reads the code from the dialog text, which is what the user sees.
            val code = binding.inviteCode.text.toString()
            // An empty code skips the copy, but the dialog still closes.
            if (code.isNotEmpty()) InvitationActivity.copyShareCode(fragment.mActivity, code)
            dismissInviteFriendsDialog(ref, v)
        }

        @JvmStatic
        fun dismissInviteFriendsDialog(ref: Ref.ObjectRef<*>, v: View) = (ref.element as AlertDialog).dismiss()
    }
}
