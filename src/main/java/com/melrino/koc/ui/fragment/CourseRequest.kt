// Paged course list.
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.CourseBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CourseRequest : BasePageViewModel<CourseBean>() {
    val result = MutableResult<RequestResult<PageBean<ArrayList<CourseBean>>>>()

    /**
     * requestNewData is given the refresh flag and a block that fetches the page number it
     * supplies. Each answer is posted to result, which CourseFragment observes.
     */
    fun requestCourses(isRefresh: Boolean = true) = requestNewData(isRefresh) { page ->
        DataRepository.instance.getCourseList(page) { result.postValue(it) }
    }
}
