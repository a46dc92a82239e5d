// Page visibility of the video pages, reported to the analytics SDK.
package lifecycle

import analytics.sdk.Analytics

object PageLifecycle {
    @JvmStatic
    fun onPagePause() = Analytics.onEvent("page_pause")

    @JvmStatic
    fun onPageResume() = Analytics.onEvent("page_resume")

    @JvmStatic
    fun onPageDestroy() = Analytics.onEvent("page_destroy")
}
