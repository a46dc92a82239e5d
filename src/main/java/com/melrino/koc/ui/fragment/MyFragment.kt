// "My" tab: the user's info, invitation code, money overview, team and VIP records, the entries to the user's screens and, signed in, the distribution page.
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.BeanAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.BindInvitationStates
import com.melrino.koc.base.DyUserInfoState
import com.melrino.koc.base.InvitationMeInfoState
import com.melrino.koc.base.PurchaseInfo
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.databinding.FragmentMyBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.InvitationActivity
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.MainAccountRequest

class MyFragment : BaseFragment() {
    /**
     * The states and request models belong to this fragment. mainVM is shared with the main
     * activity, which also posts user, money and Douyin authorization events to it.
     */
    private val states: MyFragmentStates by viewModels()
    private val request: MyFragmentRequest by viewModels()
    private val mainVM by activityViewModels<MainAccountRequest>()

    inner class ClickProxy {
        fun login() {
            // This does nothing when the user is already signed in.
            if (!isLogin()) startActivity(Intent(mActivity, LoginActivity::class.java))
        }

        fun copyCode() {
            // The code is copied only when one is present. It is empty when signed out, as
            // onFlagChanged sets it.
            if (states.userCode.notN.isNotEmpty()) InvitationActivity.copyShareCode(mActivity, states.userCode.notN)
        }
    }

    /**
     * Signed-out users are sent to login from every entry except customer service. The study entry
     * opens no activity; it posts index 2 to changePageIndex instead. For example, a signed-out
     * tap on "设置" opens login, while a tap on "联系客服" opens ConsultActivity directly.
     */
    private fun setItemClick(): (View, Companion.MyViewState, Int) -> Unit = { _, item, _ ->
        when {
            !isLogin() && item.page != CONSULT -> startActivity(Intent(mActivity, LoginActivity::class.java))
            item.page == STUDY -> mainVM.changePageIndex.postValue(2)
            else -> startActivity(Intent().setClassName(mActivity, item.page))
        }
    }

    override fun initViewModel() {
        // The entry list is fixed and set once, when the view model is first set up.
        states.submit.set(ENTRIES)
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_my, BR.myFragmentStates, states)
        .addBindinParam(BR.myFragmentClick, ClickProxy())
        .addBindinParam(BR.adapter, BeanAdapter<Companion.MyViewState>(requireContext(), R.layout.item_my, BR.bean).apply {
            // The click lambda is built once, but it checks sign-in on every tap.
            setOnItemClickListener(setItemClick())
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three streams come from the shared activity model and five from this fragment's own
        // request.
        mainVM.notifyUserInfo.observe(viewLifecycleOwner) { onFlagChanged(this, it) }
        mainVM.accountOverall.observe(viewLifecycleOwner) { onDataUpdateResult(this, it) }
        mainVM.douyinShouquan.observe(viewLifecycleOwner) { onAuthorizationResponse(this, it) }
        request.overview.observe(viewLifecycleOwner) { onDataResult(this, it) }
        request.bindInviation.observe(viewLifecycleOwner) { onFlagRequestResult(this, it) }
        request.invitationMe.observe(viewLifecycleOwner) { onStateResult(this, it) }
        request.vipInfo.observe(viewLifecycleOwner) { onStateUpdateResult(this, it) }
        request.bindingDy.observe(viewLifecycleOwner) { onAuthRequestResult(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // The cached user is redisplayed on every resume, so a sign-in or sign-out done on another
        // screen shows up here.
        onFlagChanged(this, true)
        // Signed-out users trigger no requests, so the team and VIP texts keep whatever they last
        // showed.
        if (isLogin()) {
            request.getOverview_2()
            request.requestInviationMe()
            request.requestVipInfo()
        }
    }

    companion object {
        /**
         * page is either a fully qualified activity name or the STUDY marker, which is not a
         * class.
         */
        data class MyViewState(val title: String, val page: String)

        /**
         * This marker is intercepted before any intent is built, because it names no activity.
         */
        private const val STUDY = "study"
        /**
         * Customer service is the only entry reachable while signed out.
         */
        private const val CONSULT = "com.melrino.koc.ui.activity.ConsultActivity"
        /**
         * The list order is the display order of the entries.
         */
        private val ENTRIES = listOf(
            MyViewState("会员中心", "com.melrino.koc.ui.activity.VipActivity"),
            MyViewState("学习中心", STUDY),
            MyViewState("邀请好友", "com.melrino.koc.ui.activity.InvitationActivity"),
            MyViewState("我的团队", "com.melrino.koc.ui.activity.TeamActivity"),
            MyViewState("我的钱包", "com.melrino.koc.ui.activity.WxMoneyActivity"),
            MyViewState("我的好友", "com.melrino.koc.ui.activity.UserDetailActivity"),
            MyViewState("提现记录", "com.melrino.koc.ui.activity.WithdrawalRecordActivity"),
            MyViewState("帮助中心", "com.melrino.koc.ui.activity.QuestionActivity"),
            MyViewState("联系客服", CONSULT),
            MyViewState("设置", "com.melrino.koc.ui.activity.SettingActivity")
        )

        @JvmStatic
        fun invokeItemClick(function: Function3<View, MyViewState, Int, Unit>, view: View, item: MyViewState, position: Int) =
            function.invoke(view, item, position)

        @JvmStatic
        fun onFlagChanged(fragment: MyFragment, changed: Boolean?) {
            // Both null and false are ignored. Only true triggers a reload from the cache.
            if (changed != true) return
            val user = fragment.mmkv.decodeObject(UserInfoState::class.java, null)
            fragment.states.userInfo.set(user ?: Constants.unLoginState)
            // With no cached user, the invitation code is cleared and the money overview is reset
            // through configUserMoney(null).
            fragment.states.userCode.set(if (user == null) "" else fragment.mmkv.decodeString("userInfoCode", "") ?: "")
            if (user == null) fragment.states.configUserMoney(null)
            // This needs a live binding. The distribution container is hidden while signed out and
            // shown when a user is cached.
            fragment.binding!!.root.findViewById<View>(R.id.myDistribution).visibility = if (user == null) View.GONE else View.VISIBLE
            // The distribution page is added only once. After a sign-out it stays attached inside
            // the hidden container.
            if (user != null && fragment.childFragmentManager.findFragmentById(R.id.myDistribution) == null) {
                fragment.childFragmentManager.beginTransaction().add(R.id.myDistribution, DistributionFragment()).commit()
            }
        }

        @JvmStatic
        fun onDataResult(fragment: MyFragment, result: RequestResult<AccountOverall>) {
            // A failed request leaves the money figures as they were.
            if (result.status.success) fragment.states.configUserMoney(result.data)
        }

        @JvmStatic
        fun onDataUpdateResult(fragment: MyFragment, result: RequestResult<AccountOverall>) = onDataResult(fragment, result)

        @JvmStatic
        fun onFlagRequestResult(fragment: MyFragment, result: RequestResult<BindInvitationStates>) {
            // The toast shows a fixed success text, or the server's message on failure.
            // refreshCode records whether binding succeeded.
            fragment.mActivity.showToast(if (result.status.success) "邀请码绑定成功" else result.status.content)
            fragment.states.refreshCode.set(result.status.success)
        }

        @JvmStatic
        fun onStateResult(fragment: MyFragment, result: RequestResult<InvitationMeInfoState>) {
            // A failure leaves the previous team text showing.
            if (result.status.success) (fragment.binding as FragmentMyBinding).myTeam.text = "已邀请好友 ${result.data.total} 人"
        }

        @JvmStatic
        fun onStateUpdateResult(fragment: MyFragment, result: RequestResult<List<PurchaseInfo>>) {
            // The last record in the list is treated as the most recent one. A failed request or
            // an empty list gives "暂无开通记录".
            val last = if (result.status.success) result.data.lastOrNull() else null
            (fragment.binding as FragmentMyBinding).myVipInfo.text = if (last == null) "暂无开通记录" else "最近开通：${last.good}（${last.createTime}）"
        }

        @JvmStatic
        fun onAuthorizationResponse(fragment: MyFragment, response: Authorization.Response?) {
            // Only a non-null response with errorCode 0 sends its auth code for binding. The
            // answer comes back through bindingDy to onAuthRequestResult.
            if (response != null && response.errorCode == 0) fragment.request.requestBindingDy(response.authCode)
        }

        @JvmStatic
        fun onAuthRequestResult(fragment: MyFragment, result: RequestResult<DyUserInfoState>) {
            // The user sees a fixed success text, or the server's message on failure.
            fragment.mActivity.showToast(if (result.status.success) "抖音账号绑定成功" else result.status.content)
        }
    }
}
