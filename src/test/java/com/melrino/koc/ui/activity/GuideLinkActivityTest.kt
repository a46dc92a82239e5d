/*
 * Checks how a pasted share text is handled. Text without a link only gives an error toast. A text
 * with a link posts that URL and opens the source material screen with the returned InnerMaterial.
 * That screen is then built from the same intent, its three tab titles are checked, and its copy
 * button must place the material title on the clipboard.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melrino.koc.R
import com.melrino.koc.base.InnerMaterial
import com.melrino.koc.request.StandInServer
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuideLinkActivityTest {
    @get:Rule val server = StandInServer()

    @Test
    fun aPastedShareLinkOpensItsSourceMaterialWhoseTextCanBeCopied() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(GuideLinkActivity::class.java).setup().get()
        val link = activity.findViewById<EditText>(R.id.etLink)
        link.setText("没有链接的文字")
        activity.findViewById<View>(R.id.btnClearMark).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Plain text with no link sends nothing and reports a link error as a toast.
        assertEquals("链接异常", ShadowToast.getTextOfLatestToast())

        link.setText("看看这个 https://v.share.cn/abc/ 复制此链接")
        activity.findViewById<View>(R.id.btnClearMark).performClick()
        val intent = server.await { shadowOf(activity).nextStartedActivity }
        // The single logged request carries the URL cut out of the surrounding words, ending at
        // its trailing slash.
        assertTrue(server.log().single().contains("\"url\":\"https://v.share.cn/abc/\""))
        assertEquals("去水印的文案", (intent.getSerializableExtra("videoResource") as InnerMaterial).title)

        val material = Robolectric.buildActivity(SoureMaterialActivity::class.java, intent).setup().get()
        val navigator = material.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator
        assertEquals(listOf("文案", "视频", "图集"), (0 until navigator.adapter.count).map { (navigator.getPagerTitleView(it) as TextView).text.toString() })
        // The copy text is checked only after the looper has run, once the first page's view is
        // filled in.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("去水印的文案", material.findViewById<TextView>(R.id.tvCopyText).text)
        material.findViewById<View>(R.id.btnCopy).performClick()
        val clip = material.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("去水印的文案", clip.primaryClip!!.getItemAt(0).text)
    }
}
