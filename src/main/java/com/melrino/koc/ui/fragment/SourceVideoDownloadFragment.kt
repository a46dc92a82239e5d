// Video page of a source material: plays the video without its watermark and saves it to the Movies folder.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.reform.showToast
import com.melrino.koc.ui.activity.SoureMaterialStates
import download.DownloadHelper
import download.DownloadListener

/**
 * Plays the material's video, follows the activity's title and URL, and downloads the video into
 * the Movies folder on request.
 */
class SourceVideoDownloadFragment : BaseFragment() {
    /**
     * Page-local player state: title, URL and the start, pause and destroy flags the layout is
     * bound to.
     */
    private val videoStates: SourceDownloadVideoStates by viewModels()
    /**
     * Activity-scoped state that supplies the video title and URL.
     */
    private lateinit var materialStates: SoureMaterialStates

    override fun initViewModel() {
        materialStates = getActivityScopeViewModel(SoureMaterialStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_videodownload_source, BR.videoStates, videoStates)
        .addBindinParam(BR.videoClick, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null title becomes an empty string.
        materialStates.videoTitle.observe(this) { videoStates.videoTitle.set(it ?: "") }
        // A new URL is paired with the latest title, then both are copied into the page state and
        // playback is started.
        materialStates.videoUrl.observe(this) { onPairChanged(this, materialStates.videoTitle.value to it) }
    }

    override fun onResume() {
        super.onResume()
        // Sets the start flag on every resume, so playback is requested again after returning to
        // the page.
        videoStates.videoStart.set(true)
    }

    override fun onPause() {
        super.onPause()
        // Pausing the page sets the pause flag for the player.
        videoStates.videoPause.set(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction sets the destroy flag so the player can be released.
        videoStates.videoDestory.set(true)
    }

    companion object {
        @JvmStatic
        fun onValueChanged(fragment: SourceVideoDownloadFragment, progress: Int?) {
            // Writes the progress as a percentage on the download button, for example 40 gives
            // "40%"; if the view is already gone, nothing happens.
            fragment.view?.findViewById<TextView>(R.id.btnDownload)?.text = "$progress%"
        }

        @JvmStatic
        fun onPairChanged(fragment: SourceVideoDownloadFragment, video: Pair<String?, String?>) {
            // Null parts of the pair become empty strings before they are stored.
            fragment.videoStates.videoTitle.set(video.first ?: "")
            fragment.videoStates.videoUrl.set(video.second ?: "")
            // Starts playback as soon as a new URL is set.
            fragment.videoStates.videoStart.set(true)
        }
    }

    inner class ClickProxy {
        fun download() {
            // The URL comes from the page state, which the activity's URL observer fills.
            val url = videoStates.videoUrl.get()
            // Does nothing until a URL is known.
            if (url.isNullOrEmpty()) return
            (mActivity as BaseActivity).checkPermission {
                // Runs only after the host's permission check passes, and saves into the Movies
                // folder.
                DownloadHelper.getInstance().download(url, mActivity, Environment.DIRECTORY_MOVIES, object : DownloadListener {
                    // Every status report updates the percentage shown on the button.
                    override fun onFileDownStatus(status: Int, obj: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long) =
                        onValueChanged(this@SourceVideoDownloadFragment, proGress)

                    // Tells the user the video was saved once a file path is reported.
                    override fun onDownLoadFilePath(downloadPath: String) = mActivity.showToast("视频已保存到相册")

                    // Any download error is reported with a single failure toast.
                    override fun error(e: Exception?) = mActivity.showToast("视频下载失败")
                })
            }
        }
    }
}
