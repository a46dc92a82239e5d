// Beans of the goods tasks, course tasks, short videos, materials and help questions.
package com.melrino.koc.base

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeTaskState(val id: Int = 0, val title: String = "", val cover: String = "", val video: String? = null, val kSCommodityUrl: String = "", val commodityUrl: String = "", val moreVideo: Boolean = false, val done: Boolean = false, var mParentCId: Int = 0) : Parcelable

data class HomeTaskImageStates(val url: String = "")

data class FirstVideoState(val url: String = "")

/**
 * use is the only var field, so it can be flipped in place.
 */
data class ClassState(val id: Int = 0, val title: String = "", var use: Boolean = false)

/**
 * isOpen can change in place. This bean can be serialized only while its items are Serializable,
 * as TaskChildBean is.
 */
data class TaskBean(val cid: Int = 0, val title: String = "", var isOpen: Boolean = false, val items: List<TaskChildBean> = emptyList()) : Serializable

/**
 * progress and done are var while realProgress is fixed, so the shown progress can drift away from
 * the value received.
 */
data class TaskChildBean(val id: Int = 0, val title: String = "", val video: String = "", val progressToDuration: Long = 0, val taskType: Int = 0, var progress: Int = 0, val realProgress: Int = 0, var done: Boolean = false) : Serializable

/**
 * All three fields may be null and default to null.
 */
data class TaskVideoBean(val url: String? = null, val title: String? = null, val cover: String? = null)

data class TaskOpenStatus(val receive: Boolean = false)

/**
 * details is the only var field. cover may be null, and the nested levels are Serializable, as the
 * outer bean needs.
 */
data class CutTaskListBean(val id: Int = 0, val title: String = "", val cover: String? = null, var details: String = "", val posters: List<String> = emptyList(), val levels: List<CutTaskLevelsBean> = emptyList(), val tags: List<String> = emptyList(), val videos: List<String> = emptyList(), val images: List<String> = emptyList(), val pio: String = "", val platform: String = "", val status: Int = 0) : Serializable

/**
 * Serializable, so the levels list of CutTaskListBean can be serialized with it.
 */
data class CutTaskLevelsBean(val level: Int = 0, val content: String = "") : Serializable

/**
 * Two plain string lists, both empty by default.
 */
data class GoodsMaterialBean(val videos: List<String> = emptyList(), val audios: List<String> = emptyList())

data class GoodsVideoExamplesBean(val id: Int = 0, val title: String = "", val cover: String = "", val video: String = "")

/**
 * video, cover and images may all be null.
 */
data class InnerMaterial(val title: String = "", val video: String? = null, val cover: String? = null, val images: List<String>? = null) : Serializable

/**
 * Catalogue and Pan are Serializable too, since the outer bean holds them as fields.
 */
data class MaterialCollegeCourseBean(val id: Int = 0, val pan: Pan = Pan(), val title: String = "", val cover: String = "", val description: String = "", val images: List<String> = emptyList(), val catalogues: List<Catalogue> = emptyList()) : Serializable {
    data class Catalogue(val title: String = "", val children: List<String> = emptyList()) : Serializable
    data class Pan(val guide: String = "", val code: String = "") : Serializable
}

data class ShortVideoListBean(val id: Int = 0, val title: String = "", val cover: String = "")

/**
 * The videos reuse CloudCutTaskDetailsWorksBean, whose only field is a video string.
 */
data class ShortVideoDetailsBean(val task: ShortVideoDetailsTaskBean = ShortVideoDetailsTaskBean(), val videos: List<CloudCutTaskDetailsWorksBean> = emptyList())

/**
 * startTime and endTime are Long. attachmentDescription may be null here, unlike in
 * CloudCutTaskDetailsBean.
 */
data class ShortVideoDetailsTaskBean(
    val id: Int = 0, val title: String = "", val cover: String = "", val payPeriod: Int = 0, val salesChannel: Int = 0, val startTime: Long = 0, val endTime: Long = 0,
    val commissionRate: Int = 0, val shopName: String = "", val commodityUrl: String = "", val pan: String = "", val video: String = "", val price: String = "",
    val productInformation: String = "", val tips: String = "", val images: List<String> = emptyList(), val attachment: String = "", val attachmentDescription: String? = null,
    val status: Int = 0, val items: List<CloudCutTaskDetailsItemBean> = emptyList(), val content: String = "", val hashtag: List<String> = emptyList(), val applyCount: Int = 0,
)

/**
 * Every field is val, including selected, so changing any of them takes copy().
 */
data class MyVideoInfo(val type: Int = 0, val path: String = "", val cover: String = "", val title: String = "", val published: Boolean = false, val uploaded: Boolean = false, val selected: Boolean = false, val count: Int = 0, val duration: Int = 0) : Serializable

data class HelpInfo(val title: String = "", val content: String = "", val video: String = "", val cover: String = "", val link: String = "", val channel: String = "")

data class QuestionBean(val id: Int = 0, val title: String = "")

/**
 * images may be null, and channel is an Int, whereas HelpInfo keeps channel as a String.
 */
data class QuestionDetailsBean(val id: Int = 0, val title: String = "", val content: String = "", val channel: Int = 0, val images: List<String>? = null, val video: String = "", val cover: String = "")

data class SelectMusicBean(val id: Int = 0, val title: String = "", val url: String = "")
