// Beans of the AI image and text creation, SYJ copy and digital-human video replies.
package com.melrino.koc.base

import java.io.Serializable

/**
 * select is var and, as a constructor property, part of equals and hashCode, so toggling it
 * changes how the bean compares and hashes.
 */
data class AIStyleBean(val id: Int = 0, val title: String = "", var select: Boolean = false)

data class ConfigureBean(val scales: List<AIStyleBean> = emptyList(), val styles: List<AIStyleBean> = emptyList(), val artists: List<AIStyleBean> = emptyList())

/**
 * description may be null here, unlike the non-null one in FreeExampleBean.
 */
data class CategoryExampleBean(val description: String? = null, val scaleId: Int = 0, val styleId: Int = 0, val artistId: Int = 0)

data class FreeExampleBean(val id: Int = 0, val scaleId: Int = 0, val styleId: Int = 0, val artistId: Int = 0, val description: String = "")

data class FreePaintingBean(val image: String = "", val description: String = "")

/**
 * Every field is var and the bean is Serializable, so it can be filled in step by step and put
 * into a Bundle or Intent extra.
 */
data class TaskRequestBean(var scaleId: Int = 0, var styleId: Int = 0, var artistId: Int = 0, var description: String? = null, var uImage: String = "") : Serializable

data class TaskStateBean(val status: Int = 0, val taskNo: String = "")

data class TaskDetailsBean(val status: Int = 0, val image: String = "", val description: String = "")

/**
 * uImage may be null, and the three option beans default to empty AIStyleBean instances.
 */
data class AiImgTaskBean(val taskNo: String = "", val scale: AIStyleBean = AIStyleBean(), val style: AIStyleBean = AIStyleBean(), val artist: AIStyleBean = AIStyleBean(), val description: String = "", val uImage: String? = null, val image: String = "")

data class AITaskInfoBean(val status: Int = 0, val taskNo: String = "", val content: String = "")

data class AITaskSubmitBean(val taskNo: String = "")

data class SYJAiTaskInfo(val status: Int = 0, val taskNo: String = "", val imitationTxt: String = "")

/**
 * The default ArrayList is created anew for each instance, so beans built without this argument
 * never share one list.
 */
data class SYJCategoryBean(val id: Int = 0, val title: String = "", val subclassifications: MutableList<SYJCategoryChildBean> = ArrayList())

data class SYJCategoryChildBean(val id: Int = 0, val title: String = "", var select: Boolean = false)

/**
 * The nested Item is Serializable too. Without that, Java serialization of the outer bean would
 * fail with NotSerializableException.
 */
data class SYJInfoBean(val id: Int = 0, val item: Item = Item()) : Serializable {
    data class Item(val title: String = "", val txt: String = "", val video: String = "") : Serializable
}

data class PeascodOfficeInfoBean(val wxQRCode: String = "", val wxUrl: String = "")

/**
 * video may be null, while the other strings default to empty.
 */
data class PeascodOfficeTaskInfo(val id: Int = 0, val status: Int = 0, val video: String? = null, val scene: String = "", val result: String = "") : Serializable

data class PeascodVideoBean(val id: Int = 0, val title: String = "", val cover: String = "", val video: String = "", val tags: List<String> = emptyList()) : Serializable

data class PeascodVideoExampleBean(val title: String = "", val cover: String = "", val video: String = "", val id: Int = 0, val width: Int = 0, val height: Int = 0, val duration: Int = 0, val audio: String = "", val type: Int = 0, var select: Boolean = false) : Serializable
