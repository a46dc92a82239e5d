package com.melrino.koc.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiCopyTest {
    @get:Rule val server = StandInServer()

    @Test
    fun categoriesPagedItemsDetailsAndVipGenerationPolledUntilDone() {
        storeUser(vipGrade = 1)
        val categories = Robolectric.buildActivity(SyjCategoryActivity::class.java).setup().get()
        settle { categories.shows("探店开场") }
        assertTrue(categories.shows("美食") && categories.shows("美妆"))
        assertTrue(server.log().any { it.startsWith("GET /v1/koc/getSYJInfoList?cid=1&sid=0&page=1") })
        categories.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        settle { categories.shows("第二页文案") }
        assertTrue(server.log().any { it.startsWith("GET /v1/koc/getSYJInfoList?cid=1&sid=0&page=2") })

        categories.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = categories.next(SyjInfoActivity::class.java)
        assertTrue(info.shows("今天带大家去一家老店"))
        info.click(R.id.toAITxt)
        val generate = info.next(SyjTxtGenerateActivity::class.java)
        assertTrue(generate.shows("今天带大家去一家老店"))

        generate.click(R.id.toTxtGenerate)
        // After the first poll of task T1, the details file is rewritten with status 1 so that the
        // next poll finishes; that gives exactly two detail requests and one POST.
        settle { server.log().count { it.startsWith("GET /v1/koc/getSYJAiTaskDetails?taskNo=T1") } == 1 }
        File(server.data, "v1/koc/getSYJAiTaskDetails.json").writeText("""{"code":0,"msg":"","data":{"status":1,"taskNo":"T1","imitationTxt":"仿写后的文案"}}""")
        settle { generate.shows("仿写后的文案") }
        assertEquals("POST /v1/koc/submitSYJAiTask {\"syjId\":7}", server.log().single { it.startsWith("POST") })
        assertEquals(2, server.log().count { it.contains("getSYJAiTaskDetails") })
    }
}
