/*
 * Holds the observable screen state for image-to-text conversion: title, picker label and enabled
 * flag, progress bar visibility, the recognised text and its character counter. When an analysis
 * result arrives, the progress bar is hidden, the picker is re-enabled, and the text and counter
 * are filled from the result.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.ChangeTextState
import com.melrino.koc.base.ImageChangeTextState
import com.melrino.koc.base.Marker
import com.melrino.koc.reform.State

class ImageToTextStates : ViewModel() {

    /**title: tip上标题
     * titleContent:点击选择文件的名称*/

    val title: State<String> = State("图片转文字")
    val titleContent = State("选择图片")
    val selectImageEnabled: State<Boolean> = State(true)
    val imageProgressLocalBarisShow = State(false)
    val imageContentAll: State<String> = State("")
    val imageContentAllNumber: State<String> = State("0/5000字")

    fun copyWritingLocalVideoAnalysisSuccess(changeBase: Marker, type: String) {
        // The type string must match the Marker's concrete class, or the cast throws.
        if (type == "image") {
            val videoState = changeBase as ImageChangeTextState
            imageProgressLocalBarisShow.set(false)
            selectImageEnabled.set(true)
            imageContentAll.set(videoState.content)
            // The counter only displays the length; for example, 12 characters show as "12/5000字",
            // and nothing caps the text at 5000.
            imageContentAllNumber.set("${videoState.content.length}/5000字")
        } else {
            var textAll = ""
            val videoState = changeBase as ChangeTextState
            imageProgressLocalBarisShow.set(false)
            selectImageEnabled.set(true)
            // A null or empty sentence list leaves the text "" and the counter "0/5000字".
            if (videoState.flash_result.sentences!=null && videoState.flash_result.sentences.isNotEmpty()) {
                // Only sentences on the first sentence's channel are kept, joined with no
                // separator; for example, channel 0 "Hi", channel 1 "Yo" and channel 0 "there"
                // give "Hithere".
                val channleId = videoState.flash_result.sentences[0].channel_id
                val mlistF = videoState.flash_result.sentences.filter { it.channel_id == channleId }
                mlistF.forEach {
                    textAll = "$textAll${it.text}"
                }
            }
            imageContentAll.set(textAll)
            imageContentAllNumber.set("${textAll.length}/5000字")
        }
    }

}
