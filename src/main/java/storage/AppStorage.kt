// App storage folders: where recordings are written.
package storage

import com.melrino.koc.utils.Utils
import java.io.File

class DownloadManager {
    fun getRecordDir(): File = File(Utils.getApp().filesDir, "record").apply { mkdirs() }

    companion object {
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
