/*
 * Shows video items loaded through the view model and opens other screens from it. initView
 * attaches the adapter, its click handler and the result observer, and only then requests the
 * list. ClickProxy is passed to the layout as a binding parameter.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.PeascodVideoAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodVideoBean
import com.melrino.koc.databinding.PeascodActivityBinding
import com.melrino.koc.request.RequestResult

class PeascodActivity : BaseActivity() {

    /**
     * The cast expects the binding built from getDataBindingConfig to be a PeascodActivityBinding.
     */
    private val mBinding: PeascodActivityBinding by lazy { binding as PeascodActivityBinding }

    private val mAdapter: PeascodVideoAdapter by lazy { PeascodVideoAdapter(this) }

    private val mVM: PeascodViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.peascod_activity, BR.peascodVM, mVM)
            .addBindinParam(BR.peascodClick, ClickProxy())
    }

    override fun initView() {
        mBinding.run {
            // Tapping an item opens the preview screen with that item's bean under the
            // peascodVideoInfo key.
            mAdapter.setOnItemClickListener { _, bean, _ ->
                val intent = Intent(this@PeascodActivity, PeascodVideoPreviewActivity::class.java)
                intentValues(intent, arrayOf("peascodVideoInfo" to bean))
                startActivity(intent)
            }
            b.adapter = mAdapter
        }
        // Only successful results reach the adapter, so after a failure the list already shown
        // stays.
        mVM.result.observe(this) { result ->
            onPeascodResult(this, result)
        }
        // This runs after the observer is attached, so the result it produces is seen.
        mVM.getVideoList()
    }

    override fun isShowFloatingView() = false

    inner class ClickProxy {
        fun back() = finish()

        fun toAiTxt() {
            val intent = Intent(this@PeascodActivity, TxtGenerationActivity::class.java)
            intentValues(intent)
            startActivity(intent)
        }

        fun toMyRecord() {
            val intent = Intent(this@PeascodActivity, PeascodMotionVideoRecordActivity::class.java)
            intentValues(intent)
            startActivity(intent)
        }

        fun toSoundCloning() {
            val intent = Intent(this@PeascodActivity, SoundCloningActivity::class.java)
            intentValues(intent)
            startActivity(intent)
        }

        fun toAiVideo() {
            // Does nothing until a load has filled the adapter. The first item is passed as a
            // copy, not the instance in the list.
            if (mAdapter.itemCount > 0) {
                val intent = Intent(this@PeascodActivity, PeascodVideoPreviewActivity::class.java)
                intentValues(intent, arrayOf("peascodVideoInfo" to mAdapter.currentList[0].copy()))
                startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onPeascodResult(activity: PeascodActivity, result: RequestResult<ArrayList<PeascodVideoBean>>) {
            if (result.status.success) {
                activity.mAdapter.submitList(result.data as List<PeascodVideoBean>)
            }
        }

        @JvmStatic
        fun onVideoItemClick(activity: PeascodActivity, view: View, bean: PeascodVideoBean, position: Int) {
            val intent = Intent(activity, PeascodVideoPreviewActivity::class.java)
            activity.intentValues(intent, arrayOf("peascodVideoInfo" to bean))
            activity.startActivity(intent)
        }
    }
}
