/*
 * Shows a category tab strip and a list of the newest cloud-cut tasks, both fed by
 * CloudCutTaskFViewModel. onResume asks the view model for categories and tasks only while they
 * are missing. The observers set in onViewCreated put task results into the list adapter and wrap
 * category results in CloudCutTaskFragmentData together with a tab adapter. Tab taps write back to
 * viewpagerIndex. When the user is not logged in, most click handlers open LoginActivity instead
 * of their target screen.
 */
package com.melrino.koc.ui.cloudcut

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutTaskListAdapter
import com.melrino.koc.adapter.HomeFragmentTabAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.CloudCutTaskBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.RequestResult
import com.melrino.koc.databinding.CloudCutTaskFragmentBinding
import com.melrino.koc.ui.activity.ConsultActivity
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.utils.goToQuestionListActivity

class CloudCutTaskFragment : BaseFragment() {


    companion object {

        @JvmStatic
        fun newInstance(): CloudCutTaskFragment = CloudCutTaskFragment().apply {
            arguments = Bundle()
        }

        @JvmStatic
        fun invokeItemClick(function: Function3<View, CloudCutTaskBean, Int, Unit>, view: View, bean: CloudCutTaskBean, position: Int) =
            function.invoke(view, bean, position)

        @JvmStatic
        fun submitTaskList(binding: CloudCutTaskFragmentBinding, result: RequestResult<PageBean<ArrayList<CloudCutTaskBean>>>) {
            // On failure the adapter keeps the list it already has.
            if (result.status.success) (binding.c.adapter as CloudCutTaskListAdapter).submitList(result.data.data)
        }

        @JvmStatic
        fun postFragmentData(fragment: CloudCutTaskFragment, result: RequestResult<ArrayList<ClassState>>) {
            val data = result.data
            if (!result.status.success || data == null) return
            // An empty category list leaves hasData false, so the next onResume asks for
            // categories again.
            fragment.hasData = data.isNotEmpty()
            // Tapping a tab posts its index to the view model's viewpagerIndex.
            val adapter = HomeFragmentTabAdapter(data).apply { setClickItem { index, _ -> fragment.mVM.viewpagerIndex.postValue(index) } }
            fragment.mVM.fragmentData.postValue(CloudCutTaskFragmentData(data, fragment, adapter))
        }
    }

    /**
     * The cast assumes the base class inflated the layout named in getDataBindingConfig.
     */
    private val mBinding: CloudCutTaskFragmentBinding get() = binding as CloudCutTaskFragmentBinding

    internal val mVM: CloudCutTaskFViewModel by viewModels()

    /**
     * Stays false until a non-empty category list arrives; onResume uses it to decide whether to
     * refetch categories.
     */
    private var hasData = false

    inner class ClickProxy {

        /**
         * Opens the details of the first task, index 0, from the latest newTasks page. It does
         * nothing when no result has arrived yet or the page is empty.
         */
        fun toTaskDetails() {
            if (!isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
                return
            }
            val data = mVM.newTasks.value?.data?.data
            if (!data.isNullOrEmpty()) {
                val intent = Intent(context, CloudCutTaskDetailsActivity::class.java)
                intentValues(
                    intent,
                    arrayOf("cloudCutTaskId" to mVM.newTasks.value?.data?.data!![0].id)
                )
                startActivity(intent)
            }
        }

        /**
         * The caller's type value is passed on unchanged as the "type" extra.
         */
        fun toConsult(type: Int) {
            if (!isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
                return
            }
            val intent = Intent(context, ConsultActivity::class.java)
            intentValues(intent, arrayOf("type" to type))
            startActivity(intent)
        }

        /**
         * The same button leads to either login or the account screen, depending on login state.
         */
        fun toMyAccount() {
            val intent: Intent
            if (!isLogin()) {
                intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
            } else {
                intent = Intent(context, CloudCutAccountActivity::class.java)
                intentValues(intent, arrayOf())
            }
            startActivity(intent)
        }

        fun toQuestionHelp() {
            goToQuestionListActivity(mActivity, isLogin(), 6)
        }

    }

    /**
     * The adapter set up in getDataBindingConfig uses this listener. The tapped task's id goes out
     * as "cloudCutTaskId". After login the user has to tap again.
     */
    private fun setItemClick(): (view: View, bean: CloudCutTaskBean, position: Int) -> Unit {
        return { view, bean, position ->
            if (!isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                val intent = Intent(context, CloudCutTaskDetailsActivity::class.java)
                intentValues(intent, arrayOf("cloudCutTaskId" to bean.id))
                startActivity(intent)
            }
        }
    }

    //ViewModel 由 viewModels() 提供
    override fun initViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        mVM.newTasks.observe(viewLifecycleOwner) { result ->
            if (result.status.success) {
                (mBinding.c.adapter as CloudCutTaskListAdapter).submitList(result.data!!.data)
            }
        }
        mVM.result.observe(viewLifecycleOwner) { result ->
            if (result.status.success) {
                val data = result.data
                if (data != null) {
                    hasData = data.isNotEmpty()
                    // This mirrors postFragmentData. The posted object carries the categories,
                    // this fragment and the tab adapter.
                    mVM.fragmentData.postValue(
                        CloudCutTaskFragmentData(
                            data,
                            this,
                            HomeFragmentTabAdapter(data).apply {
                                setClickItem { index, classState ->
                                    mVM.viewpagerIndex.postValue(index)
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only missing data is reloaded. For example, returning to the screen with five tasks
        // already listed and categories loaded sends no requests.
        if (!hasData) {
            mVM.getCategory()
        }
        // This cast, and the one in the newTasks observer, assume the layout put the
        // taskListAdapter bound below on view c.
        if ((mBinding.c.adapter as CloudCutTaskListAdapter).itemCount == 0) {
            mVM.getNewestTaskList()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // mVM is bound as cloudCutTaskFVM, a new ClickProxy as bindClick, and a list adapter
        // created with argument 1 as taskListAdapter.
        return DataBindingConfig(R.layout.cloud_cut_task_fragment, BR.cloudCutTaskFVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
            .addBindinParam(
                BR.taskListAdapter,
                CloudCutTaskListAdapter(requireContext(), 1).apply {
                    setOnItemClickListener(setItemClick())
                }
            )
    }
}
