/*
 * Shows a paged list of short videos bound to ShortVideoViewModel through data binding, with
 * refresh and load-more listeners that request the first or the next page. Responses arrive on the
 * view model's reuslt stream. The fragment observes that stream once its view exists and hands
 * each page back to analysisData. The hasData flag makes onResume fetch the first page again until
 * some response has carried items. Tapping an item opens the details screen, or the login screen
 * when the user is not logged in.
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
import com.melrino.koc.adapter.ShortVideoListAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.ShortVideoListBean
import com.melrino.koc.databinding.ShortVideoFragmentBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.ShortVideoDetailsActivity
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShortVideoFragment : BaseFragment() {


    companion object {
        @JvmStatic
        fun getInstance(cId: Int): ShortVideoFragment {
            val fragment = ShortVideoFragment()
            val bundle = Bundle()
            bundle.putInt("cId", cId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun forwardRefresh(fragment: ShortVideoFragment, layout: RefreshLayout) = fragment.refresh.onRefresh(layout)

        @JvmStatic
        fun forwardLoadMore(fragment: ShortVideoFragment, layout: RefreshLayout?) = fragment.mVM.getShortVideoList(false)
    }

    /**
     * Becomes true once a response carries at least one item, and is never reset to false
     * afterwards.
     */
    private var hasData = false
    private val refresh = object : OnRefreshListener {
        override fun onRefresh(e: RefreshLayout) {
            mVM.getShortVideoList(true)
        }
    }


    private val loadMore = object : OnLoadMoreListener {
        override fun onLoadMore(e: RefreshLayout) {
            mVM.getShortVideoList(false)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads mVM, so initViewModel must have assigned it before this runs, otherwise the
        // lateinit access throws.
        return DataBindingConfig(R.layout.short_video_fragment, BR.shortVideoVM, mVM)
            .addBindinParam(BR.shortVideoAdapter, ShortVideoListAdapter(mActivity).apply {
                setOnItemClickListener(this@ShortVideoFragment::forwardItemClick)
            })
            .addBindinParam(BR.refresh, refresh)
            .addBindinParam(BR.loadMore, loadMore)
    }

    fun forwardItemClick(view: View, item: ShortVideoListBean, position: Int) {
        if (!isLogin()) {
            val intent = Intent(context, LoginActivity::class.java)
            intentValues(intent)
            startActivity(intent)
        } else {
            val intent = Intent(context, ShortVideoDetailsActivity::class.java)
            intentValues(intent, arrayOf("shortVideoId" to item.id))
            startActivity(intent)
        }
    }

    private lateinit var mVM: ShortVideoViewModel

    override fun initViewModel() {
        mVM = getFragemntScopeViewModel(ShortVideoViewModel::class.java)
    }

    private val mClipManager: ClipboardManager by lazy {
        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    override fun onResume() {
        super.onResume()
        // For example, a first response with an empty list leaves hasData false, so the next
        // resume requests page one again.
        if (!hasData) {
            mVM.getShortVideoList(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((binding as ShortVideoFragmentBinding).recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        lifecycleScope.launch {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not stack duplicate observers.
            mVM.reuslt.observe(viewLifecycleOwner) { forwardResult(it) }
        }
    }

    fun forwardResult(result: RequestResult<PageBean<ArrayList<ShortVideoListBean>>>) {
                // A result without data is ignored and leaves hasData unchanged.
                result.data?.let { data ->
                    if (!hasData) {
                        hasData = data.data.isNotEmpty()
                    }
                    mVM.analysisData(data)
                }
    }
}
