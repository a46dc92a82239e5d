/*
 * Shows a cloud-cut account screen with the account summary and a paged list of the user's works.
 * initView seeds the view model with cached user info, routes observed results through static
 * companion helpers into accountInfo and pageData, and requests the account info. Works load from
 * onResume until a page with items arrives, and after that only through the refresh and load-more
 * listeners bound by data binding.
 */
package com.melrino.koc.ui.cloudcut

import android.content.Intent
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutUserWorksAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CloudCutAccountBean
import com.melrino.koc.base.CloudCutTaskResultBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CloudCutAccountActivity : BaseActivity(){

    /**
     * Becomes true once any page returns at least one item and is never reset, so from then on
     * onResume stops reloading the first page.
     */
    private var hasData=false

    private val mVM:CloudCutAccountViewModel by viewModels()

    /**
     * Passing true asks the view model for the first page, while loadMore passes false to get the
     * next one.
     */
    private val refresh: OnRefreshListener = OnRefreshListener {
        mVM.getUserWorks(true)
    }

    private val loadMore: OnLoadMoreListener = OnLoadMoreListener {
        mVM.getUserWorks(false)
    }

    override fun initView() {
        super.initView()
        // Falls back to Constants.unLoginState when nothing is stored or decoding yields null.
        val userInfo = mmkv.decodeObject(UserInfoState::class.java, null) ?: Constants.unLoginState

        mVM.userInfo.set(userInfo)

        mVM.infoResult.observe(this) { handleAccountInfo(this, it) }
        mVM.result.observe(this) { handlePageData(this, it) }
        mVM.getCloudCutAccountInfo()
    }

    private fun accountInfo(it: RequestResult<CloudCutAccountBean>) {
            // A successful status that carries null data still counts as a failure and shows the
            // retry toast.
            if (it.status.success&&it.data!=null){
                mVM.accountInfo.set(it.data)
            }else{
                showToast("账户信息查询失败请重试")
            }
        }

    private fun pageData(it: RequestResult<PageBean<ArrayList<CloudCutTaskResultBean>>>) {
            // A result without data is ignored silently; otherwise the page goes to analysisData
            // whether or not it has items.
            it.data?.let { page ->
                if (!hasData){
                    hasData=page.data.size>0
                }
                mVM.analysisData(it.data)
            }
        }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.cloud_cut_account_activity,BR.cloudCutAccountVM,mVM)
            .addBindinParam(BR.bindClick,ClickProxy())
            .addBindinParam(BR.myTaskListAdapter,CloudCutUserWorksAdapter(this))
            .addBindinParam(BR.refresh,refresh)
            .addBindinParam(BR.loadMore,loadMore)
    }

    inner class ClickProxy{

        fun back(){
            finish()
        }

        fun toBalanceDetails(type:Int){
            val intent = Intent(this@CloudCutAccountActivity,CloudCutBalanceDetailsActivity::class.java)
            intentValues(intent,
                arrayOf("cloudCutBalanceDetailsType" to type))
            startActivity(intent)
        }

        /**跳转到提现页面*/
        fun toWithdrawal(){
            val intent = Intent(this@CloudCutAccountActivity,CloudCutWithdrawalActivity::class.java)
            intentValues(intent,
                arrayOf("money" to if (mVM.accountInfo.get() == null) "0.0"
                else mVM.accountInfo.notN.getFormatMoney(1)))
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasData){
            mVM.getUserWorks(true)
        }
    }

    /**
     * The casts are unchecked because of generic erasure, so a result with a different payload
     * type fails later, when its data is used, rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun handleAccountInfo(activity: CloudCutAccountActivity, result: RequestResult<*>) = activity.accountInfo(result as RequestResult<CloudCutAccountBean>)

        @JvmStatic
        fun handlePageData(activity: CloudCutAccountActivity, result: RequestResult<*>) = activity.pageData(result as RequestResult<PageBean<ArrayList<CloudCutTaskResultBean>>>)

        @JvmStatic
        fun onLoadMore(activity: CloudCutAccountActivity, layout: RefreshLayout) = activity.loadMore.onLoadMore(layout)

        @JvmStatic
        fun onRefresh(activity: CloudCutAccountActivity, layout: RefreshLayout) = activity.refresh.onRefresh(layout)
    }
}
