/*
 * Shows one SYJInfoBean passed in the launching Intent under "syjInfoBean", and can open
 * SyjTxtGenerateActivity with that bean's id and item txt. initView stores the bean in the view
 * model's syjInfo for the layout and makes b scroll its text. The lifecycle overrides pause,
 * resume and release d along with the activity.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.SYJInfoBean
import com.melrino.koc.databinding.SyjInfoActivityBinding

class SyjInfoActivity : BaseActivity() {

    private val mVM: SyjInfoViewModel by viewModels()
    private val mBinding: SyjInfoActivityBinding by lazy {
        binding as SyjInfoActivityBinding
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.syj_info_activity, BR.syjInfoVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        super.initView()
        // The extra is required: if it is missing or of another type, the cast to the non-null
        // SYJInfoBean throws.
        mVM.syjInfo.set(intent.getSerializableExtra("syjInfoBean") as SYJInfoBean)
        mBinding.b.movementMethod = ScrollingMovementMethod()
    }

    // ------------ video life -------------
    public override fun onPause() {
        // d is paused before the activity's own onPause and resumed after onResume.
        mBinding.d.onVideoPause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mBinding.d.onVideoResume()
    }

    public override fun onDestroy() {
        // d is released before super.onDestroy tears down the activity.
        mBinding.d.release()
        super.onDestroy()
    }

    // ------------ click proxy ---------------
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toAITxt() {
            val intent = Intent(this@SyjInfoActivity, SyjTxtGenerateActivity::class.java)
            // Sends the id and item.txt of the bean stored in initView as the extras "itemId" and
            // "txt".
            intentValues(intent, arrayOf("itemId" to mVM.syjInfo.notN.id, "txt" to mVM.syjInfo.notN.item.txt))
            startActivity(intent)
        }
    }
}
