/*
 * Shows help-center question categories as tabbed pages and opens the consult screen on tap.
 * onViewCreated subscribes to the view model's result, wires two click listeners and then asks the
 * view model to load categories. Each delivered result builds a new FragmentStateAdapter with one
 * HelpCenterChildFragment per category and attaches a TabLayoutMediator that titles the tabs from
 * the same list. Both click paths start ConsultActivity with isHome set to true.
 */
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.QuestionBean
import com.melrino.koc.databinding.HelpCenterFragmentBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.ConsultActivity

class HelpCenterFragment : BaseFragment() {
    /**
     * Scoped to this fragment through viewModels(); the same instance is handed to the data
     * binding config below.
     */
    private val mVM: HelpCenterViewModel by viewModels()

    override fun initViewModel() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.help_center_fragment, BR.helpFVM, mVM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as HelpCenterFragmentBinding
        // Observed with the view lifecycle owner; every delivery replaces the adapter and attaches
        // a new mediator built from that result.
        mVM.result.observe(viewLifecycleOwner) { result ->
            setupPager(binding, this, result)
        }
        binding.a.setOnClickListener {
            openConsultFromView(this, it)
        }
        binding.c.setOnClickListener {
            openConsultFromButton(this, it)
        }
        // Called after observe is registered, so a result posted by this request already has an
        // observer waiting.
        mVM.getQuestionCategory()
    }

    companion object {
        @JvmStatic
        fun setupPager(binding: HelpCenterFragmentBinding, fragment: HelpCenterFragment, result: RequestResult<ArrayList<QuestionBean>>) {
            binding.d.adapter = object : FragmentStateAdapter(fragment) {
                // Pages are created by position, so position n shows the category whose id is
                // result.data[n].id, and page 0 shows the first category.
                override fun createFragment(position: Int): Fragment = HelpCenterChildFragment.newInstance(result.data[position].id)

                override fun getItemCount() = result.data.size
            }
            // attach() creates one tab per adapter item and calls setTabTitle for each, so tab
            // order follows the list order.
            TabLayoutMediator(binding.b, binding.d) { tab, position -> setTabTitle(result, tab, position) }.attach()
        }

        @JvmStatic
        fun setTabTitle(result: RequestResult<ArrayList<QuestionBean>>, tab: TabLayout.Tab, position: Int) {
            tab.text = result.data[position].title
        }

        /**
         * Builds the Intent from the fragment's mActivity and adds the boolean extra isHome set to
         * true.
         */
        @JvmStatic
        fun openConsultFromView(fragment: HelpCenterFragment, view: View) =
            fragment.startActivity(Intent(fragment.mActivity, ConsultActivity::class.java).putExtra("isHome", true))

        /**
         * Delegates to openConsultFromView, so both clickable views lead to the same screen with
         * the same extra.
         */
        @JvmStatic
        fun openConsultFromButton(fragment: HelpCenterFragment, view: View) = openConsultFromView(fragment, view)
    }
}
