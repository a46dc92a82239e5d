// Uploads a local file into a bucket of the app's file store (PUT <base URL>/upload/<bucket>/<objectName>) and hands back its URL on the main thread.
package com.melrino.koc.helperservice

import android.os.Handler
import android.os.Looper
import com.melrino.koc.request.DataRepository
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class File_Upload {
    companion object {
        /**
         * Shared instance reused by callers; it owns one OkHttp client and a main-thread handler.
         */
        val instance = File_Upload()
    }

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun upLoad(bucket: String, objectName: String, path: String, success: (ossPath: String) -> Unit, error: (String) -> Unit) {
        // addPathSegments splits objectName on slashes, so bucket img with object a/b.png gives
        // <base>/upload/img/a/b.png.
        val url = DataRepository.baseUrl.toHttpUrl().newBuilder().addPathSegment("upload").addPathSegment(bucket).addPathSegments(objectName).build()
        client.dispatcher.executorService.execute {
            val failure = try {
                // A non-2xx reply becomes a message such as "HTTP 404"; an unreadable file or a
                // network error becomes the exception's message.
                client.newCall(Request.Builder().url(url).put(File(path).asRequestBody()).build()).execute().use { if (it.isSuccessful) null else "HTTP ${it.code}" }
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            // Exactly one callback runs per upload; the success URL is the address the file was
            // PUT to, not one returned by the server.
            main.post { if (failure == null) success(url.toString()) else error(failure) }
        }
    }
}
