// State of the tools tab: the tools menu, each entry naming the screen it opens.
package com.melrino.koc.ui.fragment

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.ToolMenuBean
import com.melrino.koc.reform.State

class ToolStates : ViewModel() {
    val menu = State(
        listOf(
            ToolMenuBean("小白剪辑", "com.melrino.koc.ui.activity.WhiteCutActivity"),
            ToolMenuBean("AI绘画", "com.melrino.koc.ui.creation.CreationActivity"),
            ToolMenuBean("AI文案", "com.melrino.koc.ui.activity.SyjCategoryActivity"),
            ToolMenuBean("数字人", "com.melrino.koc.ui.activity.PeascodActivity"),
            ToolMenuBean("声音克隆", "com.melrino.koc.ui.activity.SoundCloningActivity"),
            ToolMenuBean("去水印", "com.melrino.koc.ui.activity.GuideLinkActivity")
        )
    )
}
