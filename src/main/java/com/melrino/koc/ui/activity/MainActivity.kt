/*
 * Hosts the main screen, a pager of five fragment pages with a bottom navigator whose items depend
 * on VIP status, and reacts to account, invitation and user results posted by MainAccountRequest
 * and AppViewModel. appViewModel and mainAccountRequest are lateinit, so initViewModel has to set
 * them before onCreate or onResume touch them. The VIP state read when the binding config is built
 * is kept in isFirstVIP, and onResume and cdkActivate1 rebuild the navigator when it changes. A
 * share code copied to the clipboard is parsed, bound once the user is logged in, and the
 * clipboard is cleared when the bind result arrives.
 */
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.google.gson.Gson
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.MainButtomAdapter
import com.melrino.koc.adapter.config.MainPagerAdapter
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.InvitationCode
import com.melrino.koc.base.ProductInfoBean
import com.melrino.koc.base.ShareCode
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.getUserId
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.ActivityMainBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.CloudCutTaskFragment
import com.melrino.koc.ui.fragment.CenterFragment
import com.melrino.koc.ui.fragment.HomeFragment
import com.melrino.koc.ui.fragment.MyFragment
import com.melrino.koc.ui.fragment.ToolFragment
import com.melrino.koc.utils.clearClipboard
import com.melrino.koc.utils.sendTalkingDataEvent
import com.melrino.koc.utils.showRecommendDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseActivity() {

    /**
     * pagerIndex in this state holder selects the shown page through the binding variable
     * mainActivityStates.
     */
    private val mainActivityStates by viewModels<MainActivityStates>()
    lateinit var appViewModel: AppViewModel
    lateinit var mainAccountRequest: MainAccountRequest
    /**
     * Time of the last back press; starting at 0 makes the first press always show the toast,
     * since now minus 0 exceeds 2000.
     */
    private var exitTime: Long = 0
    private lateinit var mClipManager: ClipboardManager
    /**
     * VIP state the bottom navigator currently shows; onResume compares it with isVip() to spot a
     * change.
     */
    private var isFirstVIP = false
    /**
     * Created in onCreate and set to null in onDestroy, so the safe calls drop delayed posts after
     * destruction.
     */
    private var mHandler: Handler? = null
    /**
     * Share code parsed from the clipboard; isUse is set once a bind result arrives so onResume
     * does not bind it again.
     */
    private var mShareBean: ShareCode? = null
    private val mBinding: ActivityMainBinding by lazy {
        binding as ActivityMainBinding
    }

    /**
     * isVip() is read once here; page order Home 0, Tool 1, Center 2, CloudCut 3, My 4 matches the
     * pagerIndex values used elsewhere.
     */
    override fun getDataBindingConfig(): DataBindingConfig {

        isFirstVIP = isVip()
        Log.e("guoHTTPS->", "isFirstVIP: $isFirstVIP")
        return DataBindingConfig(R.layout.activity_main, BR.mainActivityStates, mainActivityStates)
            .addBindinParam(
                BR.mainAdapter,
                MainPagerAdapter(
                    supportFragmentManager, arrayListOf<Fragment>(
                        HomeFragment(),
                        ToolFragment(),
                        CenterFragment(),
                        CloudCutTaskFragment(),
                        MyFragment()
                    )
                )
            ).addBindinParam(BR.mainBmAdapter, MainButtomAdapter(isFirstVIP).apply {
                // imageLayout is hidden only when index 3 is clicked while it is visible; any
                // other click shows it.
                clickitem = { index ->
                    imageLayout?.let {
                        it.visibility =
                            if (index == 3 && it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                    if (index == 2 || index == 4) {
                        // Analytics events are sent only on this branch, for pages 2 and 4.
                        mainActivityStates.pagerIndex.set(index)
                        when (index) {
                            2 -> sendTalkingDataEvent(this, "Invitation_display")
                            4 -> sendTalkingDataEvent(this, "My_Page_Display")
                            3 -> sendTalkingDataEvent(this, "Team_page_display")
                        }
                    } else {
                        mainActivityStates.pagerIndex.set(index)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        mainAccountRequest.requestAccountOverall()
        // A held code is bound only when logged in and unused; with no code or no login, the
        // clipboard is read again.
        if (null != mShareBean && isLogin()) {
            if (!mShareBean!!.isUse) {
                mainAccountRequest.bindingInvitation(mShareBean!!.kocCommonCode)
            }
        } else {
            checkClipboard()
        }
        if (!isVip() || !isRank()) {
            mainAccountRequest.requestMyInfo()
        }
        //判断是否显示任务完成弹窗
        val userId = mmkv.getUserId()
        // Per-user flag key, e.g. user id 42 gives "isShow42TaskDialog"; a missing key counts as
        // true.
        val booleanExtra = mmkv.getBoolean("isShow${userId}TaskDialog", true)
        Log.e("taskCompleteDialog", "${booleanExtra}")
        // The task dialog can show only for a logged-in VIP; every other case forces it off.
        if (isLogin()) {
            if (isVip()) {
                mainAccountRequest.showTaskDialog.set(booleanExtra)
            } else {
                mainAccountRequest.showTaskDialog.set(false)
            }
        } else {
            mainAccountRequest.showTaskDialog.set(false)
        }
        if (isVip()) {
            // Course tasks load after 500 ms when hasTaskList.notN is true, otherwise at once.
            mHandler?.postDelayed(
                { mainAccountRequest.getCourseTaskList() },
                if (mainAccountRequest.hasTaskList.notN == true) 500L else 0L
            )
        }
        // Flipping isFirstVIP keeps it in step with isVip(); navigator casts that fail are caught
        // and leave the old items.
        if (isFirstVIP != isVip()) {
            isFirstVIP = !isFirstVIP
            try {
                val magicIndicator = mBinding.magicIndicator
                val commonNavigator = magicIndicator.navigator as CommonNavigator
                val instance = commonNavigator.adapter as MainButtomAdapter
                instance.setListData(isFirstVIP)

                mBinding.notVipView.visibility =
                    if (isFirstVIP) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Waits 500 ms before reading the clipboard; the no-argument Handler posts to the calling
     * thread's looper.
     */
    fun checkClipboard() {
        try {
            // A share code copied to the clipboard is kept and bound to the user once logged in
            Handler().postDelayed({
                val primaryClip = mClipManager.primaryClip
                if (primaryClip != null && primaryClip.itemCount > 0) {
                    val item = primaryClip.getItemAt(0)
                    // coerceToText turns non-text clip items into text so the check below can run
                    // on them.
                    val sequence = item.coerceToText(this)
                    // Only text containing "kocCommonCode" is parsed as a ShareCode JSON object;
                    // text that is no such object leaves no share code.
                    if (sequence.toString().isNotEmpty() && sequence.contains("kocCommonCode")) {
                        // Malformed JSON gives null instead of throwing, so nothing is bound.
                        mShareBean = runCatching { Gson().fromJson(sequence.toString(), ShareCode::class.java) }.getOrNull()
                        if (isLogin() && mShareBean != null) {
                            mainAccountRequest.bindingInvitation(mShareBean!!.kocCommonCode)
                        }
                    }
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * AppViewModel is shared across the app, MainAccountRequest only within this activity.
     */
    override fun initViewModel() {
        appViewModel = getApplicatiionScopeViewModel(AppViewModel::class.java)
        mainAccountRequest =
            getActivityScopeViewModel(MainAccountRequest::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler(mainLooper)
        mmkv.putBoolean("firstJump", false)
        mClipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Initial banner visibility follows the VIP state captured in isFirstVIP.
        mBinding.notVipView.visibility = if (isFirstVIP) View.GONE else View.VISIBLE
        mainAccountRequest.cdkActivate.observe(this) { cdkActivate1(it) }
        mainAccountRequest.requestUser.observe(this) { requestUser1(it) }
        mainAccountRequest.requestInviation.observe(this) { requestInviation1(it) }
        mainAccountRequest.requestMyInfo()
        mainAccountRequest.requestInvitaion()

        appViewModel.exitUserSuccess.observe(this) { exitUserSucce1(it) }
        appViewModel.notifyUserInfo.observe(this) { notifyUserInfo(it) }
        mainAccountRequest.changePageIndex.observe(this) { changePageIndex1(it) }
        appViewModel.dyshouquan.observe(this) { dyshouquan1(it) }
        mainAccountRequest.bindInviation.observe(this) { bindInviation1(it) }
        // The recommend dialog is shown only to non-VIP users.
        if (!isVip()) {
            showRecommendDialog(this, null)
        }
        mainAccountRequest.productResult.observe(this) { productResult1(it) }
        // The upgrade info is received but not used here
        mainAccountRequest.upgradeResult.observe(this) { }
        // Its result reaches productResult1, which may trigger an upgrade info request.
        mainAccountRequest.getProductInfo()
    }

    override fun onDestroy() {
        // Removing all callbacks drops a pending course-task load posted in onResume.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    /**
     * Two back presses within 2000 ms leave the app: press at 10000 stores it, a press at 11500
     * (diff 1500) goes home and exits, one at 12500 toasts again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                //Toast 提示用户再按一次退出应用程序
                showToast("再按一次退出程序")
                //保存当前退出时间
                exitTime = System.currentTimeMillis()
                true
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                System.exit(0)
                // The throw gives this branch type Nothing, so the whole if-expression still
                // yields Boolean.
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * "moreGoods" opens page 0 and "taskStudy" page 2; any other or missing type leaves the page
     * unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            intent.getStringExtra("type")?.run {
                when (this) {
                    "moreGoods" -> {
                        mainActivityStates.pagerIndex.set(0)
                    }
                    "taskStudy" -> {
                        mainActivityStates.pagerIndex.set(2)
                    }
                }
            }
        }
    }

    private fun productResult1(result: RequestResult<*>) {
        // A null or non-audited product skips the upgrade request through the safe call.
        val info = result.data as ProductInfoBean?
        if (info?.audit == false) {
            mainAccountRequest.getUpgradeInfo()
        }
    }

    /**
     * Reloads the invitation code, then forwards the flag to the activity-scoped request.
     */
    private fun notifyUserInfo(t: Boolean?) {
        mainAccountRequest.requestInvitaion()
        mainAccountRequest.notifyUserInfo.postValue(t)
    }

    private fun exitUserSucce1(t: Boolean?) {
        mainAccountRequest.notifyUserInfo.postValue(t)
    }

    /**
     * The invitation code is stored under "userInfoCode" only on success; a failure changes
     * nothing.
     */
    private fun requestInviation1(result: RequestResult<*>) {
        if (result.status.success) {
            mmkv.putString("userInfoCode", (result.data as InvitationCode).code)
            mainAccountRequest.notifyUserInfo.postValue(true)
        }
    }

    /**
     * Null is ignored and only a change from non-VIP to VIP acts; false never turns VIP off here.
     */
    private fun cdkActivate1(t: Boolean?) {
        if (t == null) {
            return
        }
        if (t && !isFirstVIP) {
            isFirstVIP = true
            mainAccountRequest.getCourseTaskList()
            try {
                val commonNavigator = mBinding.magicIndicator.navigator as CommonNavigator
                val instance = commonNavigator.adapter as MainButtomAdapter
                instance.setListData(isFirstVIP)
                mBinding.notVipView.visibility = if (isFirstVIP) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On success the data must be both Parcelable and UserInfoState, or the casts throw; id, phone
     * and VIP grade (key "-1") are stored.
     */
    private fun requestUser1(result: RequestResult<*>) {
        if (!result.status.success) {
            return
        }
        mmkv.saveUserInfo(result.data as Parcelable)
        mmkv.putInt("userInfoLogin", (result.data as UserInfoState).userId)
        mmkv.putString("userPhone", (result.data as UserInfoState).phoneNum)
        mmkv.putInt("-1", (result.data as UserInfoState).vipGrade)
        mainAccountRequest.notifyUserInfo.postValue(true)
    }

    /**
     * Indexes outside the five pages (0 to 4) are ignored.
     */
    private fun changePageIndex1(index: Int) {
        if (index in 0..4) {
            mainActivityStates.pagerIndex.set(index)
        }
    }

    /**
     * Forwards the Douyin authorization response to the activity-scoped request.
     */
    private fun dyshouquan1(t: Authorization.Response?) {
        mainAccountRequest.douyinShouquan.postValue(t)
    }

    /**
     * Static entry points that call the private handlers on a given activity; handleUpgradeResult
     * does nothing.
     */
    companion object {
        @JvmStatic fun onCdkActivated(activity: MainActivity, value: Boolean?) = activity.cdkActivate1(value)
        @JvmStatic fun onShareCodeBound(activity: MainActivity, result: RequestResult<*>) = activity.bindInviation1(result)
        @JvmStatic fun onUserResult(activity: MainActivity, result: RequestResult<*>) = activity.requestUser1(result)
        @JvmStatic fun changePageIndex(activity: MainActivity, index: Int) = activity.changePageIndex1(index)
        @JvmStatic fun onUserExited(activity: MainActivity, value: Boolean?) = activity.exitUserSucce1(value)
        @JvmStatic fun onUserInfoChanged(activity: MainActivity, value: Boolean?) = activity.notifyUserInfo(value)
        @JvmStatic fun onInvitationResult(activity: MainActivity, result: RequestResult<*>) = activity.requestInviation1(result)
        @JvmStatic fun onProductResult(activity: MainActivity, result: RequestResult<*>) = activity.productResult1(result)
        @JvmStatic fun postDouyinAuthorization(activity: MainActivity, value: Authorization.Response?) = activity.dyshouquan1(value)
        @JvmStatic fun handleUpgradeResult(result: RequestResult<*>) {}
        @JvmStatic fun readClipboardShareCode(activity: MainActivity) = activity.checkClipboard()
        @JvmStatic fun reloadCourseTasks(activity: MainActivity) = activity.mainAccountRequest.getCourseTaskList()
    }

    /**
     * Either outcome marks the held code as used so it is not sent again, and the clipboard is
     * cleared in every case.
     */
    private fun bindInviation1(result: RequestResult<*>) {
        if (null != mShareBean) {
            if (result.status.success) {
                mShareBean?.isUse = true
            } else {
                mShareBean?.run {
                    isUse = true
                }
            }
        }
        clearClipboard(mClipManager)
    }
}
