/*
 * Shows one paged list of items for a category, as a two-column grid or a single-column list
 * depending on the type passed in its arguments, with pull-to-refresh and load-more. The type and
 * category id come from the Bundle built by newInstance and are copied into fields in
 * initViewModel; the type is also pushed into the shared view model. The refresh and load-more
 * listeners call requestCommdities, and so does onResume while nothing has loaded yet. Results
 * arrive through commiditiesData and onCommoditiesLoaded, which records whether any items arrived
 * and hands the page to the view model. Item taps open the detail screen only for a logged-in
 * user.
 */
package com.melrino.koc.ui.fragment.material

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CollegeResourceAdapter
import com.melrino.koc.adapter.MaterialResourceAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.MaterialCollegeCourseBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.databinding.MaterialResourceFragmentBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.utils.sendTalkingDataEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// 素材资料 和 优质课程
class MaterialResourceFragment : BaseFragment() {

    // 分页条件分类id
    private var mCategoryId = 0
    // 页面类型  素材 还是 课程
    private var mType = 0
    // 是否加载过数据
    private var hasData = false

    override fun initViewModel() {
        // 获取传入参数
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, and with no arguments at all both fields
            // keep their default of 0.
            mCategoryId = it.getInt("categoryId")
            mType = it.getInt("type")
        }
        val value = mType
        // The type is stored on the view model so that requestCommdities can pick its last request
        // argument from it.
        mVM.type.value = value
    }

    // 素材资料及优质课程页面通用一个ViewModel，通过Bundle传值区分是哪种页面
    private val mVM :MaterialResourceViewModel by lazy {
        getFragemntScopeViewModel(MaterialResourceViewModel::class.java)
    }

    // 下拉刷新
    private val materialRefresh = OnRefreshListener {
        // Passing true asks requestNewData for a fresh load, and mCategoryId is read at the moment
        // the listener fires.
        mVM.requestCommdities(mCategoryId, true)
    }

    // 上拉加载
    private val materialLoadMore = OnLoadMoreListener {
        // Passing false tells requestNewData this is a load-more rather than a refresh.
        mVM.requestCommdities(mCategoryId, false)
    }

    override fun onResume() {
        super.onResume()

        // 如果没有加载过数据，则刷新一次
        if (!hasData) {
            // hasData stays false until a response carries at least one item, so an empty category
            // is requested again on every resume.
            mVM.requestCommdities(mCategoryId, true)
        }
    }

    // item 点击事件：未登录时跳转登录页，已登录时上报事件并进入详情页
    private fun setItemClick(): (View, MaterialCollegeCourseBean, Int) -> Unit = { view, bean, position ->
        if (isLogin()) {
            // The event name depends only on mType: the store type sends the video event, and any
            // other type sends the operations event.
            sendTalkingDataEvent(this, if (mType == Constants.CATEGORY_STORE) "Video_list_click" else "Operations_Click")
            val intent = Intent(mActivity, MaterialDetailActivity::class.java)
            // The bean is passed whole as an Intent extra, so its type must be storable in an
            // Intent.
            intent.putExtra("materialDetails", bean)
            startActivity(intent)
        }else
            startActivity<LoginActivity>()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Both adapters are created and bound whatever the type, and each one gets its own click
        // lambda from setItemClick.
        return DataBindingConfig(R.layout.material_resource_fragment, BR.materialResourceVM, mVM)
                // 素材 RecyclerView 的适配器
                .addBindinParam(BR.storeAdapter, MaterialResourceAdapter(requireContext()).apply {
                    // 素材 item 点击事件
                    setOnItemClickListener(setItemClick())
                })
                // 课程 RecyclerView 的适配器
                .addBindinParam(BR.collegeAdapter, CollegeResourceAdapter(requireContext()).apply {
                    // 课程 item 点击事件
                    setOnItemClickListener(setItemClick())
                })
                // 下拉刷新
                .addBindinParam(BR.materialRefresh, materialRefresh)
                // 上拉加载
                .addBindinParam(BR.materialLoadMore, materialLoadMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager below is chosen from mType, so the arguments must already have been
        // copied by this point. The observer uses the fragment itself as its lifecycle owner.
        super.onViewCreated(view, savedInstanceState)
        // 素材是网格布局,2列,课程是线性布局
        (binding as MaterialResourceFragmentBinding).recyclerView.layoutManager = if (mType == Constants.CATEGORY_STORE) GridLayoutManager(mActivity, 2) else LinearLayoutManager(mActivity)
        // ViewModel里订阅素材或课程数据
        mVM.commiditiesData.observe(this, Observer { onCommoditiesLoaded(this, it) })
    }

    companion object {
        @JvmStatic
        fun invokeMaterialItemClick(function: Function3<View, MaterialCollegeCourseBean, Int, Unit>, view: View, bean: MaterialCollegeCourseBean, position: Int) =
            function.invoke(view, bean, position)

        /**
         * This delegates to the stored listener, which ignores the layout and requests a fresh
         * load.
         */
        @JvmStatic
        fun onMaterialRefresh(fragment: MaterialResourceFragment, layout: RefreshLayout) = fragment.materialRefresh.onRefresh(layout)

        @JvmStatic
        fun onMaterialLoadMore(fragment: MaterialResourceFragment, layout: RefreshLayout) = fragment.materialLoadMore.onLoadMore(layout)

        @JvmStatic
        fun onCommoditiesLoaded(fragment: MaterialResourceFragment, result: RequestResult<PageBean<ArrayList<MaterialCollegeCourseBean>>>) {
            // Once true, hasData never resets. For example, a first page with 0 items leaves it
            // false, and a later page with 5 items sets it true.
            if (!fragment.hasData) fragment.hasData = result.data.data.size > 0
            // Every result, empty or not, is passed on to the view model's analysisData.
            fragment.mVM.analysisData(result.data)
        }

        /**
         * The keys must match the ones read in initViewModel.
         */
        @JvmStatic
        fun newInstance(categoryId: Int, t: Int) : MaterialResourceFragment {
            return MaterialResourceFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                    putInt("type", t)
                }
            }
        }
    }
}
