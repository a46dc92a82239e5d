/*
 * Fragment showing a task list backed by a fragment-scoped view model. On resume it calls
 * getQuestionCategory when no list is loaded. It observes the view model's result and wraps each
 * non-null list in MainTaskData with a tab adapter, whose tab clicks post the index to
 * viewpagerIndex. The consult button opens ConsultActivity with isHome set to true.
 */
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TaskFragmentTabAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.ClassState
import com.melrino.koc.databinding.TaskFragmentBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.ConsultActivity

class TaskFragment : BaseFragment() {

    private val mVM: HomeTaskViewModel by viewModels()


    fun onTaskListChanged(result: RequestResult<*>?) {
        // A null result or null data gives a null list, so nothing is posted.
        val list = result?.data as ArrayList<ClassState>?
        list?.let {
            mVM.taskFragmentData.postValue(
                MainTaskData(
                    list, this, TaskFragmentTabAdapter(list).apply {
                        setClickItem { position: Int, _: String ->
                            mVM.viewpagerIndex.postValue(position)
                        }
                    }
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when there is no result or its list is empty, so returning to a loaded
        // fragment does not request again.
        if (mVM.result.value == null || (mVM.result.value?.data as ArrayList<*>?).isNullOrEmpty()){
            mVM.getQuestionCategory()
        }
    }

    fun onConsultClick(view: View) {
        startActivity(Intent(mActivity, ConsultActivity::class.java).apply {
            putExtra("isHome", true)
        })
    }



    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.task_fragment, BR.mainTaskVM, mVM
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as TaskFragmentBinding

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        mVM.result.observe(viewLifecycleOwner) {
            onTaskListChanged(it)
        }

        binding.consultButton.setOnClickListener {
            onConsultClick(it)
        }


    }


    override fun initViewModel() {

    }
}
