/*
 * Shows question categories as swipeable pages with a matching tab strip, plus two buttons that
 * open ConsultActivity. initView registers an observer on the view model's result, wires the
 * buttons, then asks the view model for categories. Each result that arrives rebuilds the pager
 * adapter and reattaches the tab mediator from the same category list. The companion's static
 * functions forward to the private instance methods for callers that only hold the activity.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.QuestionBean
import com.melrino.koc.databinding.QuestionActivityBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.HelpCenterChildFragment

/**
 * 常见问题
 */
class QuestionActivity : BaseActivity() {

    private val mVM: QuestionViewModel by viewModels()

    private fun setTabTitle(
        result: RequestResult<*>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The title comes from the category at the tab's index, the same index the pager uses for
        // its fragment, so tab 2 labels the page built from list item 2.
        tab.text = (result.data as ArrayList<QuestionBean>)[position].title
    }

    @JvmName("bindCategories")
    private fun bindQuestionCategories(
        binding: QuestionActivityBinding,
        activity: QuestionActivity,
        result: RequestResult<*>
    ) {
        // result.data must be an ArrayList<QuestionBean>. With three categories the pager gets
        // three pages, and page i shows the help fragment for item i's id.
        binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int =
                (result.data as ArrayList<QuestionBean>).size

            override fun createFragment(position: Int): Fragment {
                return HelpCenterChildFragment.newInstance(
                    (result.data as ArrayList<QuestionBean>)[position].id
                )
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(result, tab, position)
        }.attach()

    }

    private fun onConsultButtonClick(view: View) {
        val intent = Intent(this, ConsultActivity::class.java)
        // Both buttons open the same screen with isHome set to false.
        intent.putExtra("isHome", false)
        startActivity(intent)
    }

    private fun onServiceButtonClick(view: View) {
        val intent = Intent(this, ConsultActivity::class.java)
        intent.putExtra("isHome", false)
        startActivity(intent)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.question_activity, BR.questionVM, mVM)
    }

    override fun initView() {
        val binding = binding as QuestionActivityBinding
        mVM.result.observe(this) { result ->
            bindQuestionCategories(binding, this, result)
        }
        binding.consultButton.setOnClickListener {
            onConsultButtonClick(it)
        }
        binding.serviceButton.setOnClickListener {
            onServiceButtonClick(it)
        }
        // Called after the observer is registered, so the reply is handled by
        // bindQuestionCategories.
        mVM.getQuestionCategory()
    }

    companion object {
        @JvmStatic
        fun onConsultButtonClick(activity: QuestionActivity, view: View) = activity.onConsultButtonClick(view)

        @JvmStatic
        fun onServiceButtonClick(activity: QuestionActivity, view: View) = activity.onServiceButtonClick(view)

        @JvmStatic
        fun bindQuestionCategories(binding: QuestionActivityBinding, activity: QuestionActivity, result: RequestResult<*>) =
            activity.bindQuestionCategories(binding, activity, result)
    }
}
