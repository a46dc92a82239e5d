/*
 * One Robolectric test of HomeChildFragment hosted alone in a plain AppCompatActivity for the
 * CATEGORY_KUAISHOU page. It checks the first page of rows and the copy-link and copy-title
 * buttons. It also checks the login gate before a row opens VideoActivity, and load-more appending
 * the next page's item.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.adapter.HomeFragmentDataAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.VideoActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import refresh.RefreshLayout

@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    @get:Rule val server = StandInServer()

    @Test
    fun categoryPagesCopyOpenAndLoadMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment under the content view at once, so activity.findViewById can
        // reach its views.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeChildFragment.newInstance(Constants.CATEGORY_KUAISHOU, 2)).commitNow()
        // Waits until page 1's two rows are laid out.
        val list = server.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        val first = list.getChildAt(0)
        assertEquals("A", first.findViewById<TextView>(R.id.tvTitle).text)
        // single() fails if more than one home request was sent, and the one sent must ask for
        // cid=11, page 1.
        assertTrue(server.log().single { "requestHomeCommoditiles" in it }.contains("cid=11&page=1"))

        first.findViewById<View>(R.id.tvGoodsCopyLinks).performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://ks.example/a", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("商品链接已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        first.findViewById<View>(R.id.tvCopyTitle).performClick()
        assertEquals("A", clip.primaryClip!!.getItemAt(0).text)

        // With no user saved, a row click goes to LoginActivity. After saveUserInfo with userId 1,
        // the same click opens VideoActivity with the row's HomeTaskState as the "homeTask" extra.
        first.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1))
        first.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, opened.component!!.className)
        assertEquals("A", opened.getParcelableExtra<HomeTaskState>("homeTask")!!.title)

        // Load-more must grow the adapter's currentList from 2 to 3 items, with page 2's item
        // after the first two.
        activity.findViewById<RefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        val adapter = list.adapter as HomeFragmentDataAdapter
        server.await { adapter.currentList.takeIf { it.size == 3 } }
        assertEquals(listOf("A", "B", "C"), adapter.currentList.map { it.title })
        // The last logged request is the load-more, which must ask for page 2 of the same cid.
        assertTrue(server.log().last().contains("cid=11&page=2"))
    }
}
