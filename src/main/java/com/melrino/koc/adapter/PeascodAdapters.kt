// Lists of the digital-human screens: example videos, their tags, make templates, my tasks and dubbing moods.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.R
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.base.PeascodVideoBean
import com.melrino.koc.base.PeascodVideoExampleBean

/**
 * Declares five ItemAdapter subclasses. Each one pairs a row layout with a bind lambda that writes
 * itemTitle and itemText through the text extension. Some lambdas also set the row's selected
 * state.
 */
class PeascodVideoAdapter(context: Context) : ItemAdapter<PeascodVideoBean>(context, R.layout.peascod_video_recycler_item, { v, m ->
    v.text(R.id.itemTitle, m.title)
    /**
     * Tags are joined with single spaces, so ["a", "b"] shows "a b" and an empty list shows empty
     * text.
     */
    v.text(R.id.itemText, m.tags.joinToString(" "))
})

class PeascodVideoTagsAdapter(context: Context) : ItemAdapter<String>(context, R.layout.peascod_video_tags_recycler_item, { v, m ->
    v.text(R.id.itemTitle, m)
})

class PeascodVideoExampleAdapter(context: Context) : ItemAdapter<PeascodVideoExampleBean>(context, R.layout.peascod_video_example_recycler_item, { v, m ->
    v.text(R.id.itemTitle, m.title)
    // Marking the whole row as selected lets its background or state list show which example is
    // chosen.
    v.isSelected = m.select
})

class PeascodVideoTaskAdapter(context: Context) : ItemAdapter<PeascodOfficeTaskInfo>(context, R.layout.peascod_video_task_recycler_item, { v, m ->
    v.text(R.id.itemTitle, "作品 ${m.id}")
    // Status 2 shows as finished and -1 as failed. Every other value, 0 and 1 included, shows as
    // in progress.
    v.text(R.id.itemText, when (m.status) { 2 -> "已完成"; -1 -> "生成失败"; else -> "生成中" })
})

class NewMoodAdapter(context: Context) : ItemAdapter<DubbingDetailsAudiosState>(context, R.layout.dubber_mood_recycler_item, { v, m ->
    v.text(R.id.itemTitle, if (m.isPlayer) "${m.name} ▶" else m.name)
    v.isSelected = m.isUse
})
