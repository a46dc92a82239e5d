// Course list, paged: a tap opens the course page.
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CourseAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.CourseBean
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.WebActivity
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CourseFragment : BaseFragment() {
    private lateinit var mVM: CourseRequest
    /**
     * This flag becomes true after the first successful, non-empty page and then stays true. While
     * it is false, every resume asks for the list again.
     */
    private var hasData = false

    override fun initViewModel() {
        mVM = getFragemntScopeViewModel(CourseRequest::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_course, BR.courseRequest, mVM)
        .addBindinParam(BR.courseAdapter, CourseAdapter(requireContext()).apply {
            // Item taps go through the companion helper with a reference to openCourse, which
            // decides where the tap leads.
            setOnItemClickListener { view, bean, position -> onCourseItemClick(::openCourse, view, bean, position) }
        })
        .addBindinParam(BR.refresh, OnRefreshListener { mVM.requestCourses(true) })
        .addBindinParam(BR.loadMore, OnLoadMoreListener { mVM.requestCourses(false) })

    private fun openCourse(view: View, bean: CourseBean, position: Int) {
        // When signed out, login is opened with no extras. When signed in, the web screen gets the
        // course url and title.
        val intent = Intent(mActivity, if (isLogin()) WebActivity::class.java else LoginActivity::class.java)
        if (isLogin()) intentValues(intent, arrayOf("url" to bean.url, "name" to bean.title))
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVM.result.observe(viewLifecycleOwner) {
            // An empty or failed page never sets the flag. A later failure cannot clear it once it
            // is set.
            if (!hasData) hasData = it.status.success && it.data.data.isNotEmpty()
            // Every result, failures included, is handed to showPage.
            mVM.showPage(mActivity, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this loads page one. A successful, non-empty page stops further
        // reloads on later resumes.
        if (!hasData) mVM.requestCourses(true)
    }

    companion object {
        @JvmStatic
        fun onCourseItemClick(click: (View, CourseBean, Int) -> Unit, view: View, bean: CourseBean, position: Int) = click(view, bean, position)
    }
}
