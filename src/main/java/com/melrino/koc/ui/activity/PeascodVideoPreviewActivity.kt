/*
 * Shows a preview of one video handed in by the caller and lets the user go on to the make screen.
 * initView copies the bean from the launching intent into the view model, rounds the player's
 * corners and fills the tag list from the bean's tags. The layout receives the view model and a
 * ClickProxy through data binding. The player follows the activity's pause, resume and destroy
 * callbacks.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.util.Log

import androidx.activity.viewModels

import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.PeascodVideoTagsAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodVideoBean
import com.melrino.koc.databinding.PeascodVideoPreviewActivityBinding
import com.melrino.koc.utils.CustomVideoOutlineProvider

/**
 * 刷视频预览页面
 */

class PeascodVideoPreviewActivity : BaseActivity() {
    private val TAG = "PeascodVideoPreviewActivity->"
    private val mVM: PeascodVideoPreviewViewModel by viewModels()
    private val mBinding: PeascodVideoPreviewActivityBinding by lazy { binding as PeascodVideoPreviewActivityBinding }
    private val mAdapter: PeascodVideoTagsAdapter by lazy { PeascodVideoTagsAdapter(this) }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toMake() {
            val intent = Intent(this@PeascodVideoPreviewActivity, PeascodVideoMakeActivity::class.java)
            intentValues(intent, arrayOf("peascodVideoInfo" to mVM.videoResult.notN))
            startActivity(intent)
            // Finishing after the launch takes this preview off the back stack, so going back from
            // the make screen skips it.
            finish()
        }
    }

    override fun initView() {
        // The caller must put a PeascodVideoBean extra under this key, because a missing extra
        // makes the cast throw. The bean is stored first because the tag list below reads it back
        // from the view model.
        mVM.videoResult.set(intent.getSerializableExtra("peascodVideoInfo") as PeascodVideoBean)
        mBinding.run {
            //视频播放器圆角
            videoPlayer.outlineProvider = CustomVideoOutlineProvider(this@PeascodVideoPreviewActivity, 12f)
            mAdapter.submitList(mVM.videoResult.notN.tags)
            tagRecyclerView.adapter = mAdapter
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.peascod_video_preview_activity,
        BR.peascodVideoPreviewVM,
        mVM
    ).addBindinParam(
        BR.bindClick,
        ClickProxy()
    )

    override fun isShowFloatingView(): Boolean {
        return false
    }


    override fun onDestroy() {
        mBinding.videoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        Log.e(TAG, "onPause: ")
        mBinding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
        mBinding.videoPlayer.onVideoResume()
    }
}
