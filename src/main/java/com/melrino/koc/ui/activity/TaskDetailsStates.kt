/*
 * Holds the task-details screen state: a goods-details flag, a preset title, the loaded task and
 * the image list to submit.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.HomeTaskImageStates
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.reform.State

class TaskDetailsStates : ViewModel() {

    val isGoodsDetails = State(false)
    val title = State("带货任务详情")
    val taskDetails = State<HomeTaskState?>()
    val submit = State<List<HomeTaskImageStates>?>()
}
