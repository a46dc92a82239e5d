/*
 * Covers CloudCutTaskDetailsActivity for task 301. It shows the shop, the commission and
 * red-packet texts, the tags and three lists. Applying runs one of three paths, depending on the
 * stored user and the Douyin binding served by getUserDYInfo. A bound VIP applies, confirms, and
 * then submits a video link. An unbound user is sent to DouyinCallbackActivity for authorization.
 * A user without VIP is offered an activation-code input. The open helper waits for the loaded
 * account info and all three lists before any check.
 */
package com.melrino.koc.ui.cloudcut

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.melrino.koc.R
import com.melrino.koc.douyinapi.DouyinCallbackActivity
import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CloudCutTaskDetailsActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Builds the screen for task 301. It waits until mVM.dyInfo holds a value and all three lists
     * have rows, since these load separately.
     */
    private fun open(): CloudCutTaskDetailsActivity {
        val activity = Robolectric.buildActivity(CloudCutTaskDetailsActivity::class.java,
            Intent().putExtra("cloudCutTaskId", 301)).setup().get()
        server.await { activity.mVM.dyInfo.get()?.takeIf { listOf(R.id.limitList, R.id.rewardList, R.id.worksList).all { activity.rows(it) > 0 } } }
        return activity
    }

    @Test
    fun detailsShowAndApplyingSendsTheTask() {
        signIn(vipGrade = 1)
        val activity = open()
        assertEquals("好味零食店", activity.text(R.id.shopName))
        assertEquals("佣金20%", activity.text(R.id.commissionRateText))
        assertEquals("红包5元", activity.text(R.id.redPacketText))
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.tagFlowLayout).childCount)
        // The list sizes follow the served task document: three limits, two rewards and one work.
        assertEquals(3, activity.rows(R.id.limitList))
        assertEquals(2, activity.rows(R.id.rewardList))
        assertEquals(1, activity.rows(R.id.worksList))
        activity.click(R.id.submitTask)
        // The apply request's JSON body carries the task id from the intent extra.
        assertTrue(server.await { server.sent("submitTaskApply").firstOrNull() }.endsWith("""{"taskId":301}"""))
        // Applying opens a confirm dialog. Its confirm button shows the success toast and then a
        // dialog for the video link.
        server.await { ShadowDialog.getLatestDialog() }.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast())
        val linkDialog = ShadowDialog.getLatestDialog()
        // A pasted share text with words around the link checks that only the URL is taken out.
        linkDialog.findViewById<EditText>(R.id.etVideoLink).setText("我发布了 https://v.douyin.com/w0rk/ 快来看")
        linkDialog.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(server.await { server.sent("submitTaskVideoApply").firstOrNull() }
            .endsWith("""{"taskId":301,"videoUrl":"https://v.douyin.com/w0rk/"}"""))
        // The takeIf waits for the video toast and skips the earlier success toast.
        assertEquals("视频已提交，正在审核中...", server.await { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("视频") } })
    }

    @Test
    fun unboundAccountIsAuthorizedThroughTheDouyinStandIn() {
        signIn(vipGrade = 1)
        // An unbound account makes applying go through Douyin authorization instead of submitting.
        server.serve("getUserDYInfo", """{"bound":false,"creatorStatus":0}""")
        val activity = open()
        activity.click(R.id.submitTask)
        activity.click(R.id.submitTask)
        // The authorization request is the intent the activity started. Each callback below is
        // built from a copy of it.
        val answer = shadowOf(activity).nextStartedActivity
        val toasts = ShadowToast.shownToastCount()
        Robolectric.buildActivity(DouyinCallbackActivity::class.java, answer).setup()
        // The first callback has no result extras and must add exactly one toast, the
        // manual-cancel message.
        idle()
        assertEquals("用户手动取消", ShadowToast.getTextOfLatestToast())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // Error code 0 with an auth code counts as success, and the code is posted to bindingDy.
        Robolectric.buildActivity(DouyinCallbackActivity::class.java,
            Intent(answer).putExtra("douyin.errorCode", 0).putExtra("douyin.authCode", "c0de")).setup()
        assertTrue(server.await { server.sent("bindingDy").firstOrNull() }.endsWith("""{"code":"c0de"}"""))
        // Authorization alone never submits the application.
        assertTrue(server.sent("submitTaskApply").isEmpty())
    }

    @Test
    fun withoutVipApplyingOffersTheActivationCode() {
        signIn(vipGrade = 0)
        val activity = open()
        activity.click(R.id.submitTask)
        // Without VIP the latest dialog holds the activation-code input, and nothing is sent.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.etDialogInput))
        assertTrue(server.sent("submitTaskApply").isEmpty())
    }
}
