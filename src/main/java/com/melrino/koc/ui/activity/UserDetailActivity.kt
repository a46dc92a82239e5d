// User details: the user's invitation code and inviter (or a field to bind an inviter's code), and the invited friends.
package com.melrino.koc.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BindInvitationStates
import com.melrino.koc.base.InvitationMeInfoState
import com.melrino.koc.base.VipDataState
import com.melrino.koc.databinding.ActivityUserDetailBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.UserDetailFriendsFragment

class UserDetailActivity : BaseActivity() {
    /**
     * The same ViewModel serves as the layout's state variable and as the source of all three
     * request results.
     */
    private val request: UserDetatilsRequest by viewModels()
    /**
     * The cast only works once the base class has inflated the ActivityUserDetailBinding layout,
     * so it must not be read before initView.
     */
    private val mBinding by lazy { binding as ActivityUserDetailBinding }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_user_detail, BR.userDetailStates, request)
        .addBindinParam(BR.userDetailClick, ClickProxy())

    override fun initView() {
        // All observers are attached before the first requests below are sent.
        request.invitationMe.observe(this) { handleRequestResult(this, it) }
        request.bindInviation.observe(this) { onUserStateResult(this, it) }
        request.vipGoods.observe(this) { onUserResult(this, it) }
        supportFragmentManager.beginTransaction().replace(R.id.friendsLayout, UserDetailFriendsFragment()).commit()
        request.requestInviationMe()
        // The VIP package is requested only for non-VIP users, so vipPrice is changed only for
        // them.
        if (!isVip()) request.getVipPackage()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun bind() {
            // The code is trimmed, so input of only spaces counts as empty and is not sent.
            val code = mBinding.code.text.toString().trim()
            if (code.isEmpty()) showToast("请输入邀请码") else request.bindingInvitation(code)
        }
    }

    companion object {
        @JvmStatic
        fun handleRequestResult(activity: UserDetailActivity, result: RequestResult<InvitationMeInfoState?>) {
            // Null data shows the status message and leaves the texts as they were.
            val info = result.data ?: return activity.showToast(result.status.content)
            activity.mBinding.myCode.text = "我的邀请码：${info.code}"
            // An empty nickName means no inviter yet. The placeholder text is shown and the bind
            // layout made visible; once an inviter exists the bind layout is hidden.
            activity.mBinding.inviter.text = if (info.nickName.isEmpty()) "暂无邀请人" else "邀请人：${info.nickName}"
            activity.mBinding.bindLayout.visibility = if (info.nickName.isEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onUserStateResult(activity: UserDetailActivity, result: RequestResult<BindInvitationStates?>) {
            if (!result.status.success) return activity.showToast(result.status.content)
            activity.showToast("绑定成功")
            // After a successful bind the invitation info is requested again, so the inviter text
            // and the bind layout refresh.
            activity.request.requestInviationMe()
        }

        @JvmStatic
        fun onUserResult(activity: UserDetailActivity, result: RequestResult<VipDataState?>) {
            // Takes the lowest actualPrice among the goods; null data, null goods or an empty list
            // returns with vipPrice untouched.
            val price = result.data?.goods?.minOfOrNull { it.actualPrice } ?: return
            // The price is divided by 100 and shown with two decimals; for example 990 gives
            // "¥9.90".
            activity.mBinding.vipPrice.text = String.format("开通会员 ¥%.2f 起", price / 100.0)
            activity.mBinding.vipPrice.visibility = View.VISIBLE
        }
    }
}
