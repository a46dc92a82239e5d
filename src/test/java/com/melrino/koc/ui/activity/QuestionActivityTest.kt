/*
 * Checks the help pages. Categories from the server become tabs with a question list each, and
 * tapping a question opens the details page by the question's id. The second test covers channel
 * questions: goToQuestionListActivity sends a signed-out caller to login, and for a signed-in user
 * opens details for the channel's first question. Details are fetched after the details page is
 * built from the captured intent, so each test waits for the content view to fill.
 */
package com.melrino.koc.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.QuestionActivityBinding
import com.melrino.koc.request.StandInServer
import com.melrino.koc.utils.goToQuestionListActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionActivityTest {
    @get:Rule val server = StandInServer()

    @Test
    fun categoriesAreTabsOfQuestionListsAndATappedQuestionOpensById() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        // The binding field is typed generally, so it is cast to reach tabLayout.
        val tabs = (activity.binding as QuestionActivityBinding).tabLayout
        server.await { tabs.takeIf { it.tabCount == 2 } }
        assertEquals(listOf("新手问题", "提现问题"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        // findViewById may return null until the list fragment for the first tab is attached,
        // hence the null-safe call inside the wait.
        val list = server.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        val row = list.getChildAt(0) as TextView
        assertEquals("如何领取带货任务？", row.text.toString())
        row.performClick()
        // The intent that the row tap would have started is captured and used to build the details
        // page by hand.
        val intent = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(QuestionDetailsActivity::class.java, intent).setup().get()
        // Content stays empty until the details reply arrives; ifEmpty turns that into null so
        // await keeps waiting.
        server.await { details.findViewById<TextView>(R.id.content).text.toString().ifEmpty { null } }
        assertEquals("如何领取带货任务？", details.findViewById<TextView>(R.id.title).text.toString())
        // Logged GET lines end with a space because they have no body.
        assertTrue(server.log().contains("GET /v1/koc/getQuestionDetails?id=21 "))
    }

    @Test
    fun questionsOfAChannelNeedASignedInUserAndShowTheChannelsFirstQuestion() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        // With false and no saved user, the call starts LoginActivity instead of details.
        goToQuestionListActivity(activity, false, 3)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Saving a user with an id is what lets the next call open details for channel 3.
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7))
        goToQuestionListActivity(activity, true, 3)
        val details = Robolectric.buildActivity(QuestionDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        server.await { details.findViewById<TextView>(R.id.content).text.toString().ifEmpty { null } }
        assertEquals("短剧任务怎么做？", details.findViewById<TextView>(R.id.title).text.toString())
        // Channel questions use their own endpoint keyed by channel, not by question id.
        assertTrue(server.log().contains("GET /v1/koc/getChannelQuestionDetails?channel=3 "))
    }
}
