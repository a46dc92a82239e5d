/*
 * Screen that takes pasted text, pulls out its first http, https or ftp URL and sends it for video
 * analysis. A successful result opens SoureMaterialActivity with the returned material, and a
 * failed one shows the status message as a toast. Layout state comes from GuideLinkStates and
 * click handlers from ClickProxy, while GuideVideoAnalysis returns results through videoStates,
 * which onCreate observes.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.InnerMaterial
import com.melrino.koc.request.RequestResult
import com.melrino.koc.reform.showToast
import java.util.regex.Pattern

class GuideLinkActivity : BaseActivity() {

    private val guideLinkStates by viewModels<GuideLinkStates>()
    private val guideLinkQuest by viewModels<GuideVideoAnalysis>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_guide_link, BR.guideLinkStates, guideLinkStates)
            .addBindinParam(BR.guideLinkClick, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so every result posted by requestAnalysisVideo is
        // routed to onVideoStatesChanged.
        guideLinkQuest.videoStates.observe(this) { onVideoStatesChanged(this, it) }
    }

    override fun permissionSuccess() {
        val linkeEdit = guideLinkStates.linkeEditText.value
        // A null or empty link returns silently, without a toast.
        if (linkeEdit.isNullOrEmpty()) {
            return
        }
        val pattern = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?")
        val matcher = pattern.matcher(linkeEdit)
        if (matcher.find()) {
            val videoLink = matcher.group()
            guideLinkQuest.requestAnalysisVideo(videoLink)
        }else {
            showToast(  "链接异常")
        }


    }

    inner class ClickProxy{

        // 返回
        fun back(){
            onBackPressed()
        }
        // 清除链接
        fun clearLink(){
            // Only sets the bound flag and leaves linkeEditText unchanged here.
            guideLinkStates.clearEditText.set(true)
        }

        // 清除水印
        fun clearMark(){
            // From SDK 0x1d up the read permission is requested, and below it the write
            // permission.
            if (Build.VERSION.SDK_INT >= 0x1d) {
                _requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            }else {
                _requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    }

    companion object {
        @JvmStatic
        fun onVideoStatesChanged(activity: GuideLinkActivity, it: RequestResult<InnerMaterial>) {
            // A failed status shows its content and stops before any navigation.
            if (!it.status.success) {
                activity.showToast( it.status.content)
                return
            }
            val intent = Intent(activity, SoureMaterialActivity::class.java)
            // The material is passed under the key videoResource.
            activity.intentValues(intent, arrayOf("videoResource" to it.data))
            activity.startActivity(intent)
        }
    }

}
