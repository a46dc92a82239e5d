/*
 * Tests HomeFragmentDataRequest paging. A refresh for page 1, then a load-more for page 2, each
 * parsed through analysisData, must leave listData holding ids 1, 2 and 3 in order. The log must
 * show page=1 before page=2.
 */
package com.melrino.koc.ui.fragment

import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentDataRequestTest {
    @get:Rule val server = StandInServer()

    @Test
    fun loadMoreAppendsTheNextPage() {
        val request = HomeFragmentDataRequest()
        request.requestCommdities(true, 2, 1)
        request.analysisData(server.await { request.commiditiesData.value }.data)
        // Clearing the value makes the second await wait for the page-2 reply instead of returning
        // the page-1 reply still held.
        request.commiditiesData.value = null
        request.requestCommdities(false, 2, 1)
        request.analysisData(server.await { request.commiditiesData.value }.data)
        assertEquals(listOf(1, 2, 3), request.listData.notN.map { it.id })
        assertEquals(listOf("page=1", "page=2"), server.log().map { Regex("page=\\d").find(it)!!.value })
    }
}
