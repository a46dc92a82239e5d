package com.bytedance.applog.exposure

import org.json.JSONObject

/** The exposure event of an observed view: its name, extra properties and rules. */
data class ViewExposureData(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    val config: ViewExposureConfig? = null
)
