// State of the tools tab: the tools menu, each entry naming the screen it opens.
package com.melrino.koc.ui.fragment

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.ToolMenuBean
import com.melrino.koc.reform.State

/**
 * The default menu is built in code, so the tab has entries without any request.
 */
class ToolStates : ViewModel() {
    /**
     * Each entry pairs a title with a full activity class name that is used to start it; a name
     * that does not match a declared activity makes startActivity throw.
     */
    val menu = State(
        listOf(
            ToolMenuBean("小白剪辑", "com.melrino.koc.ui.activity.WhiteCutActivity"),
            ToolMenuBean("AI绘画", "com.melrino.koc.ui.creation.CreationActivity"),
            ToolMenuBean("AI文案", "com.melrino.koc.ui.activity.SyjCategoryActivity"),
            ToolMenuBean("数字人", "com.melrino.koc.ui.activity.PeascodActivity"),
            ToolMenuBean("声音克隆", "com.melrino.koc.ui.activity.SoundCloningActivity"),
            ToolMenuBean("去水印", "com.melrino.koc.ui.activity.GuideLinkActivity"),
            ToolMenuBean("配音员列表", "com.melrino.koc.ui.activity.DubberActivity"),
            ToolMenuBean("图片转文字", "com.melrino.koc.ui.activity.ImageToTextActivity"),
            ToolMenuBean("文案提取", "com.melrino.koc.ui.activity.CopyWritingActivity"),
            ToolMenuBean("数字人视频制作", "com.melrino.koc.ui.activity.PeascodMotionVideoMakeActivity")
        )
    )
}
