// Test helpers of the cloud-cut and painting screens: served documents, sent requests, the stored user, clicks and texts.
package com.melrino.koc.ui.cloudcut

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Writes a success envelope with code 0, an empty msg and the given data to the file served for
 * that path, creating folders as needed.
 */
fun StandInServer.serve(path: String, json: String) =
    File(data, "v1/koc/$path.json").apply { parentFile!!.mkdirs() }.writeText("""{"code":0,"msg":"","data":$json}""")

/**
 * Writes a failure envelope with code 1 and the given message, so screens take their error path.
 */
fun StandInServer.fail(path: String, msg: String) = File(data, "v1/koc/$path.json").writeText("""{"code":1,"msg":"$msg","data":null}""")

/**
 * Returns the lines of requests.log whose path starts with /v1/koc/ plus the given text, so a
 * query can be part of the match. Before any request there is no log file, and the result is
 * empty.
 */
fun StandInServer.sent(path: String): List<String> =
    File(data, "requests.log").takeIf { it.exists() }?.readLines()?.filter { " /v1/koc/$path" in it } ?: emptyList()

/**
 * Stores user 7 with nickname 小剪 and the given VIP grade in MMKV, where the screens read the
 * current user.
 */
fun signIn(vipGrade: Int) = MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7, nickName = "小剪", vipGrade = vipGrade))

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Clicks the view, then idles the main looper so the click's posted work has run when the caller
 * checks.
 */
fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * The !! fails if the list has no adapter yet.
 */
fun Activity.rows(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount
