/*
 * One Robolectric test of PaymentFinishActivity given a MaterialCollegeCourseBean in the
 * "materialDetails" extra. The WebView must load the course's guide URL, the copy button must put
 * the pan code on the clipboard, and the open button must toast when the app it opens is not
 * installed.
 */
package com.melrino.koc.ui.fragment.material

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.melrino.koc.R
import com.melrino.koc.base.MaterialCollegeCourseBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentFinishActivityTest {
    @Test
    fun paidCourseShowsItsGuideAndCopiesTheDiskCode() {
        // The bean's Pan carries the guide URL and the code x7k2 that the checks below read back.
        val course = MaterialCollegeCourseBean(3, MaterialCollegeCourseBean.Pan("http://www.example.com/guide.html", "x7k2"))
        val activity = Robolectric.buildActivity(PaymentFinishActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentFinishActivity::class.java).putExtra("materialDetails", course)
        ).setup().get()
        // The WebView shadow's lastLoadedUrl records the loadUrl argument without any network
        // load.
        assertEquals("http://www.example.com/guide.html", shadowOf(activity.findViewById<WebView>(R.id.wvGuide)).lastLoadedUrl)

        activity.findViewById<View>(R.id.paymentCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("x7k2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.findViewById<View>(R.id.paymentOpenBD).performClick()
        // Robolectric's package manager has no such app installed, so the click ends in the
        // install-first toast.
        assertEquals("请先安装百度网盘APP", ShadowToast.getTextOfLatestToast())
    }
}
