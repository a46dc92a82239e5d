// Background music list, paged: a tap hands the music to the hosting screen.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.SelectMusicAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.SelectMusicBean
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.SelectBackMusicActivity
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Paged background music list; each tap forwards the tapped bean to the host activity's
 * selectMusic.
 */
class SelectMusicFragment : BaseFragment() {
    /**
     * Fragment-scoped request holder; it pages the list and publishes each reply through its
     * result.
     */
    private lateinit var mVM: SelectMusicFragmentRequest
    /**
     * Becomes true after the first successful non-empty page and never goes back to false, so
     * onResume stops reloading from then on.
     */
    private var hasData = false

    override fun initViewModel() {
        // Fragment scope gives each instance of this fragment its own request holder and paging
        // state.
        mVM = getFragemntScopeViewModel(SelectMusicFragmentRequest::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_select_music, BR.selectMusicFragmentRequest, mVM)
        .addBindinParam(BR.selctMusicFragmentItemAdapter, SelectMusicAdapter(requireContext()).apply {
            // The host must be a SelectBackMusicActivity, otherwise this cast throws a
            // ClassCastException on the first tap.
            setOnItemClickListener { _, bean, _ -> (mActivity as SelectBackMusicActivity).selectMusic(bean) }
        })
        .addBindinParam(BR.backMusicFragmentDataGoodsRefresh, OnRefreshListener { mVM.requestMusic(true) })
        .addBindinParam(BR.backMusicFragmentDataGoodsLoadMore, OnLoadMoreListener { mVM.requestMusic(false) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate deliveries.
        mVM.result.observe(viewLifecycleOwner) { handleResult(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the first page on every resume until data has arrived once, so a failed
        // or empty first load is retried when the user comes back.
        if (!hasData) mVM.requestMusic(true)
    }

    companion object {
        @JvmStatic
        fun handleResult(fragment: SelectMusicFragment, result: RequestResult<PageBean<ArrayList<SelectMusicBean>>>) {
            // Only the first good, non-empty reply sets the flag. For example, a failure gives
            // false, a later success with 3 items gives true, and a later empty refresh leaves it
            // true.
            if (!fragment.hasData) fragment.hasData = result.status.success && result.data.data.isNotEmpty()
            // showPage hands a success to the paging logic, or shows the error and ends both the
            // refresh and load-more animations.
            fragment.mVM.showPage(fragment.mActivity, result)
        }
    }
}
