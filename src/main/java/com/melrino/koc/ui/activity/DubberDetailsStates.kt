/*
 * Holds the detail page's observable UI state: the title, the selected dubber, the collection
 * flag, the audio and bottom lists, and two flags used to trigger adapter refreshes. Both lists
 * start empty, and bean and the notify flags are created without an initial value.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.ClassificationIdList
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.reform.State

class DubberDetailsStates : ViewModel() {

    //title
    val title: State<String> = State("配音员详情")

    val bean: State<DubberListState?> = State( )


    //收藏
    val collection: State<Boolean> = State(false)

    //提交集合
    val submit: State<ArrayList<DubbingDetailsAudiosState>> = State(arrayListOf())

    //底部提交集合
    val footSubmit: State<ArrayList<ClassificationIdList>> = State(arrayListOf())

    //通知适配器刷新
    val notifyRecycler: State<Boolean> = State()


    val notifyFootRecycler: State<Boolean> = State()

}
