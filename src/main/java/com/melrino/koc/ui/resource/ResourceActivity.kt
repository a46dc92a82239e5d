// Resource centre: materials, college courses and courses, one tab each.
package com.melrino.koc.ui.resource

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.databinding.ResourceActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.CourseFragment
import com.melrino.koc.ui.fragment.material.MaterialFragment

/**
 * Resource centre: a tab strip and pager built from the view model's fixed list of tabs.
 */
class ResourceActivity : BaseActivity() {
    private val mVM: ResourceViewModel by viewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.resource_activity, BR.resourceVM, mVM)

    override fun initView() {
        // The cast relies on the layout set in getDataBindingConfig.
        val mBinding = binding as ResourceActivityBinding
        mBinding.back.setOnClickListener { finish() }
        // The page count and content both come from mVM.tabs, so the tabs and pages stay aligned.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mVM.tabs.size

            override fun createFragment(position: Int): Fragment =
                if (mVM.tabs[position].id < 0) CourseFragment() else MaterialFragment.newInstance(mVM.tabs[position].id)
        }
        // Each tab is titled from the same list by position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position -> tab.text = mVM.tabs[position].title }.attach()
    }

    companion object {
        @JvmStatic
        fun handleResourceResult(activity: ResourceActivity, result: RequestResult<*>) {
            // Only failures are shown, as a toast of the status content.
            if (!result.status.success) activity.showToast(result.status.content)
        }
    }
}
