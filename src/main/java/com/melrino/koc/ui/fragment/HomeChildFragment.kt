/*
 * Shows a tab strip of home classifications with one HomeFragmentDataView page per classification.
 * onViewCreated reads cId and listType from the arguments set by newInstance, installs a tab
 * listener that switches the current item and restyles each tab's custom title, and observes the
 * view model's classifition result. onResume keeps requesting classifications until a successful,
 * non-empty result arrives and sets hasData. populateTabs then rebuilds the tabs and a
 * FragmentStateAdapter from that one list.
 */
package com.melrino.koc.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.ClassState
import com.melrino.koc.databinding.HomeChildFragmentBinding
import com.melrino.koc.request.RequestResult

class HomeChildFragment : BaseFragment() {
    /**
     * Created on first access through getFragemntScopeViewModel, whether that comes from
     * getDataBindingConfig or onResume.
     */
    private val mVM: HomeChildViewModel by lazy {
        getFragemntScopeViewModel(HomeChildViewModel::class.java)
    }
    internal var mCId = 0
    internal var mListType = 0
    /**
     * Set only by populateTabs after a successful, non-empty result; until then every onResume
     * repeats the request.
     */
    private var hasData = false
    override fun initViewModel() {}
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_child_fragment, BR.homeChildVM, mVM)
    }

    override fun onResume() {
        super.onResume()
        if (!hasData) {
            // A listType of 1 is sent as true; any other value, including the default 0 when no
            // arguments were set, is sent as false.
            mVM.requestClassifition(mListType == 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (null != bundle) {
            // Bundle.getInt returns 0 for a missing key, so both fields stay 0 unless newInstance
            // supplied them.
            mCId = bundle.getInt("cId")
            mListType = bundle.getInt("listType")
        }
        val binding = binding as HomeChildFragmentBinding
        binding.a.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var index = tab?.position
                // A null tab has no position, so neither the page nor the styling is changed.
                if (index == null) return
                binding.b.setCurrentItem(index)
                // Only tabs built by populateTabs carry a custom view with R.id.title; for any
                // other tab the null-aware calls leave everything untouched.
                val tabBox = tab?.customView
                val tabText = tabBox?.findViewById(R.id.title) as TextView?
                tabText?.isSelected = true
                tabText?.setTextColor(Color.parseColor("#FFF41745"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabBox = tab?.customView
                val tabText = tabBox?.findViewById(R.id.title) as TextView?
                tabText?.isSelected = false
                tabText?.setTextColor(Color.parseColor("#A4ABB3"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        mVM.classifition.observe(viewLifecycleOwner) { populateTabs(binding, it) }
    }

    fun populateTabs(binding: HomeChildFragmentBinding, result: RequestResult<ArrayList<ClassState>>?) {
                Log.e("HomeChildFragment->", "onViewCreated: ${result?.data}")
                // A failed or empty result keeps the existing tabs and leaves hasData false, so
                // the next onResume asks again.
                if (!result!!.status.success || result.data.size <= 0) {
                    return
                }
                hasData = true
                // Tabs are cleared first so that a repeated delivery replaces the strip instead of
                // appending to it.
                binding.a.removeAllTabs()
                for ((index, state) in result.data.withIndex()) {
                    val tabBox = View.inflate(binding.a.context,R.layout.tab_custom_txt,null)
                    val tabText = tabBox.findViewById(R.id.title) as TextView
                    tabText.text = state.title
                    // Only the first tab starts highlighted, matching the first page shown at
                    // position 0.
                    if (index == 0) {
                        tabText.isSelected = true
                        tabText.setTextColor(Color.parseColor("#FFF41745"))
                    }
                    binding.a.addTab(binding.a.newTab().setCustomView(tabBox))
                }
                binding.b.adapter = object : FragmentStateAdapter(this@HomeChildFragment) {
                    override fun createFragment(position: Int): Fragment {
                        // Each page gets the parent cId, the classification's own id, an event
                        // name picked by its title (empty for any title other than the two listed)
                        // and the list type.
                        return HomeFragmentDataView.getInstance(
                            mCId,
                            result.data[position].id,
                            when(result.data[position].title) {
                                "团购旅游" -> "Click_on_the_travel_list"
                                "团购美食" -> "Click_on_the_food_list"
                                else -> ""
                            },
                            mListType
                        )
                    }

                    override fun getItemCount(): Int {
                        return result.data.size
                    }
                }
    }

    companion object {
        @JvmStatic
        fun newInstance(cid: Int, listType: Int): HomeChildFragment {
            val fragment = HomeChildFragment()
            val bundle = Bundle()
            bundle.putInt("cId", cid)
            bundle.putInt("listType", listType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
