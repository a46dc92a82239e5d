// Home tab: goods lists by platform (a page per platform, plus group buying when the server has its categories), cut tasks, short dramas and the earnings rankings.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.HomeFragmentTabAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.base.RechargeMoneyRanking
import com.melrino.koc.databinding.FragmentHomeBinding
import com.melrino.koc.request.RequestResult

class HomeFragment : BaseFragment() {
    private val homeRequest: HomeRequest by viewModels()
    /**
     * The tabs are built once for each fragment instance. Until then, every resume asks for the
     * categories again.
     */
    private var hasTabs = false

    override fun initViewModel() {}

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_home, BR.homeRequest, homeRequest)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeRequest.classifition.observe(viewLifecycleOwner) { onHomeResult(this, it) }
        homeRequest.delivery.observe(viewLifecycleOwner) { onHomeUpdateResult(this, it) }
        homeRequest.recharges.observe(viewLifecycleOwner) { onHomeDataResult(this, it) }
    }

    override fun onResume() {
        super.onResume()
        if (!hasTabs) homeRequest.requestClassifition()
        // Both rankings are requested again on every resume, so the headline texts stay current.
        homeRequest.requestDeliveryRanking()
        homeRequest.requestRechargesRanking()
    }

    companion object {
        @JvmStatic
        fun page(state: ClassState): Fragment = when (state.id) {
            0 -> TaskFragment()
            Constants.CATEGORY_DUANJU -> ShortVideoFragment.getInstance(Constants.CATEGORY_DUANJU)
            else -> HomeChildFragment.newInstance(state.id, if (state.use) 1 else 0)
        }

        @JvmStatic
        fun onHomeResult(fragment: HomeFragment, result: RequestResult<ArrayList<ClassState>>) {
            // The guard is set before the result is checked, so a failed request still builds the
            // tabs once and never retries.
            if (fragment.hasTabs) return
            fragment.hasTabs = true
            // A failure or an empty list gives four tabs: Douyin, Kuaishou, cut tasks and short
            // dramas. A non-empty list puts group buying third, for five tabs. Only the emptiness
            // of the category list is used.
            val tabs = arrayListOf(ClassState(Constants.CATEGORY_DOUYIN, "抖音专区"), ClassState(Constants.CATEGORY_KUAISHOU, "快手专区"))
            if (result.status.success && result.data.isNotEmpty()) tabs.add(ClassState(Constants.CATEGORY_DOUYIN, "团购", true))
            tabs.add(ClassState(0, "剪辑任务"))
            tabs.add(ClassState(Constants.CATEGORY_DUANJU, "短剧"))
            // A tap on a tab posts its index to viewpagerIndex.
            val adapter = HomeFragmentTabAdapter(tabs).apply { setClickItem { index, _ -> fragment.homeRequest.viewpagerIndex.postValue(index) } }
            // The tab list, this fragment and the adapter are posted together as one
            // HomeFragmentData.
            fragment.homeRequest.homeFragmentData.postValue(HomeFragmentData(tabs, fragment, adapter))
        }

        @JvmStatic
        fun onHomeUpdateResult(fragment: HomeFragment, result: RequestResult<ArrayList<DeliveryMoneyRanking>>) {
            // A failed request leaves the previous text showing.
            if (!result.status.success) return
            (fragment.binding as FragmentHomeBinding).homeDelivery.text =
                "带货榜：" + result.data.take(3).joinToString("  ") { "${it.nickname} ¥${"%.2f".format(it.amount / 100.0)}" }
        }

        @JvmStatic
        fun onHomeDataResult(fragment: HomeFragment, result: RequestResult<ArrayList<RechargeMoneyRanking>>) {
            // This works like the delivery ranking, but fills the invitation line from the
            // recharge ranking.
            if (!result.status.success) return
            (fragment.binding as FragmentHomeBinding).homeRecharges.text =
                "邀请榜：" + result.data.take(3).joinToString("  ") { "${it.nickname} ¥${"%.2f".format(it.amount / 100.0)}" }
        }
    }
}
