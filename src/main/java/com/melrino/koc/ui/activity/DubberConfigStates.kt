/*
 * Holds UI state for the dubbing configuration screen: the title, the selected dubbing item, the
 * emotion list, the edited text with its character counter, the voice settings, and the chosen
 * background music and emotion ids. setView seeds the editor from a DubberListState and caps the
 * text at 5000 characters.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.reform.State

/**
 * 配音的配置项
 */
class DubberConfigStates : ViewModel() {
    //title
    val title: State<String> = State("配音")
    //配音详情内容
    val bean: State<DubberListState> = State()
    //情绪列表
    val moodSubmit: State<ArrayList<DubbingDetailsAudiosState>> = State(arrayListOf())
    val moodNotify: State<Boolean> = State(false)

    //编辑的内容
    val editTextString = MutableLiveData<String>()
    //编辑框 字数刷新
    val textEditContentCount: State<String> = State("0/5000字")
    val clearText: State<Boolean> = State(false)

    //配音参数 语速 音调 主播的
    val configVoiceBean: State<DubberConfigActivity.VoiceSettingBean> =  State(DubberConfigActivity.VoiceSettingBean())

    //添加背景音
    val backMusicId: State<Int> =  State(-1)

    //添加情绪
    val emotionId: State<Int> =  State(-1)


    fun setView(data: DubberListState) {
        bean.set(data)
        // A 6000-character demoText keeps only its first 5000 characters, and the counter on the
        // next line counts the kept text.
        editTextString.value = if (data.demoText.length > 5000)data.demoText.substring(0, 5000) else data.demoText
        textEditContentCount.set(minOf(data.demoText.length, 5000).toString() + "/5000字")
    }

}
