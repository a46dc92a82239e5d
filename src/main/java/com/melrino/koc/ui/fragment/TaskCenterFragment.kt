/*
 * Shows the course task list and sends each tap to the right screen. The list comes from the host
 * activity's MainAccountRequest: onViewCreated attaches observers, then requests the list, and
 * onTaskListChanged hands each result to the adapter. Tapping a task toggles its open flag on a
 * replacement bean and records its cid in the shared taskOpenId set. Tapping a child opens either
 * the publish screen or the video screen. The ClickProxy menu buttons go to LoginActivity instead
 * when the user is not logged in. nIntent holds the video intent, and onTaskStatusChanged either
 * launches it or clears it.
 */
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TaskAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.TaskBean
import com.melrino.koc.base.TaskChildBean
import com.melrino.koc.base.TaskOpenStatus
import com.melrino.koc.databinding.TaskCenterFragmentBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.MainAccountRequest
import com.melrino.koc.ui.activity.QuestionActivity
import com.melrino.koc.ui.activity.SyjCategoryActivity
import com.melrino.koc.ui.activity.TaskVideoActivity
import com.melrino.koc.ui.activity.TaskVideoPublishActivity
import com.melrino.koc.ui.activity.WhiteCutActivity
import com.melrino.koc.ui.resource.ResourceActivity
import com.melrino.koc.utils.goToQuestionListActivity

class TaskCenterFragment : BaseFragment() {

    private val TAG = "TaskCenterFragment->"

    private val mVM by viewModels<TaskCenterViewModel>()
    /**
     * Scoped to the host activity, so the task list and the open-id set are shared with the
     * activity rather than owned by this fragment.
     */
    private val mainVM by activityViewModels<MainAccountRequest>()
    /**
     * Lazy, so the adapter is built with mActivity only on first access, inside onViewCreated.
     */
    private val mAdapter by lazy { TaskAdapter(mActivity) }

    /**
     * Last video intent built by a child tap; onTaskStatusChanged reads it and may discard it.
     */
    private var nIntent: Intent? = null

    override fun initViewModel() {}

    /**
     * The data is submitted without checking the result's status.
     */
    fun onTaskListChanged(result: RequestResult<ArrayList<TaskBean>>) {
        mAdapter.submitList(result.data)
    }

    /**
     * A null or failed result only hides the loading state. When receive is true, the held intent
     * is started if one exists. Otherwise the toast says today's lessons are finished, and the
     * intent is dropped.
     */
    fun onTaskStatusChanged(result: RequestResult<TaskOpenStatus>?) {
        hideLoading()
        if (result != null) {
            if (result.status.success) {
                if (result.data.receive) {
                    nIntent?.let { startActivity(it) }
                } else {
                    mActivity.showToast("今日课程已学完，请明天再来")
                    nIntent = null
                }
            }
        }
    }

    fun onQuestionButtonClick(view: View) {
        goToQuestionListActivity(mActivity, isLogin(), 4)
    }

    /**
     * Each menu method chooses its target with isLogin() at click time and passes an empty array
     * to intentValues before starting.
     */
    inner class ClickProxy {
        fun toMenuOne() {
            val intent = if (isLogin()) Intent(context, WhiteCutActivity::class.java) else Intent(context, LoginActivity::class.java)
            intentValues(intent, emptyArray())
            startActivity(intent)
        }
        fun toMenuTwo() {
            val intent = if (isLogin()) Intent(context, ResourceActivity::class.java) else Intent(context, LoginActivity::class.java)
            intentValues(intent, emptyArray())
            startActivity(intent)
        }
        fun toMenuThree() {
            val intent = if (isLogin()) Intent(context, QuestionActivity::class.java) else Intent(context, LoginActivity::class.java)
            intentValues(intent, emptyArray())
            startActivity(intent)
        }
        fun toMenuFour() {
            val intent = if (isLogin()) Intent(context, SyjCategoryActivity::class.java) else Intent(context, LoginActivity::class.java)
            intentValues(intent, emptyArray())
            startActivity(intent)
        }
    }

    /**
     * A new ClickProxy is created each time the config is built.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // binding variable ids: 211 for the view model, 13 for the click proxy
        return DataBindingConfig(R.layout.task_center_fragment, BR.taskVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds because the config above inflates task_center_fragment.
        val mBinding = binding as TaskCenterFragmentBinding
        mBinding.btnQuestion.setOnClickListener { onQuestionButtonClick(it) }
        mAdapter.setOnMyItemClickListener(object : TaskAdapter.OnMyItemClickListener {

            // taskType 1 sends only the child bean to the publish screen. Every other type sends a
            // copy of the parent task plus the child's index to the video screen.
            override fun setChildItemClick(index: Int, taskBean: TaskBean, childIndex: Int, data: TaskChildBean) {
                if (data.taskType == 1) {
                    val intent = Intent(mActivity, TaskVideoPublishActivity::class.java)
                    intent.putExtra("taskChild", data)
                    startActivity(intent)
                } else {
                    if (data.done) {
                        nIntent = Intent(mActivity, TaskVideoActivity::class.java)
                        nIntent?.putExtra("taskVideoBean", mAdapter.currentList[index].copy())
                        nIntent?.putExtra("select", childIndex)
                    } else {
                        nIntent = Intent(mActivity, TaskVideoActivity::class.java)
                        nIntent?.putExtra("taskVideoBean", mAdapter.currentList[index].copy())
                        nIntent?.putExtra("select", childIndex)
                    }
                    startActivity(nIntent)
                }
            }

            override fun setItemClick(index: Int, data: TaskBean) {
                Log.e(TAG, "setItemClick: $index$data")
                // The list is rebuilt with a copied bean rather than edited in place, so
                // submitList receives a list instance different from the adapter's current one.
                val currentList = mAdapter.currentList.toMutableList()
                val bean = currentList[index].copy()
                bean.isOpen = !bean.isOpen

                // Opening adds the cid and closing removes it. For example, with [3] open, tapping
                // the closed task with cid 5 gives [3, 5], and tapping it again gives [3].
                val mutableList = mainVM.taskOpenId.notN
                if (bean.isOpen) {
                    mutableList.add(bean.cid)
                } else {
                    mutableList.remove(bean.cid)
                }
                mainVM.taskOpenId.set(mutableList)

                // Removing and re-inserting at the same index swaps in the new bean without moving
                // it.
                currentList.removeAt(index)
                currentList.add(index, bean)

                Log.e(TAG, "setItemClick: $currentList")
                mAdapter.submitList(currentList)
            }
        })
        mBinding.recyclerView.adapter = mAdapter

        // Both observers use viewLifecycleOwner and are attached before getCourseTaskList, so its
        // result reaches onTaskListChanged.
        mVM.taskStatus.observe(viewLifecycleOwner) { onTaskStatusChanged(it) }

        mainVM.tasksResult.observe(viewLifecycleOwner) { onTaskListChanged(it) }
        mainVM.getCourseTaskList()
    }
}
