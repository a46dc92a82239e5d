/*
 * One Robolectric test of the short-drama page. It covers the list row and the login gate, and
 * ShortVideoDetailsActivity fetching by the id passed in its intent. It also covers the disk-link
 * copy button, which shows a dialog for a user without vipGrade and copies the link for a member.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.MainActivity
import com.melrino.koc.ui.activity.homePage
import com.melrino.koc.ui.activity.ShortVideoDetailsActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShortDramasTest {
    @get:Rule val server = StandInServer()

    @Test
    fun dramaListOpensDetailsWhoseDiskLinkIsForMembers() {
        // With the requestUserInfo reply file removed, the first row click is expected to go to
        // LoginActivity.
        java.io.File(server.data, "v1/koc/requestUserInfo.json").delete()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = host.homePage("短剧").requireView()
        val list = server.await { page.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }
        assertEquals("短剧一", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)
        list.getChildAt(0).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1))
        list.getChildAt(0).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // The row's id 71 travels as the "shortVideoId" int extra. The 0 is only the default
        // returned for a missing extra.
        assertEquals(71, intent.getIntExtra("shortVideoId", 0))

        val details = Robolectric.buildActivity(ShortVideoDetailsActivity::class.java, intent).setup().get()
        // The details are fetched after the screen starts, so the title is waited on before
        // anything else is read.
        server.await { details.findViewById<TextView>(R.id.tvTitle).text.takeIf { it == "短剧一" } }
        assertEquals("用户付费7天后发放佣金", details.findViewById<TextView>(R.id.payHint).text.toString())
        // The last request must be the details fetch for taskId=71. The trailing space is part of
        // the logged request line.
        assertEquals("GET /v1/koc/getShortVideoDetails?taskId=71 ", server.log().last())
        details.findViewById<View>(R.id.btnCopy).performClick()
        // A user with a userId but no vipGrade gets a dialog and no copy.
        assertNotNull(ShadowDialog.getLatestDialog())
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1, vipGrade = 1))
        details.findViewById<View>(R.id.btnCopy).performClick()
        // After vipGrade 1 is saved, the same button copies the disk link and shows a toast.
        val clip = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://pan.example/x", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("网盘链接已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }
}
