/*
 * Shows one page of a commodity or task list inside the home screen, with list data fetched and
 * held by the HomeFragmentDataRequest view model. Arguments from getInstance are read in onCreate:
 * the platform category goes to mCId, the list type goes to mListType, and the Id goes to the view
 * model's cid. onResume asks for data until a non-empty result has arrived. The observer in
 * onViewCreated tags and filters each result before handing it back through analysisData. Item
 * taps either send the user to login or open one of three detail screens, and child taps copy a
 * link or title to the clipboard.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.HomeFragmentDataAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.databinding.FragmentHomeDataBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.GoodsVideoExamplesActivity
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.MyTaskListActivity
import com.melrino.koc.ui.activity.VideoActivity
import com.melrino.koc.ui.activity.VideoMaterialActivity
import com.melrino.koc.utils.copyContent
import com.melrino.koc.utils.sendTalkingDataEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * hasData, mCId and mListType are internal, so other code in the module can read or change them
 * after creation.
 */
class HomeFragmentDataView : BaseFragment() {
    //是否已有商品列表数据
    internal var hasData = false

    //出售商品 viewModel
    internal lateinit var homeFragmentDataRequest: HomeFragmentDataRequest

    //粘贴板
    private val mClipManager by lazy { mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    //商品列表刷新监听
    private val homeFragmentDataGoodsRefresh = OnRefreshListener {
        // Both list lambdas turn mCId into the platform code the request expects: CATEGORY_DOUYIN
        // gives 0, and any other value gives 1, including the unset default of -1.
        homeFragmentDataRequest.requestCommdities(
            listType = mListType,
            cid = if (mCId == Constants.CATEGORY_DOUYIN) 0 else 1
        )
    }

    //商品列表加载更多监听
    private val homeFragmentDataGoodsLoadMore = OnLoadMoreListener {
        // Unlike the lambda above, this call passes false as its first argument. Every other
        // argument is built the same way.
        homeFragmentDataRequest.requestCommdities(false, mListType, if (mCId == Constants.CATEGORY_DOUYIN) 0 else 1)
    }

    //事件key
    private var mEvent = ""

    //商品分类
    internal var mCId = -1

    //商品列表类型
    internal var mListType = 1

    /**
     * The bundle keys written here must match the ones onCreate reads. cId is the platform
     * category and Id is the value posted to the view model's cid. These are two separate values.
     */
    companion object {
        /**
         * 创建带参数的Fragment
         * @param listType 列表类型
         * @param tdEvent talking_data打点参数
         */
        @JvmStatic
        fun getInstance(
            cId: Int,
            id: Int,
            tdEvent: String = "",
            listType: Int
        ) = HomeFragmentDataView().apply {
            arguments = Bundle().also {
                it.putInt("cId", cId)
                it.putInt("Id", id)
                it.putInt("listType", listType)
                it.putString("eventKey", tdEvent)
            }
        }

        @JvmStatic
        fun onLoadMoreRequested(fragment: HomeFragmentDataView, layout: RefreshLayout) = fragment.homeFragmentDataGoodsLoadMore.onLoadMore(layout)

        @JvmStatic
        fun invokeItemClick(function: (View, HomeTaskState, Int) -> Unit, view: View, bean: HomeTaskState, position: Int) = function(view, bean, position)

        @JvmStatic
        fun invokeChildClick(function: (View, View, HomeTaskState, Int) -> Unit, holder: View, view: View, bean: HomeTaskState, position: Int) =
            function(holder, view, bean, position)

        @JvmStatic
        fun onRefresh(fragment: HomeFragmentDataView, layout: RefreshLayout) = fragment.homeFragmentDataGoodsRefresh.onRefresh(layout)
    }

    /**
     * homeFragmentDataRequest is lateinit, so initViewModel must already have run, or this throws.
     * Only the two child ids registered here ever reach setItemClidListener.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val homeCommoditAdapter = HomeFragmentDataAdapter(requireContext()).apply {
            addChildClickViewIds(R.id.tvGoodsCopyLinks, R.id.tvCopyTitle)
            setOnItemClidListener(setItemClidListener())
            setOnItemClickListener(setItemClick())
        }
        return DataBindingConfig(R.layout.fragment_home_data, BR.homeDataRequest, homeFragmentDataRequest)
            .addBindinParam(BR.homeFragmentAdapter, homeCommoditAdapter)
            .addBindinParam(BR.homeFragmentDataGoodsRefresh, homeFragmentDataGoodsRefresh)
            .addBindinParam(BR.homeFragmentDataGoodsLoadMore, homeFragmentDataGoodsLoadMore)
    }

    override fun initViewModel() {
        homeFragmentDataRequest = getFragemntScopeViewModel(HomeFragmentDataRequest::class.java)
    }

    /**
     * The view model is used here, so initViewModel must run before onCreate's arguments block.
     * postValue delivers on the main thread later, so cid.value can still be null right after
     * this. Readers fall back to 0 in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            homeFragmentDataRequest.cid.value = getInt("Id")
            homeFragmentDataRequest.cid.postValue(getInt("Id"))
            mEvent = getString("eventKey", "")
            mCId = getInt("cId", -1)
            // If "listType" is missing, the value becomes 2, not the field's initial 1.
            // getInstance always writes it, though.
            mListType = getInt("listType", 2)
        }
    }

    /**
     * Runs on every resume until the observer sets hasData. An empty result therefore triggers a
     * new request each time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        if (!hasData) {
            //获取列表数据 ,初始化所有列表数据, cid 0 代表抖音， cid 1快手
            homeFragmentDataRequest.requestCommdities(
                listType = mListType,
                cid = if (mCId == Constants.CATEGORY_DOUYIN) 0 else 1
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentHomeDataBinding).run {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            myTaskEntry.setOnClickListener { onViewClick(it) }
            //监听商品列表数据
            lifecycleScope.launch {
                // The observer is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed.
                homeFragmentDataRequest.commiditiesData.observe(viewLifecycleOwner) { handleResult(it) }
            }
        }
    }

    fun handleResult(result: RequestResult<PageBean<ArrayList<HomeTaskState>>>) {
                    result.data.run {
                        if (data.isNullOrEmpty() == false) {
                            //赋值当前分类id
                            data?.forEach { it.mParentCId = mCId }
                            // For list type 0, finished items are removed from the result's own
                            // list. For example, 5 items with 2 done leave 3, and those 3 then
                            // reach analysisData.
                            if (mListType == 0) {
                                //悬赏商品 已完成排除
                                val newHotList = arrayListOf<HomeTaskState>()
                                data?.filter { !it.done }?.run {
                                    newHotList.addAll(this)
                                }
                                data?.clear()
                                data?.addAll(newHotList)
                            }
                        }
                        // hasData parses as (size ?: 0) > 0 and is never reset once true. A null
                        // or empty result leaves it false.
                        if (!hasData) hasData = data?.size ?: 0 > 0
                        homeFragmentDataRequest.analysisData(this)
                    }
    }

    fun onViewClick(view: View) {
        //跳转至我的任务列表
        val intent = Intent(context, MyTaskListActivity::class.java)
        // The task list opens on tab 0 for Douyin and tab 1 otherwise, with taskStudy set
        // to false.
        intentValues(
            intent,
            arrayOf("selectIndex" to if (mCId == Constants.CATEGORY_DOUYIN) 0 else 1, "taskStudy" to false)
        )
        startActivity(intent)
    }

    /**
     * 视频列表点击事件
     */
    private fun setItemClick(): ((View, HomeTaskState, Int) -> Unit) {
        // Not logged in means the user goes to LoginActivity with no extras. Otherwise, list type
        // 1 opens VideoMaterialActivity. Any other type opens GoodsVideoExamplesActivity when
        // moreVideo is true, or VideoActivity when it is false. All three screens get the task
        // tagged with mCId, the event key and the category.
        return { _, bean, _ ->
            if (!isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                if (mEvent.isNotEmpty()) {
                    sendTalkingDataEvent(this, mEvent)
                }
                val homeTask = bean.copy()
                homeTask.mParentCId = mCId
                if (mListType == 1) {
                    //悬赏列表 视频素材
                    val intent = Intent(context, VideoMaterialActivity::class.java)
                    intentValues(
                        intent,
                        arrayOf(
                            "homeTask" to homeTask,
                            "event" to mEvent,
                            "category" to (homeFragmentDataRequest.cid.value ?: 0)
                        )
                    )
                    startActivity(intent)
                } else {
                    //悬赏商品列表 单条视频案例
                    if (homeTask.moreVideo) {
                        val intent = Intent(context, GoodsVideoExamplesActivity::class.java)
                        intentValues(
                            intent,
                            arrayOf(
                                "homeTask" to homeTask,
                                "event" to mEvent,
                                "category" to (homeFragmentDataRequest.cid.value ?: 0)
                            )
                        )
                        startActivity(intent)
                    } else {
                        // This is a second event on top of the one sent at the start of the tap.
                        // The travel list key maps to the travel editing event, and any other
                        // non-empty key maps to the food one.
                        if (mEvent.isNotEmpty()) {
                            sendTalkingDataEvent(this,
                                if (mEvent == "Click_on_the_travel_list") {
                                    "Travel_list_editing_click"
                                } else {
                                    "Food_list_editing_click"
                                }
                            )
                        }
                        val intent = Intent(context, VideoActivity::class.java)
                        intentValues(
                            intent,
                            arrayOf(
                                "homeTask" to homeTask,
                                "event" to mEvent,
                                "category" to (homeFragmentDataRequest.cid.value ?: 0)
                            )
                        )
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 商品列表子项点击事件
     */
    private fun setItemClidListener(): ((View, View, HomeTaskState, Int) -> Unit) {
        // The link copied is kSCommodityUrl on Kuaishou and commodityUrl on every other platform.
        // Both copies pass "title" as the clip label, and each shows a toast afterward.
        return { _, view1, homeTaskState ,_ ->
            when (view1.id) {
                R.id.tvGoodsCopyLinks -> {
                    homeTaskState.run {
                        //快手平台单独使用一个地址
                        copyContent(
                            mClipManager,
                            if (mCId == Constants.CATEGORY_KUAISHOU) kSCommodityUrl else commodityUrl,
                            "title"
                        )
                        mActivity.showToast("商品链接已复制到剪贴板")
                    }
                }
                R.id.tvCopyTitle -> {
                    homeTaskState.run {
                        copyContent(mClipManager, title, "title")
                        mActivity.showToast("文案已复制到剪贴板")
                    }
                }
            }
        }
    }
}
