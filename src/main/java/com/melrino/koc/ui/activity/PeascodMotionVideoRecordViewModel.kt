/*
 * Holds the selected tab type and loads video tasks for it through the base class's requestNewData
 * paging helper. Each raw response is published on recordData for the activity to observe and
 * parse.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import java.util.ArrayList

class PeascodMotionVideoRecordViewModel : BasePageViewModel<PeascodOfficeTaskInfo>() {

    /**
     * Starts at 2, which matches the tab that changeSelect highlights for a type of 2.
     */
    var type = State(2)

    val recordData = MutableResult<RequestResult<PageBean<ArrayList<PeascodOfficeTaskInfo>>>>()

    fun requestRecord(isRefresh: Boolean = true) {
        viewModelLaunch {
            requestNewData(isRefresh) {
                // Reads type at request time, so a tab change followed by a refresh queries the
                // new type. The value that requestNewData supplies is forwarded together with 20.
                DataRepository.instance.getPeascodVideoTaskList(type.notN, it, 20) { result ->
                    recordData.value = result
                }
            }
        }
    }

}
