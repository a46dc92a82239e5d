// Saves the pictures of a source material page to the Pictures folder and tells when they are all saved.
package com.melrino.koc.ui.fragment

import android.os.Environment
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.reform.showToast
import download.DownloadHelper
import download.DownloadListener

/**
 * Downloads every URL into the Pictures folder after the host activity's permission check, and
 * shows one toast once every download has reported.
 */
fun saveImages(fragment: BaseFragment, urls: List<String>) {
    val activity = fragment.mActivity
    // Returns early when the list is empty or every URL is empty, so nothing is requested.
    if (urls.none { it.isNotEmpty() }) return
    (activity as BaseActivity).checkPermission {
        // Counts down once per URL, empty ones included; the summary toast appears when it reaches
        // zero.
        var left = urls.size
        // Number of downloads that reported an error.
        var failed = 0
        urls.forEach { url ->
            DownloadHelper.getInstance().download(url, activity, Environment.DIRECTORY_PICTURES, object : DownloadListener {
                override fun onFileDownStatus(status: Int, obj: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long) {
                }

                // A saved file counts as finished without an error.
                override fun onDownLoadFilePath(downloadPath: String) = done(false)

                // An error counts as finished and adds one to the failures.
                override fun error(e: Exception?) = done(true)

                private fun done(error: Boolean) {
                    // With 3 URLs and one error, left goes 3, 2, 1, 0, and the last report shows
                    // that one picture failed to save.
                    if (error) failed++
                    if (--left == 0) activity.showToast(if (failed == 0) "图片已保存到相册" else "有${failed}张图片保存失败")
                }
            })
        }
    }
}
