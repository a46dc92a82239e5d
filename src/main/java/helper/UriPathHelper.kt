// File path of a picked content URI: the media file behind it, or else a copy in the app's cache.
package helper

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.qiyukf.unicorn.util.UriPathResolver
import java.io.File

object UriPathHelper {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        UriPathResolver.getPath(context, uri)?.let { return it }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "picked"
        val file = File(context.cacheDir, name.substringAfterLast('/'))
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
