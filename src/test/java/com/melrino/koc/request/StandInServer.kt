// Test rule: the server stand-in on 127.0.0.1 with a copy of the shipped data folder plus the tests' own documents, and koc.baseUrl pointed at it.
package com.melrino.koc.request

import android.os.Looper
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File
import java.nio.file.Files

/**
 * Each rule instance gets a fresh temporary folder for the data; before() fills it and starts the
 * server, and after() stops it.
 */
class StandInServer : ExternalResource() {
    val data: File = Files.createTempDirectory("koc-data").toFile()
    private lateinit var server: ApiServer

    override fun before() {
        File("stubs/server/data").copyRecursively(data)
        // Deleting the copied requests.log lets log() list only the requests made by this test.
        File(data, "requests.log").delete()
        File(javaClass.getResource("/server")!!.toURI()).copyRecursively(data, overwrite = true)
        server = ApiServer(data.toPath(), 0)
        System.setProperty("koc.baseUrl", "http://127.0.0.1:${server.port}/")
    }

    public override fun after() {
        // Pending main-thread callbacks get 30 idle rounds before the server stops.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        server.stop()
    }

    fun <T> holding(block: () -> T): T = synchronized(server, block)

    fun log(): List<String> = File(data, "requests.log").readLines()

    /**
     * Polls up to 500 times, 10 ms apart, idling the main looper first so that posted callbacks
     * can set the value. fail throws, so the last line is never reached.
     */
    fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no result")
        throw AssertionError()
    }
}
