/*
 * Checks CloudCutVerityActivity, where a pasted share link is checked before a Douyin account is
 * verified. A Douyin short link is cut out of the pasted text and posted to verityDYInfo. Success
 * finishes the screen and opens CloudCutVerityCardActivity with two cards. An empty input, a link
 * on the other platform's option, or text without a link each only show a message. A refusal from
 * the server leaves the screen open.
 */
package com.melrino.koc.ui.cloudcut

import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CloudCutVerityActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Picks the platform option (R.id.c unless given), types the text into field R.id.a and
     * presses verify, with the main looper idled after each click.
     */
    private fun submit(text: String, type: Int = R.id.c): CloudCutVerityActivity {
        val activity = Robolectric.buildActivity(CloudCutVerityActivity::class.java).setup().get()
        activity.click(type)
        activity.findViewById<android.widget.EditText>(R.id.a).setText(text)
        activity.click(R.id.toVerity)
        return activity
    }

    @Test
    fun pastedShareLinkVerifiesAndOpensTheCards() {
        val activity = submit("长按复制此条消息 https://v.douyin.com/iRNBho6/ 打开抖音搜索")
        server.await { shadowOf(activity).nextStartedActivity }.let {
            assertEquals(CloudCutVerityCardActivity::class.java.name, it.component!!.className)
            assertTrue(activity.isFinishing)
            val cards = Robolectric.buildActivity(CloudCutVerityCardActivity::class.java, it).setup().get()
            // The card list fills after its own request, so the test waits for rows before
            // counting two.
            server.await { cards.rows(R.id.a).takeIf { n -> n > 0 } }
            assertEquals(2, cards.rows(R.id.a))
        }
        // Only one request was sent, and its body holds just the cut-out URL.
        assertTrue(server.sent("verityDYInfo").single().endsWith("""{"shareUrl":"https://v.douyin.com/iRNBho6/"}"""))
        // After verifying, the input field holds only the URL.
        assertEquals("https://v.douyin.com/iRNBho6/", activity.text(R.id.a))
    }

    @Test
    fun onlyDouyinLinksAreSent() {
        // Input of only a space counts as empty.
        assertEquals("请填写链接地址", submit(" ").let { ShadowToast.getTextOfLatestToast() })
        // Option R.id.d with a Kuaishou link is refused because only Douyin is supported.
        submit("https://v.kuaishou.com/abc", R.id.d)
        assertEquals("抱歉，目前仅支持抖音认证", ShadowToast.getTextOfLatestToast())
        // Text with no link is refused as a bad link.
        submit("我的抖音号是 douyin123")
        assertEquals("链接异常", ShadowToast.getTextOfLatestToast())
        // None of the three rejected inputs reached the server.
        assertTrue(server.sent("verityDYInfo").isEmpty())
    }

    @Test
    fun refusedLinkStaysWithTheServerMessage() {
        server.fail("verityDYInfo", "该账号未达到认证要求")
        val activity = submit("https://v.douyin.com/iRNBho6/")
        // The takeIf waits until the request has been logged, so the toast read is the server's
        // message.
        assertEquals("该账号未达到认证要求", server.await { ShadowToast.getTextOfLatestToast()?.takeIf { server.sent("verityDYInfo").isNotEmpty() } })
        assertTrue(!activity.isFinishing)
    }
}
