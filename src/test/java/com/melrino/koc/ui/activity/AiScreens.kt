// Test helpers of the AI screens: run the main looper until a condition holds, read what a screen shows, open the next screen or a main tab.
package com.melrino.koc.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.ToolMenuBean
import com.melrino.koc.ui.fragment.HomeFragment
import com.melrino.koc.ui.fragment.ToolFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Advances the main looper by 100 ms up to 300 times (30 s of looper time) and sleeps 5 ms of real
 * time between checks; a condition that throws counts as false, and the test fails if it never
 * holds.
 */
fun settle(until: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (runCatching(until).getOrDefault(false)) return
        Thread.sleep(5)
    }
    fail("condition not reached")
}

/**
 * Collects the text of every shown TextView, depth first in child order; a hidden view adds
 * nothing, nor does anything under it, because isShown is false below a hidden parent.
 */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Matches on substrings, so "VIP" is found in a TextView reading "VIP member".
 */
fun Activity.shows(text: String) = window.decorView.texts().any { text in it }

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/**
 * Saves a fixed user into the default MMKV store; only the VIP grade changes.
 */
fun storeUser(vipGrade: Int) = MMKV.defaultMMKV().saveUserInfo(UserInfoState(1001, "13800000000", "koc", "", vipGrade))

/**
 * Answers this activity's latest startActivityForResult with RESULT_OK and the file's URI, and
 * throws if no such request was made.
 */
fun Activity.pick(file: File) {
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/**
 * Creates a temporary file of the given size, with name as the suffix of its temp name.
 */
fun tempFile(name: String, bytes: Int = 64): File = File.createTempFile("pick", name).apply { writeBytes(ByteArray(bytes)) }

fun RecyclerView.clickItem(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

/**
 * Peeking leaves the intent queued, so next() can still take it.
 */
fun Activity.started() = shadowOf(this).peekNextStartedActivity() != null

fun MainActivity.selectTab(index: Int) {
    ((findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator).getPagerTitleView(index) as View).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Waits for the home indicator's navigator and taps the tab whose title equals title, throwing if
 * none does; it returns the child fragment tagged "f" plus that index once it has a view.
 */
fun MainActivity.homePage(title: String): Fragment {
    val home = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    val tabs = { findViewById<MagicIndicator>(R.id.magicHome).navigator as CommonNavigator? }
    settle { tabs() != null }
    val index = (0 until tabs()!!.adapter.count).first { (tabs()!!.getPagerTitleView(it) as TextView).text == title }
    (tabs()!!.getPagerTitleView(index) as View).performClick()
    settle { home.childFragmentManager.findFragmentByTag("f$index")?.view != null }
    return home.childFragmentManager.findFragmentByTag("f$index")!!
}

/**
 * Starts MainActivity and selects its second tab, then scrolls the tool list until the item with
 * this title has a holder, taps it and returns the started screen.
 */
fun <T : Activity> openTool(title: String, screen: Class<T>): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.selectTab(1)
    val list = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
    val position = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as ToolMenuBean).title == title }
    list.scrollToPosition(position)
    settle { list.findViewHolderForAdapterPosition(position) != null }
    list.clickItem(position)
    return main.next(screen)
}

/**
 * Removes the next started intent, asserts that it targets screen, and builds and sets up that
 * activity from it.
 */
fun <T : Activity> Activity.next(screen: Class<T>): T {
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}
