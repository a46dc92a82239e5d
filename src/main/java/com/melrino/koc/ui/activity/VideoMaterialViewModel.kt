/*
 * ViewModel for a goods material screen. It holds the selected home task, the audio and video path
 * lists, counters and a loading flag. Its two request methods run repository calls in
 * viewModelLaunch and post each result to a MutableResult for observers.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.GoodsMaterialBean
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class VideoMaterialViewModel: BaseViewModel() {

    val goodsData = State<HomeTaskState>()  //Home列表中的数据
    val audioList = State<List<String>>(emptyList()) //素材中的音频路径列表，不包含视频
    val videoList = State<List<String>>(emptyList())   //素材中的视频路径列表，不包含音频

    val videoNum = State(0)
    val audioNum = State(0)
    val downloadedNum = State(0)
    val downloadTotal = State(0)

    val loadingShow = State(false)    //加载框的显示值
    val goodsMaterialResult = MutableResult<RequestResult<GoodsMaterialBean>>()
    val cdkResult = MutableResult<RequestResult<CDKBean>>()

    fun getGoodsMaterial() {
        viewModelLaunch {
            // The id comes from goodsData's current value. postValue lets the repository callback
            // deliver its result from any thread.
            DataRepository.instance.getGoodsMaterial(goodsData.notN.id, { goodsMaterialResult.postValue(it) })
        }
    }

    fun requestCDK(code: String) {
        viewModelLaunch {
            // The code is passed on unchanged, and the result is posted to cdkResult.
            DataRepository.instance.requestCDK(code, { cdkResult.postValue(it) })
        }
    }

}
