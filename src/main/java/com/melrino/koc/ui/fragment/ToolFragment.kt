// Tools tab: the tools menu; a tap opens the tool's screen, or sign-in for a logged-out user.
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.BeanAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.ToolMenuBean
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.utils.sendTalkingDataEvent

/**
 * Tools tab: it shows a fixed tool menu and opens the chosen tool's screen.
 */
class ToolFragment : BaseFragment() {
    private val toolStates: ToolStates by viewModels()

    override fun initViewModel() {}

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_tool, BR.toolStates, toolStates)
        .addBindinParam(BR.adapter, BeanAdapter<ToolMenuBean>(requireContext(), R.layout.tools_menu_recycler_item, BR.bean).apply {
            // Each menu tap is handled by onMenuItemClick.
            setOnItemClickListener { view, bean, position -> onMenuItemClick(this@ToolFragment, view, bean, position) }
        })

    companion object {
        @JvmStatic
        fun onMenuItemClick(fragment: ToolFragment, view: View, bean: ToolMenuBean, position: Int) {
            // Sends an analytics event named by the tool title, with this fragment's class name as
            // its source.
            sendTalkingDataEvent(fragment, bean.title)
            // A logged-in user opens the activity whose full class name is in bean.page; anyone
            // else is sent to LoginActivity, and the tool is not opened.
            fragment.startActivity(
                if (fragment.isLogin()) Intent().setClassName(fragment.mActivity, bean.page)
                else Intent(fragment.mActivity, LoginActivity::class.java)
            )
        }

        @JvmStatic
        fun onToolResult(fragment: ToolFragment, result: RequestResult<ArrayList<ToolMenuBean>>) {
            // A successful reply replaces the whole menu; a failure shows the error and keeps the
            // current menu.
            if (result.status.success) fragment.toolStates.menu.set(result.data) else fragment.mActivity.showToast(result.status.content)
        }
    }
}
