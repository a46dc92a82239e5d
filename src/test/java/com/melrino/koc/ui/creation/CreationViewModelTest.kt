/*
 * Checks that CreationViewModel uploads a local image and puts the returned URL into the task
 * request.
 */
package com.melrino.koc.ui.creation

import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreationViewModelTest {
    @get:Rule val server = StandInServer()

    @Test
    fun uploadedImageIsStoredAndTakenIntoTheTask() {
        val image = File.createTempFile("pic", ".jpg").apply { writeText("jpeg") }
        val model = CreationViewModel()
        // The failure callback throws, so any upload error fails the test instead of being
        // ignored.
        model.upLoadOss("wait4rec/1/pic.jpg", image.path) { throw AssertionError(it) }
        val url = server.await { model.uploadImgUrl.value }
        assertEquals(url, model.mTaskRequestBean.uImage)
        // The uploaded bytes are stored under upload/dubbing-recognition/ at the given key.
        assertEquals("jpeg", File(server.data, "upload/dubbing-recognition/wait4rec/1/pic.jpg").readText())
    }
}
