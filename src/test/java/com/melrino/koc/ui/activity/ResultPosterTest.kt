/*
 * Checks that RequestResultPoster hands both a successful result and a failed one to the
 * MutableResult it was built with. A forever observer collects every value delivered, in order.
 * The main looper is drained after each result, so anything handed to the main thread is delivered
 * before the next result is sent.
 */
package com.melrino.koc.ui.activity

import android.os.Looper
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.request.RequestResult
import com.melrino.koc.request.ResponseStatus
import com.melrino.koc.ui.cloudcut.RequestResultPoster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultPosterTest {
    @Test
    fun posterHandsDataAndFailureToItsHolder() {
        val holder = MutableResult<RequestResult<String>>()
        val seen = mutableListOf<RequestResult<String>>()
        // observeForever needs no lifecycle owner, so values are seen without an activity.
        holder.observeForever { seen.add(it) }
        val poster = RequestResultPoster(holder, 14)
        poster.onResult(RequestResult("code"))
        shadowOf(Looper.getMainLooper()).idle()
        poster.onResult(RequestResult<String>(ResponseStatus(false, "bad")))
        shadowOf(Looper.getMainLooper()).idle()
        // The first value carries data; the second carries only a status whose success flag and
        // content come from the ResponseStatus passed in.
        assertEquals("code", seen[0].data)
        assertFalse(seen[1].status.success)
        assertEquals("bad", seen[1].status.content)
    }
}
