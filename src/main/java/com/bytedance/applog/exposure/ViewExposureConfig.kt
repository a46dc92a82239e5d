package com.bytedance.applog.exposure

/** Exposure rules of a view: the visible share of its area that counts, and the diagnosis tint. */
data class ViewExposureConfig(val areaRatio: Float? = 0.0f, val visualDiagnosis: Boolean? = false)
