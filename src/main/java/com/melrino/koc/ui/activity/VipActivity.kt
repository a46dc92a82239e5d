/*
 * Shows the membership purchase screen: it loads the stored user, requests goods and the remaining
 * generation count, and lets the user pick a goods item, pay with WeChat or Alipay, or redeem an
 * activation code. Server replies arrive in LiveData on vipStates or appViewModel, set by the
 * companion functions, and the observers registered in onCreate act on them. A successful WeChat
 * payment or code redemption stores vipGrade 1, posts notifyUserInfo and requests the user's info.
 * onVipInfoResult then saves that info and closes the screen. ClickProxy is bound into the layout
 * as vipClick and starts login, payment and code redemption.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.MemberPrivilegeAdapter
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.AliPayBean
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.GenerationCount
import com.melrino.koc.base.GoodsDataState
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.getUserId
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.base.VipDataState
import com.melrino.koc.base.WXPayBean
import com.melrino.koc.databinding.ActivityVipBinding
import com.melrino.koc.reform.MountainSendPayEvent
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

/**
 * @des 会员
 */
class VipActivity : BaseActivity(), CustomAdapt {
    /**
     * Scoped to this activity and handed to the layout as BR.vipStates, so its selGoods and
     * LiveData feed both the views and the observers below.
     */
    val vipStates: VipStates by viewModels()
    /**
     * Comes from getApplicatiionScopeViewModel; its wxPaySuccess and notifyUserInfo are what this
     * screen shares beyond itself.
     */
    lateinit var appViewModel: AppViewModel

    private lateinit var mAdapter: MemberPrivilegeAdapter

    /**
     * Read once in onCreate and not refreshed afterwards, so later checks such as the tvTimes
     * visibility use the values from when the screen opened.
     */
    private lateinit var userInfo: UserInfoState

    /**
     * Kept so a successful code redemption and onDestroy can dismiss the activation-code dialog.
     */
    private var mDialog: AlertDialog? = null

    /**
     * Position of the selected item. It starts at 0, which matches the single goods item the
     * vipGoods observer puts at index 0 when it selects it by default.
     */
    private var mSelectIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appViewModel = getApplicatiionScopeViewModel(AppViewModel::class.java)

        // With nothing stored, Constants.unLoginState is used, so userInfo is never null.
        userInfo = mmkv.decodeObject(UserInfoState::class.java, null)
                ?: Constants.unLoginState

        val vipBinding = binding as ActivityVipBinding
        // Null-safe chain: if the binding has no userInfo variable set, nothing is written.
        vipBinding.userInfo?.userInfo?.set(userInfo);

        mAdapter = MemberPrivilegeAdapter(this, userInfo.rank)
        mAdapter.setOnItemClickListener(object : MemberPrivilegeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, goodsBean: GoodsDataState) {
                // Tapping the item that is already selected does nothing. Otherwise the new item
                // is selected first, and then the old index is cleared. Example: with three items,
                // mSelectIndex 0 and a tap on 2, item 2 is selected, item 0 is cleared and
                // mSelectIndex becomes 2.
                if (!goodsBean.select) {
                    goodsBean.select = true
                    mAdapter.notifyItemChanged(position, "vip")

                    goodsBean?.let { changeVipInfo(it) }

                    val itemCount = mAdapter.itemCount
                    // The range check skips clearing when the old index no longer fits the list,
                    // for example after the list was replaced with fewer items.
                    if (mSelectIndex in 0 until itemCount) {
                        // 上次选中的取消选中状态
                        mAdapter.list!![mSelectIndex].select = false;
                        mAdapter.notifyItemChanged(mSelectIndex, "vip")
                    }
                    mSelectIndex = position
                }
            }
        })
        val recyclerView = vipBinding.recyclerView
        recyclerView?.adapter = mAdapter

        appViewModel.wxPaySuccess.observe(this) {
            if (it.status.success) {
                showToast("购买成功")
                // Resets freeTimes and marks the stored user as vipGrade 1 before the server's
                // user info arrives.
                mmkv.encode("freeTimes", 0)
                val userState = mmkv.decodeObject(UserInfoState::class.java, null)
                userState?.vipGrade = 1
                mmkv.saveUserInfo(userState)
                appViewModel.notifyUserInfo.postValue(true)
                // Runs before requestMyInfo, whose reply finishes the activity, and reads the
                // selGoods of the item that was paid for.
                paySuccess()
                vipStates.requestMyInfo()
            }
        }
        vipStates.vipGoods.observe(this) {
            if (it.status.success) {
                if (it.data.goods.isNullOrEmpty()) {
                    return@observe
                }
                // 默认选中与当前用户等级相同的商品
                it.data.goods.firstOrNull { goods -> userInfo.rank == goods.rank }?.let { goods ->
                    goods.select = true
                    changeVipInfo(goods)
                    // Replaces the list with just the goods item whose rank matches the user's
                    // rank. If no item matches, the list is left unchanged.
                    mAdapter.refreshList(arrayListOf(goods))
                }
            }
        }
        vipStates.getGoodsDatas()
        vipStates.wxPay.observe(this) {
            // Builds a PayReq from the server's prepay data. packageValue is a fixed string, and
            // the numeric timestamp is sent as text.
            val api = WXAPIFactory.createWXAPI(this, "", true)
            api.registerApp("")
            val req = PayReq()
            req.appId = it.data.signature.appid
            req.partnerId = it.data.partnerId
            req.prepayId = it.data.prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = it.data.signature.noncestr
            req.timeStamp = it.data.signature.timestamp.toString()
            req.sign = it.data.signature.sign
            api.sendReq(req)
        }
        vipStates.aliPay.observe(this) { result ->
            lifecycleScope.launch(Dispatchers.IO) {
                val payTask = PayTask(this@VipActivity)
                var resultStatus: String? = null
                val payResult = payTask.payV2(result.data.payUrl, true)
                if (payResult != null) {
                    // Only the value under "resultStatus" is kept. A "resultStatus" of "9000"
                    // returns early with no message, and any other value, null included, goes to
                    // onAliPayResult on the UI thread.
                    for (key in payResult.keys) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult[key]
                            continue
                        }
                        if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                            val message = payResult[key]
                        }
                    }
                }
                // 支付成功时不提示，其余状态回到主线程提示
                if (resultStatus == "9000") {
                    return@launch
                }
                val status = resultStatus
                runOnUiThread { onAliPayResult(status, this@VipActivity) }
            }
        }


        // 我的信息
        vipStates.requestUser.observe(this) {
            onVipInfoResult(this, it)
        }
        // 生图次数
        vipStates.countResult.observe(this) {
            if (it.status.success) {
                val countBinding = binding as ActivityVipBinding
                // The count text is shown only when the vipGrade read in onCreate is above 0.
                countBinding.tvTimes.visibility = if (userInfo.vipGrade > 0) View.VISIBLE else View.GONE
                countBinding.tvTimes.text = "剪辑次数剩余：${it.data.times}"
            }
        }
        vipStates.requestGenerationCount()// 请求生图次数
        vipStates.cdkResult.observe(this) {
            // Needs both a successful status and data.result equal to "success". Any other reply
            // shows status.content, even when the status itself succeeded.
            if (it.status.success && it.data.result == "success") {
                mDialog?.dismiss()
                showToast("激活码激活成功，欢迎使用精选达人")
                val userState = mmkv.decodeObject(UserInfoState::class.java, null)
                userState?.vipGrade = 1
                mmkv.saveUserInfo(userState)
                appViewModel.notifyUserInfo.postValue(true)
                vipStates.requestMyInfo()
            } else {
                showToast(it.status.content)
            }
        }
    }

    private fun changeVipInfo(goodsBean: GoodsDataState) {
        vipStates.selGoods.set(goodsBean)
        binding as ActivityVipBinding
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds vipStates and a new ClickProxy as vipClick. The layout reaches the click handlers
        // through this binding.
        return DataBindingConfig(R.layout.activity_vip, BR.vipStates, vipStates)
            .addBindinParam(BR.vipClick, ClickProxy())
    }

    /**
     * AutoSize adapts this screen to a height of 812 dp, because isBaseOnWidth returns false.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


    override fun onDestroy() {
        // Dismisses any open activation-code dialog before the window goes away.
        mDialog?.dismiss()
        mDialog = null
        super.onDestroy()
    }

    fun paySuccess() {
        // Integer division drops the remainder: actualPrice 9900 gives 99, and 9950 also gives 99.
        val amount: Int = vipStates.selGoods.notN.actualPrice / 100 // 金额

        // The user id from mmkv is sent as the mobile argument of MountainSendPayEvent.
        val mobile: String = mmkv.getUserId().toString()
        MountainSendPayEvent(mobile, amount)
    }

    inner class ClickProxy {
        /**
         * 测试VIP
         */
        fun testVip(): Boolean {
            // Sets vipGrade 1 on the stored user and notifies observers without any request or
            // payment, then closes the screen. Returning true marks the event as handled.
            showToast("调试测试ViP")

            val userInfo = mmkv.decodeObject(UserInfoState::class.java, null)
            userInfo?.vipGrade = 1
            mmkv.saveUserInfo(userInfo)
            appViewModel.notifyUserInfo.postValue(true)
            finish()

            return true
        }

        fun back() {
            finish()
        }

        fun cdk() {
            // The cancel button opens ConsultActivity with the extras added by intentValues, and
            // the confirm button sends the entered value as a String to requestCDK.
            mDialog = showVipCDK( this@VipActivity, object : OnMyDialogListener {
                override fun onCancelClick() {
                    // 取消
                    val intent = Intent(this@VipActivity, ConsultActivity::class.java)
                    intentValues(intent)
                    startActivity(intent)
                }

                override fun onConfirmClick(value: Any) {
                    vipStates.requestCDK(value as String)
                }
            })
        }

        fun openVip() {
            // Users who are not logged in are sent to LoginActivity, and payFunction is not
            // called.
            if (!isLogin()) {
                //去登陆
                val intent = Intent(this@VipActivity, LoginActivity::class.java)
                intentValues(intent)
                startActivity(intent)
                return
            }

            // 选中的商品
            vipStates.payFunction()
        }

    }

    companion object {
        @JvmStatic
        fun onVipInfoResult(activity: VipActivity, it: RequestResult<UserInfoState>) {
            // On success it saves the user, the id, the phone number and vipGrade, posts
            // notifyUserInfo and finishes the activity. A failed reply changes nothing.
            if (it.status.success) {
                activity.mmkv.saveUserInfo(it.data)
                activity.mmkv.encode("userInfoLogin", it.data.userId)
                activity.mmkv.encode("userPhone", it.data.phoneNum)
                activity.mmkv.encode("-1", it.data.vipGrade)
                activity.appViewModel.notifyUserInfo.postValue(true)
                activity.finish()
            }
        }

        @JvmStatic
        fun onAliPayResult(status: String?, activity: VipActivity) {
            // Only these two statuses show a toast; any other status, null included, is ignored.
            if (status == "4000") {
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show()
            }
            if (status == "6001") {
                Toast.makeText(activity, "退出付款", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onVipDataResult(activity: VipActivity, result: RequestResult<VipDataState>) {
            // These setters assign LiveData.value, so they must run on the main thread. Each
            // assignment triggers the matching observer registered in onCreate.
            activity.vipStates.vipGoods.value = result
        }

        @JvmStatic
        fun onVipDataUpdated(activity: VipActivity, result: RequestResult<GenerationCount>) {
            activity.vipStates.countResult.value = result
        }

        @JvmStatic
        fun onVipStateResult(activity: VipActivity, result: RequestResult<*>) {
            activity.appViewModel.wxPaySuccess.value = result
        }

        @JvmStatic
        fun onVipStateUpdated(activity: VipActivity, result: RequestResult<CDKBean>) {
            activity.vipStates.cdkResult.value = result
        }

        @JvmStatic
        fun onVipStatusResult(activity: VipActivity, result: RequestResult<WXPayBean>) {
            activity.vipStates.wxPay.value = result
        }

        @JvmStatic
        fun onVipStatusUpdated(activity: VipActivity, result: RequestResult<AliPayBean>) {
            activity.vipStates.aliPay.value = result
        }
    }
}
