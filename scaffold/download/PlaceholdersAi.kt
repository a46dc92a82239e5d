// Temporary placeholders (see scaffold/README.md): delete when the real download helpers compile.
package download

import android.app.Activity

interface DownloadListener {
    fun onDownLoadFilePath(downloadPath: String)
    fun onFileDownStatus(status: Int, obj: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long)
    fun error(e: Exception?)
}

class DownloadHelper {
    fun download(url: String?, activity: Activity, dir: String, listener: DownloadListener) = listener.error(null)

    companion object {
        @JvmStatic
        fun getInstance() = DownloadHelper()
    }
}
