/*
 * Shows a paged list of SYJInfoBean items for one cid and sid pair. getInstance puts both ids in
 * the arguments, and onCreate copies them into the fragment-scoped SyjCategoryRequest; onCreate
 * reads mVM, so initViewModel must run before it. Pages are requested from onResume,
 * pull-to-refresh and load-more, and every reply from commiditiesData passes through
 * handleCommodities, which hands the page to analysisData. Tapping an item opens the login screen
 * or the detail screen depending on isLogin.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.SyjInfoListAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.SYJInfoBean
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.SyjCategoryViewModel
import com.melrino.koc.ui.activity.SyjInfoActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

class SyjCategoryFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun getInstance(cid: Int, sid: Int): SyjCategoryFragment {
            val categoryFragment = SyjCategoryFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            bundle.putInt("sid", sid)
            categoryFragment.arguments = bundle
            return categoryFragment
        }

        @JvmStatic
        fun handleCommodities(fragment: SyjCategoryFragment, result: RequestResult<PageBean<ArrayList<SYJInfoBean>>>) {
            // hasData only ever turns true, on the first reply holding at least one item. If the
            // first reply is empty it stays false, so the next onResume requests again. After it
            // turns true, later empty pages do not clear it.
            if (!fragment.hasData) fragment.hasData = result.data.data.size > 0
            fragment.mVM.analysisData(result.data)
        }

        @JvmStatic
        fun forwardRefresh(fragment: SyjCategoryFragment, layout: RefreshLayout) = fragment.listRefresh.onRefresh(layout)

        @JvmStatic
        fun forwardLoadMore(fragment: SyjCategoryFragment, layout: RefreshLayout) = fragment.listLoadMore.onLoadMore(layout)

        @JvmStatic
        fun invokeItemClick(function: (View, SYJInfoBean, Int) -> Unit, view: View, bean: SYJInfoBean, position: Int) = function(view, bean, position)
    }

    /**
     * Set by handleCommodities and checked in onResume, so a fragment that already got items does
     * not reload on every return.
     */
    private var hasData: Boolean = false
    private var mEvent = ""
    private var mListType = 1
    private val mainVM: SyjCategoryViewModel by activityViewModels()
    private lateinit var mVM: SyjCategoryRequest
    private val mClipManager by lazy {
        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // mVM is bound as the layout's syjCategoryFVM variable. The adapter, refresh listener and
        // load-more listener are passed in as extra binding variables for the layout to attach.
        return DataBindingConfig(R.layout.syj_category_fragment, BR.syjCategoryFVM, mVM)
            .addBindinParam(BR.homeFragmentAdapter, SyjInfoListAdapter(requireContext()).apply {
                setOnItemClickListener(setItemClick())
            })
            .addBindinParam(BR.homeFragmentDataGoodsRefresh, listRefresh)
            .addBindinParam(BR.homeFragmentDataGoodsLoadMore, listLoadMore)
    }


    private fun setItemClick(): (View, SYJInfoBean, Int) -> Unit {
        // A logged-out user is sent to LoginActivity with no extras. Otherwise the tapped bean is
        // passed to SyjInfoActivity under the key "syjInfoBean".
        return { view, syjInfoBean, pos ->
            if (!isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                val intent = Intent(context, SyjInfoActivity::class.java)
                intentValues(intent, arrayOf("syjInfoBean" to syjInfoBean))
                startActivity(intent)
            }
        }
    }


    /**
     * ViewModel
     */
    override fun initViewModel() {
        mVM = getFragemntScopeViewModel(SyjCategoryRequest::class.java)
    }


    /**
     * 初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mVM.apply {
                // A missing key reads as 0. Both ids are set at once, before onResume requests.
                cid.value = it.getInt("cid")
                sid.set(it.getInt("sid"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasData) {
            // true asks for a reload from the first page rather than the next one.
            mVM.requestCommdities(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The observer is tied to the view's lifecycle, so it is dropped when the view is
            // destroyed and added again when the view is recreated.
            mVM.commiditiesData.observe(viewLifecycleOwner) {
                handleCommodities(this@SyjCategoryFragment, it)
            }
        }
    }


    /**
     * 刷新
     */
    private val listRefresh = OnRefreshListener {
        mVM.requestCommdities(true)
    }

    /**
     * 加载更多
     */
    private val listLoadMore = OnLoadMoreListener {
        // false asks requestNewData for the page after the last one loaded instead of starting
        // over.
        mVM.requestCommdities(false)
    }
}
