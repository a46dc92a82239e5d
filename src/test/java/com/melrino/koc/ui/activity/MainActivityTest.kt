/*
 * Tests MainActivity's startup and tab behaviour. A share code copied as JSON is bound only once a
 * user is stored, and the CDK dialog on the centre tab activates or refuses membership. Two
 * presses of back leave the app, and a VIP reply on resume opens the centre page. Replies are
 * written with answer(), the clipboard is filled before launch, and waiting uses server.await or
 * advances the main looper. The tab helper clicks the bottom indicator's title views, so each
 * index is a position in that bar.
 */
package com.melrino.koc.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.fragment.CenterFragment
import com.melrino.koc.ui.fragment.TaskCenterFragment
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Writes a successful reply, code 0 with the given data JSON, for the given request path.
     */
    private fun answer(path: String, data: String) = File(server.data, "v1/koc/$path.json").writeText("{\"code\":0,\"msg\":\"\",\"data\":$data}")

    private fun clip(text: String) = (org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("", text))

    private fun tab(activity: MainActivity, index: Int) =
        (activity.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator).getPagerTitleView(index) as View

    @Test
    fun tabsSwitchShareCodeIsBoundAndCdkActivatesVip() {
        answer("requestUserInfo", "{\"userId\":1001,\"vipGrade\":0}")
        answer("requestCDK", "{\"result\":\"success\"}")
        clip("{\"kocCommonCode\":\"KOC2002\"}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user info must be saved before the share-code binding is checked.
        server.await { MMKV.defaultMMKV().decodeObject(UserInfoState::class.java, null) }
        // Runs 500 ms of looper time so delayed main-thread work after startup has happened before
        // the bind request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        server.await { server.log().firstOrNull { it.startsWith("POST /v1/koc/requestBindInvitation") } }.let {
            assertTrue(it.contains("KOC2002"))
        }

        tab(activity, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        activity.findViewById<View>(R.id.centerCdk).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etDialogInput)!!.setText("A1B2C3")
        dialog.findViewById<View>(R.id.tvDialogConfirm)!!.performClick()
        // After the CDK succeeds, the third tab's title becomes the learning-centre label, which
        // marks the VIP refresh as done.
        server.await { ((tab(activity, 2) as ViewGroup).getChildAt(0) as TextView).text.takeIf { it == "学习中心" } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notVipView).visibility)
        assertTrue(activity.isVip())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press is consumed and only shows the press-again toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // Turns System.exit into a SecurityException so the JVM running the tests keeps going. The
        // no-op checkPermission allows every other operation, including removing the manager in
        // finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit")
            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // Before exiting, the second press starts the home screen.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(android.content.Intent.CATEGORY_HOME))
    }

    @Test
    fun copiedTextThatOnlyNamesTheCodeIsNoShareCode() {
        // The copied text names the kocCommonCode key but is not JSON, so no bind request may
        // follow.
        clip("我的邀请码 kocCommonCode 在群里")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        server.await { server.log().firstOrNull { it.startsWith("GET /v1/koc/requestUserInfo") } }
        assertFalse(server.log().any { it.contains("requestBindInvitation") })
    }

    @Test
    fun shareCodeWaitsForLogin() {
        File(server.data, "v1/koc/requestUserInfo.json").delete()
        clip("{\"kocCommonCode\":\"KOC3003\"}")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        server.await { server.log().firstOrNull { it.startsWith("GET /v1/koc/requestUserInfo") } }
        assertFalse(server.log().any { it.contains("requestBindInvitation") })
        // Once a user is saved, the pause and resume below are what trigger the pending bind of
        // the copied code.
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7))
        controller.pause().resume()
        assertTrue(server.await { server.log().firstOrNull { it.startsWith("POST /v1/koc/requestBindInvitation") } }.contains("KOC3003"))
    }

    @Test
    fun membershipFromTheUserReplyOpensTheCentrePage() {
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        tab(activity, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without VIP, the centre tab shows its gate view.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.centerGate).visibility)
        answer("requestUserInfo", "{\"userId\":7,\"vipGrade\":1}")
        // Resuming fetches the user again, now with vipGrade 1.
        controller.pause().resume()
        server.await { activity.takeIf { it.isVip() } }
        // Switching away and back makes the centre tab show the membership layout instead of the
        // gate.
        tab(activity, 0).performClick()
        server.await { activity.findViewById<ViewPager>(R.id.viewPager).takeIf { it.currentItem == 0 } }
        tab(activity, 2).performClick()
        server.await { activity.findViewById<View>(R.id.centerGate).takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.centerLayout).visibility)
        val center = activity.supportFragmentManager.fragments.filterIsInstance<CenterFragment>().single()
        // The task centre list inside CenterFragment must end up with exactly one row.
        server.await { center.childFragmentManager.fragments.filterIsInstance<TaskCenterFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }
    }

    @Test
    fun refusedCdkKeepsVipOff() {
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7))
        answer("requestCDK", "{\"result\":\"激活码已使用\"}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(activity, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.centerCdk).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.tvDialogConfirm)!!.performClick()
        // Confirming with an empty input only shows a toast and sends no request.
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etDialogInput)!!.setText("USED01")
        dialog.findViewById<View>(R.id.tvDialogConfirm)!!.performClick()
        // The refusal text from the CDK reply is shown as a toast, and VIP stays off.
        server.await { ShadowToast.getTextOfLatestToast().takeIf { it == "激活码已使用" } }
        assertFalse(activity.isVip())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notVipView).visibility)
    }
}
