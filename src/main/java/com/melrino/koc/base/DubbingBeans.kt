// Beans of the dubbing, voice task and speech/image recognition replies.
package com.melrino.koc.base

data class DubberListState(val id: Int = 0, val demoText: String = "")

data class DubbingDetailsState(val id: Int = 0, val audios: List<DubbingDetailsAudiosState> = emptyList())

data class DubbingDetailsAudiosState(val emotionId: Int = 0, val audioUrl: String = "", var isUse: Boolean = false, var isPlayer: Boolean = false)

class DubberSystemCollection

class ClassificationIdList

data class ConfigDubbingTaskId(val taskId: String = "")

data class QueryPhshVoiceDataState(val taskId: String = "", val mp3Task: FormatTask = FormatTask(), val mp4Task: FormatTask = FormatTask(), val wavTask: FormatTask = FormatTask())

data class FormatTask(val taskId: String? = null, val status: Int? = null, val url: String? = null, val format: String? = null, val duration: Int? = null, val size: Long? = null)

data class DubbingState(val textAddress: String = "")

data class ChangeTextState(val flash_result: FlashResult = FlashResult()) : Marker {
    data class FlashResult(val sentences: List<Sentence>? = null)
    data class Sentence(val channel_id: Int = 0, val text: String = "")
}

data class ImageChangeTextState(val content: String = "") : Marker

class ChangeTextInner2State
