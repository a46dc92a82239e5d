// Session tracking of the recording page, reported to the analytics SDK.
package analytics

import analytics.sdk.Analytics

object AnalyticsTracker {
    @JvmStatic
    fun pause() = Analytics.onEvent("tracker_pause")

    @JvmStatic
    fun resume() = Analytics.onEvent("tracker_resume")

    @JvmStatic
    fun release() = Analytics.onEvent("tracker_release")
}
