/*
 * Shows one cloud-cut task. It reads the task id from the launching intent, loads the task details
 * and works list through CloudCutTaskDetailsViewModel, and reloads the account's linked-platform
 * info on every resume. Each LiveData result goes through a companion helper that casts it and
 * passes it to a private handler, which fills the view model's observable fields or the bound
 * views. ClickProxy is handed to the layout and handles taps: copying task fields, launching
 * external apps, and a submit flow that checks VIP status, then authorization and creator status,
 * before applying. VIP-gated taps open a code dialog kept in dialog, so a successful code result
 * can dismiss it.
 */
package com.melrino.koc.ui.cloudcut

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import apputil.AppInstallUtils
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutTaskDetailsAdapter
import com.melrino.koc.adapter.CloudCutTaskDetailsLimitAdapter
import com.melrino.koc.adapter.CloudCutTaskDetailsRewardAdapter
import com.melrino.koc.adapter.CloudCutTaskDetailsWorksAdapter
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.CloudCutTaskDetailsBean
import com.melrino.koc.base.CloudCutTaskDetailsCommissionBean
import com.melrino.koc.base.CloudCutTaskDetailsPeopleBean
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean
import com.melrino.koc.base.CloudCutTaskResultBean
import com.melrino.koc.base.DouYinInfoBean
import com.melrino.koc.base.DyUserInfoState
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.CloudCutTaskDetailsActivityBinding
import com.melrino.koc.douyinapi.DouyinManager
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.ConsultActivity
import com.melrino.koc.ui.activity.InvitationActivity
import com.melrino.koc.ui.activity.MainAccountRequest
import com.melrino.koc.ui.activity.RenderVideoActivity
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.StringUtils
import com.melrino.koc.utils.copyContent
import com.melrino.koc.utils.showRegistrationTaskStateDialog
import com.melrino.koc.utils.showTaskVideoHintDialog
import com.melrino.koc.utils.showTaskVideoLinkInputDialog
import com.melrino.koc.utils.showVipCDK

/**
 * Screen for one task, identified by the "cloudCutTaskId" intent extra; all network work is
 * delegated to mVM and results come back through its LiveData fields.
 */
class CloudCutTaskDetailsActivity : BaseActivity() {
    /**
     * Created lazily on first copy, so the system service is only looked up when a copy actually
     * happens.
     */
    private val mClipManager: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    /**
     * Application-scoped, so the authorization result LiveData it carries outlives this screen;
     * submitTask observes it.
     */
    private val mAppVM: AppViewModel by lazy {
        getApplicatiionScopeViewModel(AppViewModel::class.java)
    }
    val mVM: CloudCutTaskDetailsViewModel by viewModels()
    /**
     * Casts the binding created by BaseActivity, so it must not be touched before the base class
     * has inflated the layout.
     */
    private val mBinding: CloudCutTaskDetailsActivityBinding by lazy {
        binding as CloudCutTaskDetailsActivityBinding
    }
    val mainAccountRequest: MainAccountRequest by lazy {
        getActivityScopeViewModel(MainAccountRequest::class.java)
    }
    /**
     * Holds the most recent VIP code dialog so cdkResult can close it on success and onDestroy can
     * close it with the window; each VIP-gated tap overwrites it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Binds the view model and four list adapters into the layout; ClickProxy is bound as well, so
     * its public methods are reached from layout click expressions.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.cloud_cut_task_details_activity, BR.cloudCutTaskDetailsVM, mVM)
            .addBindinParam(BR.detailsItemAdapter, CloudCutTaskDetailsAdapter(this).apply {
                addChildClickViewIds(R.id.itemTxtCopy)
                // Only the child view registered just above triggers a copy of that row's content;
                // other child clicks are ignored.
                setOnItemClidListener { _, view, t, _ ->
                    if (view.id == R.id.itemTxtCopy) {
                        copyContent(mClipManager, t.content, "itemTxt")
                        showToast("已复制到剪贴板")
                    }
                }
            })
            .addBindinParam(BR.taskLimitAdapter, CloudCutTaskDetailsLimitAdapter(this))
            .addBindinParam(BR.taskRewardAdapter, CloudCutTaskDetailsRewardAdapter(this))
            .addBindinParam(BR.taskWorksAdapter, CloudCutTaskDetailsWorksAdapter(this).apply {
                // Opens the tapped work's video in RenderVideoActivity with "onlyLook" set,
                // passing the item's video field as the path.
                setOnItemClickListener { view, t, i ->
                    val pairs = arrayOf(
                        "renderVideoPath" to t.video,
                        "onlyLook" to true
                    )
                    val intent = Intent(this@CloudCutTaskDetailsActivity, RenderVideoActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            })
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        super.initView()
        // A missing extra yields 0, which submitTask later treats as invalid task info.
        mVM.taskId.set(intent.getIntExtra("cloudCutTaskId", 0))
        // Recolours part of the layout's existing tip text in place, using the text the layout
        // already holds as the source.
        mBinding.tipText.text = StringUtils.matcherSearchTitle("#FFFF5159", mBinding.tipText.text.toString(), "1")
        // Each observer passes the activity and the untyped result to a companion helper that does
        // the cast; observers are registered before the two loads are started.
        mVM.result.observe(this) { onTaskDetailsResult(this, it) }
        mVM.worksResult.observe(this) { onWorksResult(this, it) }
        mVM.dyResult.observe(this) { onDyInfoResult(this, it) }
        mVM.dyBindResult.observe(this) { onDyBindResult(this, it) }
        mVM.taskApplyResult.observe(this) { onTaskApplyResult(this, it) }
        mVM.taskVideoApplyResult.observe(this) { onTaskVideoApplyResult(this, it) }
        mVM.cdkResult.observe(this) { onCdkResult(this, it) }
        mVM.getCloudCutTaskDetails()
        mVM.getTaskWorksList()
    }

    /**
     * Before publishing the details it puts an all-zero entry at index 0 of both the commission
     * and people tiers; e.g. a server list of two commission tiers reaches its adapter as three
     * items, the zero one first. The response object is changed in place.
     */
    private fun taskDetailsResult(it: RequestResult<CloudCutTaskDetailsBean>) {
            if (it.status.success) {
                val list = it.data.commissionConf.toMutableList()
                list.add(0, CloudCutTaskDetailsCommissionBean(0, 0, 0))
                it.data.commissionConf = list
                val list1 = it.data.peopleConf.toMutableList()
                list1.add(0, CloudCutTaskDetailsPeopleBean(0, 0, 0, 0))
                it.data.peopleConf = list1
                mVM.taskDetails.set(it.data)
                // Highlights the formatted rate inside its label, so the rate string is used both
                // as part of the text and as the piece to colour.
                mBinding.commissionRateText.text = StringUtils.matcherSearchTitle(
                    "#FFDC7F0B",
                    "佣金${it.data.formatCommissionRate}",
                    it.data.formatCommissionRate
                )
                mBinding.redPacketText.text = StringUtils.matcherSearchTitle(
                    "#FFFF3200",
                    "红包${it.data.formatCommissionMoneyStr}元",
                    it.data.formatCommissionMoneyStr
                )
                // Rebuilds the tag chips each time details arrive, including the reload after a
                // successful apply.
                loadFlowLayout(it.data.hashtag)
            }
        }
    private fun worksResult(it: RequestResult<PageBean<ArrayList<CloudCutTaskDetailsWorksBean>>>) {
            if (it.status.success) {
                val pageBean = it.data
                // A success with no page body still publishes an empty list, so the works adapter
                // is cleared, not left stale.
                mVM.worksList.set(if (pageBean == null) ArrayList() else pageBean.data)
            }
        }
    private fun dyInfoResult(it: RequestResult<DouYinInfoBean>) {
            if (it.status.success && it.data != null) {
                // Stores a copy, so the observable field gets a new instance even when the result
                // carries the same object as before.
                mVM.dyInfo.set(it.data.copy())
            }
        }
    /**
     * On a successful bind it offers the registration dialog whose action opens
     * CloudCutVerityActivity; any failure shows the server's message.
     */
    private fun dyBindResult(it: RequestResult<DyUserInfoState>) {
            if (it.status.success && it.data != null) {
                it.data.reauthorize
                showRegistrationTaskStateDialog(this@CloudCutTaskDetailsActivity) {
                    val pairs = arrayOf<Pair<String, Any>>()
                    val intent = Intent(this@CloudCutTaskDetailsActivity, CloudCutVerityActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            } else {
                showToast(it.status.content)
            }
        }
    /**
     * Applies only after submitTask has confirmed a bound account with creator status 2.
     */
    private fun taskApplyResult(it: RequestResult<CloudCutTaskResultBean>) {
            if (it.status.success && it.data != null) {
                mVM.getCloudCutTaskDetails()
                // The toast follows every apply result. Only a success reloads the task details
                // and asks for the video.
                showTaskVideoHintDialog(this@CloudCutTaskDetailsActivity) {
                    // The link entered in the second dialog is sent as the video submission; its
                    // result arrives in taskVideoApplyResult.
                    showTaskVideoLinkInputDialog(this@CloudCutTaskDetailsActivity) { url ->
                        mVM.submitTaskVideoApply(url)
                    }
                }
            }
            showToast(it.status.content)
        }
    private fun taskVideoApplyResult(it: RequestResult<CloudCutTaskResultBean>) {
            if (it.status.success && it.data != null) {
                showToast("视频已提交，正在审核中...")
            } else {
                showToast(it.status.content)
            }
        }
    /**
     * Two levels of success are needed: the request must succeed and the payload's result must
     * equal "success"; otherwise the status message is shown.
     */
    private fun cdkResult(it: RequestResult<CDKBean>) {
            if (it.status.success) {
                if (it.data.result == "success") {
                    dialog?.dismiss()
                    showToast("激活码激活成功，欢迎使用精选达人")
                    // Marks the cached user as VIP grade 1 locally and saves it, so isVip checks
                    // can pass at once, then asks for the server copy of the user info.
                    val userInfoState: UserInfoState? = mmkv.decodeObject(UserInfoState::class.java, null)
                    userInfoState?.vipGrade = 1
                    mmkv.saveUserInfo(userInfoState)
                    mainAccountRequest.notifyUserInfo.postValue(true)
                    mainAccountRequest.requestMyInfo()
                } else {
                    showToast(it.status.content)
                }
            } else {
                showToast(it.status.content)
            }
        }

    /**
     * Reloads platform info on every return, e.g. after the authorization app or a verification
     * screen closes, so submitTask sees the current bound and creator state.
     */
    override fun onResume() {
        super.onResume()
        mVM.getUserDYInfo()
    }

    /**
     * The dialog is dismissed before the window goes away, so an open VIP dialog is not left
     * attached to a destroyed activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun loadFlowLayout(hasTags: List<String>) {
        // Cleared first so repeated detail loads replace the chips instead of adding duplicates.
        mBinding.tagFlowLayout.removeAllViews()
        hasTags.forEach {
            // Inflated with attachToRoot false and added explicitly below, so the item keeps its
            // layout params from the flow layout parent.
            val item = LayoutInflater.from(this@CloudCutTaskDetailsActivity).inflate(
                R.layout.cloud_cut_task_tag_item, mBinding.tagFlowLayout, false
            )
            val textView = item.findViewById<TextView>(R.id.tagNormal)
            textView.text = it
            // Each chip copies its own tag text, captured from the loop.
            textView.setOnClickListener { _ ->
                copyContent(mClipManager, it, "tag")
                showToast("已复制话题标签")
            }
            mBinding.tagFlowLayout.addView(item)
        }
    }


    /**
     * Click target exposed to the layout; every method runs on the activity and uses its view
     * model and dialog field.
     */
    inner class ClickProxy {

        fun back() {
            finish()
        }

        /**
         * Maps a type code to a task field: 0 shop name, 1 product link, 2 disk link, 3 all
         * hashtags. Any other code leaves content empty, so nothing is copied. For type 3 each tag
         * gets a trailing space, e.g. tags a and b give "a b ".
         */
        fun copyContent(type: Int) {
            var content = ""
            var hint = ""
            when (type) {
                0 -> {
                    content = mVM.taskDetails.notN?.shopName ?: ""
                    hint = "门店名称已复制到剪贴板"
                }
                1 -> {
                    content = mVM.taskDetails.notN?.commodityUrl ?: ""
                    hint = "商品链接已复制到剪贴板"
                }
                2 -> {
                    content = mVM.taskDetails.notN?.pan ?: ""
                    hint = "网盘链接已复制到剪贴板"
                }
                3 -> {
                    mVM.taskDetails.notN?.hashtag?.forEach {
                        content += "$it "
                    }
                    hint = "话题标签已复制到剪贴板"
                }
            }
            // Copying the disk link is gated on VIP; a non-VIP user gets the code dialog instead,
            // and its cancel action opens ConsultActivity.
            if (type == 2 && !isVip()) {
                dialog =
                    showVipCDK(this@CloudCutTaskDetailsActivity, object : OnMyDialogListener {
                        override fun onConfirmClick(value: Any) {
                            mVM.requestCDK(value as String)
                        }

                        override fun onCancelClick() {
                            val pairs = arrayOf<Pair<String, Any>>()
                            val intent = Intent(this@CloudCutTaskDetailsActivity, ConsultActivity::class.java)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    })
            } else {
                // Empty content, from missing details or an unknown type, is skipped without a
                // toast. The three-argument call here is the top-level copy helper, not this
                // one-argument method.
                if (content != "") {
                    copyContent(mClipManager, content, "content")
                    showToast(hint)
                }
            }
        }

        /**
         * Copies the product link and then launches an app picked by salesChannel: 0 uses the
         * first package pair, any other value the second. If the details are not loaded yet, null
         * is not equal to 0, so the second pair is used. Within each pair the first installed
         * package wins.
         */
        fun copyLinkToDY() {
            if (mVM.taskDetails.notN?.salesChannel == 0) {
                if (AppInstallUtils.isAppInstalled(this@CloudCutTaskDetailsActivity, "com.ss.android.ugc.aweme")) {
                    // Copy happens before launch so the link is on the clipboard when the other
                    // app opens.
                    copyContent(1)
                    val intent = applicationContext.packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme")
                    intent?.let {
                        startActivity(it)
                    }
                } else if (AppInstallUtils.isAppInstalled(this@CloudCutTaskDetailsActivity, "com.ss.android.ugc.aweme.lite")) {
                    copyContent(1)
                    val intent = applicationContext.packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme.lite")
                    intent?.let {
                        startActivity(it)
                    }
                } else {
                    showToast("请先安装抖音app")
                }
            } else {
                if (AppInstallUtils.isAppInstalled(this@CloudCutTaskDetailsActivity, "com.smile.gifmaker")) {
                    copyContent(1)
                    val intent = applicationContext.packageManager.getLaunchIntentForPackage("com.smile.gifmaker")
                    intent?.let {
                        startActivity(it)
                    }
                } else if (AppInstallUtils.isAppInstalled(this@CloudCutTaskDetailsActivity, "com.kuaishou.nebula")) {
                    copyContent(1)
                    val intent = applicationContext.packageManager.getLaunchIntentForPackage("com.kuaishou.nebula")
                    intent?.let {
                        startActivity(it)
                    }
                } else {
                    showToast("请先安装快手app")
                }
            }
        }

        /**
         * Opens the invitation screen with no extras.
         */
        fun share() {
            val pairs = arrayOf<Pair<String, Any>>()
            val intent = Intent(this@CloudCutTaskDetailsActivity, InvitationActivity::class.java)
            intentValues(intent, pairs)
            startActivity(intent)
        }

        /**
         * Runs the checks in order: VIP, then a valid task id, then loaded platform info. After
         * that it branches on bound and creatorStatus. Bound with status 2 applies. Unbound starts
         * authorization. Bound with status -1 or 0 offers verification. Any other bound status
         * opens the card screen.
         */
        fun submitTask() {
            if (!isVip()) {
                dialog =
                    showVipCDK(this@CloudCutTaskDetailsActivity, object : OnMyDialogListener {
                        override fun onConfirmClick(value: Any) {
                            mVM.requestCDK(value as String)
                        }

                        override fun onCancelClick() {
                            val pairs = arrayOf<Pair<String, Any>>()
                            val intent = Intent(this@CloudCutTaskDetailsActivity, ConsultActivity::class.java)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    })
            } else {
                if(mVM.taskId.notN == 0){
                    showToast("任务信息有误，请重新进入当前页面")
                    return
                }
                // Returns silently while the info requested in onResume has not arrived yet.
                if (mVM.dyInfo.get() == null) return
                if (mVM.dyInfo.notN!!.bound && mVM.dyInfo.notN!!.creatorStatus == 2) {
                    mVM.submitTaskApply()
                } else if (!mVM.dyInfo.notN!!.bound) {
                    //授权
                    mAppVM.dyshouquan.removeObservers(this@CloudCutTaskDetailsActivity)
                    // The earlier observers are removed first, so repeated taps do not register
                    // stacked observers that would each bind again. Error code 0 sends the auth
                    // code to bindDYInfo, whose result is handled in dyBindResult.
                    mAppVM.dyshouquan.observe(this@CloudCutTaskDetailsActivity) {
                        if (it == null) {
                            showToast("抖音授权失败请重试")
                        } else {
                            when (it.errorCode) {
                                0 -> {
                                    showToast("抖音授权成功，前往认证")
                                    mVM.bindDYInfo(it.authCode)
                                }

                                -2 -> {
                                    showToast("用户手动取消")
                                }

                                else -> {
                                    showToast("未知错误")
                                }
                            }
                        }
                    }
                    // The observer must be in place before authorization opens, since the result
                    // is delivered through the shared app-level LiveData.
                    DouyinManager.INSTANCE.openDouyinApi(this@CloudCutTaskDetailsActivity)
                } else if (mVM.dyInfo.notN!!.creatorStatus == -1 || mVM.dyInfo.notN!!.creatorStatus == 0) {
                    showToast("未认证，请重新认证")
                    showRegistrationTaskStateDialog(this@CloudCutTaskDetailsActivity) {
                        val pairs = arrayOf<Pair<String, Any>>()
                        val intent = Intent(this@CloudCutTaskDetailsActivity, CloudCutVerityActivity::class.java)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                } else {
                    val pairs = arrayOf<Pair<String, Any>>()
                    val intent = Intent(this@CloudCutTaskDetailsActivity, CloudCutVerityCardActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }

        /**
         * For a VIP user the disk link is copied through copyContent(2) first, which passes its
         * own VIP gate, and only then is the disk app launched if installed.
         */
        fun toBaiDuDisk() {
            if (!isVip()) {
                dialog =
                    showVipCDK(this@CloudCutTaskDetailsActivity, object : OnMyDialogListener {
                        override fun onConfirmClick(value: Any) {
                            mVM.requestCDK(value as String)
                        }

                        override fun onCancelClick() {
                            val pairs = arrayOf<Pair<String, Any>>()
                            val intent = Intent(this@CloudCutTaskDetailsActivity, ConsultActivity::class.java)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    })
            } else {
                copyContent(2)
                if (AppInstallUtils.isAppInstalled(this@CloudCutTaskDetailsActivity, "com.baidu.netdisk")) {
                    val intent = applicationContext.packageManager.getLaunchIntentForPackage("com.baidu.netdisk")
                    intent?.let {
                        startActivity(it)
                    }
                } else {
                    showToast("请先安装百度网盘APP")
                }
            }
        }

        /**
         * Opens the card screen directly, without the status checks submitTask makes.
         */
        fun toMyCard() {
            val pairs = arrayOf<Pair<String, Any>>()
            val intent = Intent(this@CloudCutTaskDetailsActivity, CloudCutVerityCardActivity::class.java)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    /**
     * The casts below are unchecked: type erasure means a payload of the wrong type would only
     * fail when a handler reads a field.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun onTaskDetailsResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.taskDetailsResult(result as RequestResult<CloudCutTaskDetailsBean>)

        @JvmStatic
        fun onWorksResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.worksResult(result as RequestResult<PageBean<ArrayList<CloudCutTaskDetailsWorksBean>>>)

        @JvmStatic
        fun onDyInfoResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.dyInfoResult(result as RequestResult<DouYinInfoBean>)

        @JvmStatic
        fun onDyBindResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.dyBindResult(result as RequestResult<DyUserInfoState>)

        @JvmStatic
        fun onTaskApplyResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.taskApplyResult(result as RequestResult<CloudCutTaskResultBean>)

        @JvmStatic
        fun onTaskVideoApplyResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.taskVideoApplyResult(result as RequestResult<CloudCutTaskResultBean>)

        @JvmStatic
        fun onCdkResult(activity: CloudCutTaskDetailsActivity, result: RequestResult<*>) = activity.cdkResult(result as RequestResult<CDKBean>)

        /**
         * Maps an authorization response the same way as the observer in submitTask: null fails, 0
         * binds with the auth code, -2 is a user cancel, anything else is unknown.
         */
        @JvmStatic
        fun onAuthorizeResult(activity: CloudCutTaskDetailsActivity, response: Authorization.Response?) = when {
            response == null -> activity.showToast("抖音授权失败请重试")
            response.errorCode == 0 -> {
                activity.showToast("抖音授权成功，前往认证")
                activity.mVM.bindDYInfo(response.authCode)
            }
            response.errorCode == -2 -> activity.showToast("用户手动取消")
            else -> activity.showToast("未知错误")
        }

        /**
         * Does the same as the chip listener in loadFlowLayout, using the activity's clipboard
         * manager.
         */
        @JvmStatic
        fun copyTagOnClick(activity: CloudCutTaskDetailsActivity, tag: String, view: View) {
            copyContent(activity.mClipManager, tag, "tag")
            activity.showToast("已复制话题标签")
        }
    }
}
