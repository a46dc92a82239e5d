/*
 * Shows a guide screen whose heading comes from the "soundChildTitle" extra. The body is a fixed
 * sample script that the user can scroll and copy. The layout binds the view model's title, and
 * ClickProxy handles going back and copying. Both parent entry points show the same script and
 * differ only in heading.
 */
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.databinding.SoundCloningChildActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.utils.copyContent

class SoundCloningChildActivity : BaseActivity() {

    /**
     * The clipboard service is fetched lazily, so it is only requested on the first copy, after
     * the activity has a context.
     */
    private val mClipManager: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    private val mBinding: SoundCloningChildActivityBinding by lazy { binding as SoundCloningChildActivityBinding }
    private val str = "星河数字人是一款由星河科技开发的人工智能应用程序，它拥有众多优秀的功能和特性，其中最为突出的就是数字人视频功能。数字人视频是一种全新的视频制作方式,它利用数字技术生成虚拟人物进行拍摄制作的短视频。与传统的视频制作方式相比，数字人短视频可以更加灵活、更加便捷地进行创作，同时也可以在视觉效果和观感上给观众带来全新的体验。数字人短视频是指通过数字技术生成的虚拟人物进行拍摄制作的短视频，通常使用数字人模型和虚拟现实技术来制作。数字人短视频可以模拟现实人物的行为和表情，与传统的视频制作方式相比，数字人短视频可以更加灵活、更加便捷地进行创作，同时也可以在视觉效果和观感上给观众带来全新的体验。"
    private val mVM: SoundCloningChildViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        // 185 and 13 are the binding variable ids of the view model and the click proxy
        return DataBindingConfig(R.layout.sound_cloning_child_activity, BR.soundCloningChildVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        // A missing extra sets an empty title and replaces the view model's default.
        mVM.title.set(intent.getStringExtra("soundChildTitle") ?: "")
        // Without a movement method, the long script would be cut off inside the TextView instead
        // of scrolling.
        mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun isShowFloatingView(): Boolean {
        return false
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun copyTxt() {
            // The same fixed script is copied whatever title the screen shows.
            copyContent(mClipManager, str, "audioTxt")
            showToast("已复制到剪贴板")
        }
    }

}
