/*
 * Sets up the voice-cloning screen. The user can pick an audio file through the system content
 * picker, and the screen shows the resolved path of that file. Click handlers in ClickProxy open a
 * consult screen, or open SoundCloningChildActivity with a title that chooses which guide it
 * shows. initView observes the view model's result. A successful result opens the official contact
 * dialog, and a failed one shows a toast.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodOfficeInfoBean
import com.melrino.koc.databinding.SoundCloningActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.showPeascodOfficialDialog
import helper.UriPathHelper

class SoundCloningActivity : BaseActivity() {

    private val TAG = "SoundCloningActivity->"

    private val mVM: SoundCloningViewModel by viewModels()
    private val mBinding: SoundCloningActivityBinding by lazy { binding as SoundCloningActivityBinding }

    /**
     * The launcher is registered as a property initializer so that it exists before the activity
     * starts, as the Activity Result API requires. A null Uri means the user cancelled the picker,
     * and the shown path then stays unchanged.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            val audioPath = UriPathHelper.getPath(this@SoundCloningActivity, it)
            mBinding.tvAudioPath.text = audioPath
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 186 and 13 are the binding variable ids of the view model and the click proxy
        return DataBindingConfig(R.layout.sound_cloning_activity, BR.soundCloningVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        mVM.result.observe(this) {
            handleResult(this, it)
        }
    }

    override fun isShowFloatingView(): Boolean {
        return false
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toMake() {
            val intent = Intent(this@SoundCloningActivity, ConsultActivity::class.java)
            intentValues(intent, arrayOf("isOwn" to true))
            startActivity(intent)
        }

        fun toAudioTxt() {
            val intent = Intent(this@SoundCloningActivity, SoundCloningChildActivity::class.java)
            // SoundCloningChildActivity puts this title into its view model, so the string alone
            // decides the heading shown there.
            intentValues(intent, arrayOf("soundChildTitle" to "声音录制要求"))
            startActivity(intent)
        }

        fun toDemand() {
            val intent = Intent(this@SoundCloningActivity, SoundCloningChildActivity::class.java)
            intentValues(intent, arrayOf("soundChildTitle" to "录制文案示例"))
            startActivity(intent)
        }

        fun selectAudio() {
            launcher.launch("audio/*")
        }

    }


    companion object {
        @JvmStatic
        fun handleResult(activity: SoundCloningActivity, it: RequestResult<PeascodOfficeInfoBean?>) {
            if (it.status.success) {
                // The cast assumes that a successful result always carries a
                // PeascodOfficeInfoBean, even though the data type is declared nullable.
                activity.showPeascodOfficialDialog(it.data as PeascodOfficeInfoBean)
            } else {
                activity.showToast("联系方式获取失败，请稍后重试")
            }
        }
    }
}
