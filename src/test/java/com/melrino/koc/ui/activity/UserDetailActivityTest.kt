/*
 * Checks the user detail page: it shows the invitation code, shows that there is no inviter (with
 * the bind form visible), and lists friends in two tabs. A friend row opens FriendDetailsActivity,
 * which loads that friend's own list by id. Binding an inviter is checked locally for an empty
 * code, sends the trimmed code, and shows the server's refusal as a toast. Lists fill
 * asynchronously, so rows are found through firstFriend, which retries until the first row has the
 * expected nickname.
 */
package com.melrino.koc.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserDetailActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Each try idles the main looper so that pending adapter updates are laid out, then returns
     * the first row only if its nickName matches. This lets the same helper wait for a tab switch
     * to replace the rows.
     */
    private fun firstFriend(root: View, name: String): View = server.await {
        shadowOf(Looper.getMainLooper()).idle()
        root.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.nickName).text == name }
    }

    @Test
    fun showsTheInvitationAndBothFriendListsAndAFriendsDetails() {
        val activity = Robolectric.buildActivity(UserDetailActivity::class.java).setup().get()
        // The code label is empty until the user reply arrives; ifEmpty turns that into null so
        // await keeps waiting.
        server.await { activity.findViewById<TextView>(R.id.myCode).text.toString().ifEmpty { null } }
        assertEquals("我的邀请码：KOC1001", activity.findViewById<TextView>(R.id.myCode).text.toString())
        assertEquals("暂无邀请人", activity.findViewById<TextView>(R.id.inviter).text.toString())
        // With no inviter the bind form is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bindLayout).visibility)
        firstFriend(activity.window.decorView, "好友甲")
        activity.findViewById<View>(R.id.tabTwo).performClick()
        // After tabTwo the first row must change to the second list's friend before it is tapped.
        firstFriend(activity.window.decorView, "好友乙").performClick()
        val details = Robolectric.buildActivity(FriendDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("好友乙", (details.findViewById<View>(R.id.nickName) as TextView).text.toString())
        firstFriend(details.window.decorView, "好友甲")
        // The empty view is hidden once the friend's list has a row.
        assertEquals(View.GONE, details.findViewById<View>(R.id.empty).visibility)
        // Friend id 51 comes from the tapped row, and the list is fetched from page 1.
        assertTrue(server.log().contains("GET /v1/koc/requestOneFriendsData?page=1&id=51 "))
    }

    @Test
    fun bindingAnInviterNeedsACodeAndShowsARefusal() {
        val activity = Robolectric.buildActivity(UserDetailActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.bind).performClick()
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast())
        // The surrounding spaces are trimmed, so the request body holds KOC2002 alone.
        activity.findViewById<EditText>(R.id.code).setText(" KOC2002 ")
        activity.findViewById<View>(R.id.bind).performClick()
        // Waits for any toast other than the empty-code one, which is the server's refusal.
        assertEquals("邀请码不存在", server.await { ShadowToast.getTextOfLatestToast().takeIf { it != "请输入邀请码" } })
        assertTrue(server.log().contains("POST /v1/koc/requestBindInvitation {\"code\":\"KOC2002\"}"))
        // The first tap with an empty field sent no request.
        assertFalse(server.log().any { it.contains("requestBindInvitation {\"code\":\"\"}") })
    }
}
