/*
 * Drives the settings page through a click helper that reports which activity a row starts and
 * with which string extras. The first test covers the version label, the about and privacy pages,
 * and logout. Logout first shows a confirm dialog and only after confirmation finishes the page,
 * removes the saved user, empties UnicornProductService.sent and sets exitUserSuccess on the app's
 * AppViewModel to false. The other tests cover the cache size label and cache clearing, and
 * sending a logged-out user from account deletion to login.
 */
package com.melrino.koc.ui.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrino.koc.R
import com.melrino.koc.app.App
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.qiyukf.unicorn.service.UnicornProductService
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val mmkv = MMKV.defaultMMKV()

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Returns null when the click starts no activity; otherwise it returns the class name paired
     * with a map of every extra read as a string, or null if there are no extras.
     */
    private fun SettingActivity.click(id: Int): Pair<String, Map<String, Any?>?>? {
        findViewById<View>(id).performClick()
        // Idles the main looper so that work posted by the click runs before the started intent is
        // read.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(this).nextStartedActivity ?: return null
        return intent.component!!.className to intent.extras?.let { e -> e.keySet().associateWith { e.getString(it) } }
    }

    @Test
    fun versionPagesAndLogoutThroughTheConfirmDialog() {
        mmkv.saveUserInfo(UserInfoState(userId = 7))
        // The list is filled first so that the test can check logout clears it.
        UnicornProductService.sent.add("hello")
        val activity = open()
        assertEquals("V1.0.0", activity.findViewById<TextView>(R.id.settingVersion).text.toString())
        assertEquals(AboutActivity::class.java.name to null, activity.click(R.id.settingAbout))
        assertEquals(WebActivity::class.java.name to mapOf("url" to "http://www.privacy.example/100.html", "name" to "隐私协议"),
            activity.click(R.id.settingPrivacyAgreement))

        // Logout starts no activity; it only shows the confirm dialog, found below by its tag.
        assertNull(activity.click(R.id.settingLogout))
        assertFalse(activity.isFinishing)
        activity.supportFragmentManager.findFragmentByTag("DoubleFunctionDialog")!!.requireView()
            .findViewById<View>(R.id.doubleConfirm).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertNull(mmkv.decodeObject(UserInfoState::class.java, null))
        assertTrue(UnicornProductService.sent.isEmpty())
        // The view model is read from the App as the ViewModelStoreOwner, which gives the app-wide
        // instance the logout wrote to.
        val appViewModel = ViewModelProvider(activity.application as App, ViewModelProvider.NewInstanceFactory()).get(AppViewModel::class.java)
        assertEquals(false, appViewModel.exitUserSuccess.value)
    }

    @Test
    fun cacheRowShowsTheCacheSizeAndClearEmptiesIt() {
        // The file lives in a subfolder, so the size shown must include nested folders.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "img/a.bin").apply { parentFile!!.mkdirs() }
        cached.writeBytes(ByteArray(2048))
        val activity = open()
        // The label uses units of 1000: 2048 / 1000 = 2.048, shown to two places as 2.05 kB.
        assertEquals("2.05 kB", activity.findViewById<TextView>(R.id.settingCacheText).text.toString())
        // Clearing the cache starts no activity; the label becomes 0 B and the nested file is
        // deleted.
        assertNull(activity.click(R.id.settingCache))
        assertEquals("0 B", activity.findViewById<TextView>(R.id.settingCacheText).text.toString())
        assertFalse(cached.exists())
    }

    @Test
    fun deleteAccountWhenLoggedOutOpensLogin() {
        assertEquals(LoginActivity::class.java.name to null, open().click(R.id.settingDeleteAccount))
    }
}
