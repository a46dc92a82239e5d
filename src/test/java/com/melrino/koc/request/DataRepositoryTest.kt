/*
 * Checks that requestUserInfo ends with a status whose success is false and whose content is not
 * empty, when the rule's after() runs before the request.
 */
package com.melrino.koc.request

import com.melrino.koc.base.UserInfoState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    @get:Rule val server = StandInServer()

    @Test
    fun ioErrorGivesFailureStatus() {
        server.after()
        var result: RequestResult<UserInfoState>? = null
        // The callback only stores its argument, and the status is read through server.await.
        DataRepository.instance.requestUserInfo { result = it }
        val status = server.await { result }.status
        assertFalse(status.success)
        assertTrue(status.content.isNotEmpty())
    }
}
