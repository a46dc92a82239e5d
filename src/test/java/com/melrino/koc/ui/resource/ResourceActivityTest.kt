/*
 * One Robolectric test of ResourceActivity. It covers the three tabs, the first category's
 * materials fetched through two requests, and the login gate on a row. It covers
 * MaterialDetailActivity's description and nested catalogue. It covers the members-only get
 * button, which toasts for a user without vipGrade and opens PaymentFinishActivity for a member.
 */
package com.melrino.koc.ui.resource

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melrino.koc.R
import com.melrino.koc.base.MaterialCollegeCourseBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.fragment.material.MaterialDetailActivity
import com.melrino.koc.ui.fragment.material.PaymentFinishActivity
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

@RunWith(RobolectricTestRunner::class)
class ResourceActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * titles reads the tab texts in index order, so the assertion checks order and count as well
     * as names.
     */
    private fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    @Test
    fun materialCategoriesListTheirMaterialsWhoseDetailsAreForMembers() {
        val activity = Robolectric.buildActivity(ResourceActivity::class.java).setup().get()
        assertEquals(listOf("素材资料", "优质课程", "课程"), activity.findViewById<TabLayout>(R.id.tabLayout).titles())
        val list = server.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        // Both requests must be logged: the categories for type=702, and page 1 of category 51's
        // items with flag=0.
        assertTrue(server.log().any { it.contains("getMaterialCategories?type=702") })
        assertTrue(server.log().any { it.contains("getMaterialOrCollegeCourses?categoryId=51&page=1&flag=0") })
        assertEquals("素材一", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)

        list.getChildAt(0).performClick()
        // With no user saved, the first row click goes to LoginActivity. After saveUserInfo, the
        // same click opens the details.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1))
        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The clicked row's bean travels as the serializable "materialDetails" extra with id 61.
        assertEquals(61, (intent.getSerializableExtra("materialDetails") as MaterialCollegeCourseBean).id)

        val details = Robolectric.buildActivity(MaterialDetailActivity::class.java, intent).setup().get()
        // The description is filled in after the screen starts, so the test waits for it.
        server.await { details.findViewById<TextView>(R.id.tvDescription).text.takeIf { it == "高清素材包" } }
        // The catalogue text keeps its nesting as a newline followed by a four-space indent before
        // the sub-entry.
        assertEquals("第一章\n    第一节", details.findViewById<TextView>(R.id.tvCatalogue).text)
        details.findViewById<View>(R.id.btnGet).performClick()
        assertEquals("您还不是会员，开通会员即可获取资料", ShadowToast.getTextOfLatestToast())
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1, vipGrade = 1))
        details.findViewById<View>(R.id.btnGet).performClick()
        // With vipGrade 1 saved, btnGet starts PaymentFinishActivity instead of toasting.
        val paid = shadowOf(details).nextStartedActivity
        assertEquals(PaymentFinishActivity::class.java.name, paid.component!!.className)
        // The bean passed on carries pan.code ab12, the code PaymentFinishActivity copies to the
        // clipboard.
        assertEquals("ab12", (paid.getSerializableExtra("materialDetails") as MaterialCollegeCourseBean).pan.code)
    }
}
