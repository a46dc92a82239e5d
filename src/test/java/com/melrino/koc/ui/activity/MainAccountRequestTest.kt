/*
 * Calls getCourseTaskList on MainAccountRequest and waits for tasksResult. It then expects a
 * single open task, and checks that the request's taskOpenId and taskComplete hold [7] and true.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainAccountRequestTest {
    @get:Rule val server = StandInServer()

    @Test
    fun courseTasksOpenTheFirstUnfinishedTask() {
        val request = MainAccountRequest()
        request.getCourseTaskList()
        val result = server.await { request.tasksResult.value }
        assertTrue(result.status.success)
        assertTrue(result.data.single().isOpen)
        assertEquals(listOf(7), request.taskOpenId.notN)
        assertTrue(request.taskComplete.notN)
    }
}
