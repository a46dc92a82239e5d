/*
 * Checks that the exposure manager sends one event once an observed view becomes visible, and
 * sends none for an ignored view or when exposure is turned off. showText puts a 200 by 80
 * TextView into a fresh FrameLayout as the activity's whole content, replacing whatever an earlier
 * call had shown.
 */
package com.bytedance.applog.exposure

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tracker.AppLog
import tracker.InitConfig

@RunWith(RobolectricTestRunner::class)
class ViewExposureManagerTest {

    private fun showText(activity: Activity, visibility: Int) = TextView(activity).also {
        it.text = "Buy now"
        it.visibility = visibility
        activity.setContentView(FrameLayout(activity).apply { addView(it, 200, 80) })
    }

    @Test
    fun sendsExposureEventWhenObservedViewBecomesVisible() {
        val appLog = AppLog(RuntimeEnvironment.getApplication(), InitConfig(exposureEnabled = true))
        val manager = ViewExposureManager(appLog)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = showText(activity, View.GONE)

        manager.observeViewExposure(text, ViewExposureData(properties = JSONObject().put("sku", 7)))
        // Running the queued and delayed main-thread tasks before this check shows that a GONE
        // view sends nothing.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertTrue(appLog.events.isEmpty())
        text.visibility = View.VISIBLE
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

        // single() also fails if the view was reported more than once.
        val (name, json) = appLog.events.single()
        assertEquals("\$bav2b_exposure", name)
        assertEquals("Buy now", json.getJSONArray("texts").getString(0))
        assertEquals("TextView", json.getString("element_type"))
        // The width is the 200 pixels passed to addView, and sku comes from the properties given
        // when the view was observed.
        assertEquals(200, json.getInt("element_width"))
        assertEquals(7, json.getInt("sku"))
        assertTrue(json.getString("element_path").run { startsWith("/MainWindow/") && endsWith("/TextView[0]") })
        assertEquals(Activity::class.java.name, json.getString("page_key"))
    }

    @Test
    fun ignoredViewsAndDisabledExposureSendNothing() {
        val enabled = AppLog(RuntimeEnvironment.getApplication(), InitConfig(exposureEnabled = true))
        val disabled = AppLog(RuntimeEnvironment.getApplication(), InitConfig())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = showText(activity, View.VISIBLE)
        // The ignore tag is set on the first view; the second showText call then replaces the
        // content view.
        text.setTag(R.id.applog_tag_ignore, true)

        ViewExposureManager(enabled).observeViewExposure(text)
        ViewExposureManager(disabled).observeViewExposure(showText(activity, View.VISIBLE))
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

        assertTrue(enabled.events.isEmpty())
        assertTrue(disabled.events.isEmpty())
    }
}
