/*
 * Holds state for the short-video details screen and sends its two requests through
 * DataRepository. getShortVideoDetails reads taskId, so the screen must store a task id first.
 * Each response arrives by callback and is posted into result or cdkResult for the screen to
 * observe.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.CloudCutTaskDetailsItemBean
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean
import com.melrino.koc.base.ShortVideoDetailsBean
import com.melrino.koc.base.ShortVideoDetailsTaskBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class ShortVideoDetailsViewModel : BaseViewModel(){

    val taskId = State<Int>(0)

    val selectImg = State<String>("")


    /**
     * Starts as a bean of zeros, empty strings and empty lists, so bindings have a non-null value
     * before any response arrives.
     */
    val taskDetails = State(
        ShortVideoDetailsTaskBean(
            0, "", "", 0, 0, 0L, 0L, 0, "", "", "", "", "",
            "", "", emptyList<String>(), "", "", 0, emptyList<CloudCutTaskDetailsItemBean>(), "", emptyList<String>(), 0
        )
    )
    val taskWorks = State<List<CloudCutTaskDetailsWorksBean>>(emptyList())


    val result = MutableResult<RequestResult<ShortVideoDetailsBean>>()

    val cdkResult = MutableResult<RequestResult<CDKBean>>()



    fun getShortVideoDetails(){

        // Zero is taskId's default, so no request goes out until a nonzero id is stored.
        if(taskId.notN == 0){
            return
        }
        viewModelLaunch {
            DataRepository.instance.getShortVideoDetails(taskId.notN, { result.postValue(it) })
        }
    }




    /**
     * The code is forwarded as given, and the callback's RequestResult is posted to cdkResult.
     */
    fun requestCDK(code:String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(code, { cdkResult.postValue(it) })
        }
    }










}
