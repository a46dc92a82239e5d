// App storage folders: where recordings are written.
package storage

import com.melrino.koc.utils.Utils
import java.io.File

class AppStorage {
    fun getRecordDir(): File = File(Utils.getApp().filesDir, "record").apply { mkdirs() }

    companion object {
        private val instance = AppStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}
