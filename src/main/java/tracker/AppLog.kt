package tracker

import android.app.Application
import logging.Logger
import org.json.JSONObject

/** Start-up settings of the event tracker. */
class InitConfig(var exposureEnabled: Boolean = false)

/** The event tracker: keeps the tracked events in order, ready for upload, and logs each one. */
class AppLog(val application: Application, private val initConfig: InitConfig) {
    val logger: Logger = Logger.global()
    val events = mutableListOf<Pair<String, JSONObject>>()

    fun getInitConfig(): InitConfig = initConfig

    fun trackEvent(event: String, params: JSONObject) {
        synchronized(events) { events.add(event to params) }
        logger.debug(0, null, "track $event $params")
    }
}
