// Beans of the dubbing, voice task and speech/image recognition replies.
package com.melrino.koc.base

import java.io.Serializable

data class DubberListState(val id: Int = 0, val nickname: String = "", val intro: String = "", val demoText: String = "", var select: Boolean = false) : Serializable

data class DubbingDetailsState(val id: Int = 0, val audios: List<DubbingDetailsAudiosState> = emptyList(), val collection: Boolean = false, val classifications: List<ClassificationIdList> = emptyList())

/**
 * For Java callers, Kotlin names the setters of isUse and isPlayer setUse and setPlayer, while the
 * getters keep the is prefix.
 */
data class DubbingDetailsAudiosState(val emotionId: Int = 0, val audioUrl: String = "", var isUse: Boolean = false, var isPlayer: Boolean = false, val name: String = "")

data class DubberSystemCollection(val collection: Boolean = false)

data class ClassificationIdList(val id: Int = 0, val title: String = "")

data class ConfigDubbingTaskId(val taskId: String = "")

/**
 * Holds one FormatTask per output format, each defaulting to an all-null FormatTask.
 */
data class QueryPhshVoiceDataState(val taskId: String = "", val mp3Task: FormatTask = FormatTask(), val mp4Task: FormatTask = FormatTask(), val wavTask: FormatTask = FormatTask())

/**
 * Every field is nullable and defaults to null, so a missing value stays null rather than taking a
 * zero or empty default.
 */
data class FormatTask(val taskId: String? = null, val status: Int? = null, val url: String? = null, val format: String? = null, val duration: Int? = null, val size: Long? = null)

data class DubbingState(val textAddress: String = "")

/**
 * sentences defaults to null, not to an empty list, so callers must handle both.
 */
data class ChangeTextState(val flash_result: FlashResult = FlashResult()) : Marker {
    data class FlashResult(val sentences: List<ChangeTextInner2State>? = null)
}

data class ImageChangeTextState(val content: String = "") : Marker

data class ChangeTextInner2State(val channel_id: Int = 0, val text: String = "")
