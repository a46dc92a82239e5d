/*
 * Shows the help questions of one category in a refreshable list and opens a detail screen when a
 * question is tapped. newInstance stores the category id in the arguments and initViewModel reads
 * it back. onViewCreated builds the adapter and the refresh handler, and onResume asks
 * HelpCenterChildViewModel for the list while nothing is shown.
 */
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.QuestionAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.QuestionBean
import com.melrino.koc.databinding.HelpCenterChildFragmentBinding
import com.melrino.koc.ui.activity.QuestionDetailsActivity

class HelpCenterChildFragment : BaseFragment() {

    private lateinit var mAdapter: QuestionAdapter

    /**
     * Stays -1 when no categoryId argument was given, and that -1 is still sent with the request.
     */
    private var categoryId = -1
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.help_center_child_fragment, BR.helpChildVM, mVM)
    }

    private val mVM: HelpCenterChildViewModel by viewModels()

    override fun initViewModel() {
        arguments?.let {
            categoryId = it.getInt("categoryId", categoryId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests only while the adapter is empty, so coming back to this screen does not reload
        // a filled list; mAdapter must already be set in onViewCreated or the lateinit access
        // throws.
        if (mAdapter.itemCount == 0) mVM.getQuestionList(categoryId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as HelpCenterChildFragmentBinding
        mAdapter = QuestionAdapter(mActivity)
        mAdapter.setOnItemClickListener { v, bean, position ->
            onItemClicked(this, v, bean, position)
        }
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            mVM.getQuestionList(categoryId)
            // Ends the refresh animation after 1000 ms whether or not the new list has arrived
            // yet.
            binding.refreshLayout.finishRefresh(1000, true, false)
        }
    }

    companion object {
        @JvmStatic
        fun onItemClicked(fragment: HelpCenterChildFragment, view: View, bean: QuestionBean, position: Int) {
            val intent = Intent(fragment.context, QuestionDetailsActivity::class.java)
            // Hands the tapped question's id to the detail activity under the key questionId.
            fragment.intentValues(intent, arrayOf("questionId" to bean.id))
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun newInstance(id: Int): HelpCenterChildFragment {
            return HelpCenterChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", id)
                }
            }
        }
    }

}
