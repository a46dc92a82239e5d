/*
 * Checks that WhiteCutActivity builds one indicator tab per platform page, with two tabs feeding a
 * two-page ViewPager. Tapping the second tab moves the pager and its selection, and the title
 * bar's back button finishes the activity. The indicator's CommonNavigator and the pager are
 * reached through the activity's binding.
 */
package com.melrino.koc.ui.activity

import android.os.Looper
import android.widget.TextView
import android.view.View
import com.melrino.koc.R
import com.melrino.koc.databinding.WhiteCutActivityBinding
import com.melrino.koc.request.StandInServer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhiteCutActivityTest {
    /**
     * JUnit rule that serves the responses the screen requests while it loads.
     */
    @get:Rule val server = StandInServer()

    @Test
    fun showsThePlatformTabsWhoseTapTurnsThePageAndBackCloses() {
        val activity = Robolectric.buildActivity(WhiteCutActivity::class.java).setup().get()
        val binding = activity.binding as WhiteCutActivityBinding
        val navigator = binding.magicWhiteCut.navigator as CommonNavigator
        // Asks the navigator for the title view at each adapter position, so the count of titles
        // always matches the adapter.
        val titles = (0 until navigator.adapter.count).map { navigator.getPagerTitleView(it) as TextView }
        assertEquals(listOf("抖音专区", "快手专区"), titles.map { it.text.toString() })
        assertEquals(2, binding.viewPagerWhiteCut.adapter!!.itemCount)
        titles[1].performClick()
        // Lets the page change and the selection update posted by the tap run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPagerWhiteCut.currentItem)
        // Only the tapped second tab may be selected, so the list is false then true.
        assertEquals(listOf(false, true), titles.map { it.isSelected })
        activity.findViewById<View>(R.id.titleBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
