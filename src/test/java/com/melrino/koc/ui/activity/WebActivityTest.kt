/*
 * Checks how WebActivity handles a page opened with needWebVip set. When no user is saved first, a
 * VipDialog fragment appears, and its confirm button finishes the page and starts VipActivity.
 * When a user with vipGrade 1 is saved in MMKV before opening, no dialog appears, and the given
 * title and URL reach the title view and the WebView. Both tests use the same open helper, so the
 * stored user is the only thing that differs between them.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    /**
     * Builds and sets up WebActivity with the url, name and needWebVip extras that both tests rely
     * on.
     */
    private fun open() = Robolectric.buildActivity(WebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "http://www.example.com/vip.html").putExtra("name", "会员教程").putExtra("needWebVip", true)
    ).setup().get()

    @Test
    fun vipPageAsksANonMemberToOpenVip() {
        val activity = open()
        // Runs the posted main-thread work, so a dialog shown from it is in the fragment manager
        // before the lookup.
        ShadowLooper.idleMainLooper()
        // The !! makes the test fail at once if no fragment is tagged VipDialog.
        activity.supportFragmentManager.findFragmentByTag("VipDialog")!!.requireView()
            .findViewById<View>(R.id.vipDialogConfirm).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipPageOpensForAMember() {
        // The user is saved before the activity is built, so the membership check sees vipGrade 1
        // from the start.
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7, vipGrade = 1))
        val activity = open()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("VipDialog"))
        assertEquals("会员教程", activity.findViewById<TextView>(R.id.webTitle).text.toString())
        assertEquals("http://www.example.com/vip.html", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
