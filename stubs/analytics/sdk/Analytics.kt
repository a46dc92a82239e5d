// Stand-in for the analytics and attribution SDKs behind sendTalkingDataEvent and the Mountain* calls: records events only.
package analytics.sdk

object Analytics {
    val events = mutableListOf<Pair<String, Map<String, Any>>>()
    var userId: Int = 0
    var enabled = false

    fun onEvent(eventId: String, params: Map<String, Any> = emptyMap()) {
        if (enabled) events.add(eventId to params)
    }
}
