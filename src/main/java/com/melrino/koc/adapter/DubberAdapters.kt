// Lists of the dubbing screens: dubber classes, dubbers, their moods and classifications; also text results.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.R
import com.melrino.koc.base.AITaskInfoBean
import com.melrino.koc.base.ChangeTextInner2State
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.ClassificationIdList
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubbingDetailsAudiosState

/**
 * Dubber rows show nickname and intro. The row's selected state follows m.select, so selectors in
 * the layout can highlight the chosen dubber.
 */
class NewDubberListAdapter(context: Context) : ItemAdapter<DubberListState>(context, R.layout.new_dubber_list_recycler_item, { v, m ->
    v.text(R.id.itemTitle, m.nickname)
    v.text(R.id.itemText, m.intro)
    v.isSelected = m.select
})

/**
 * Class tabs. The selected state follows m.use.
 */
class DubberTapAdapter(context: Context) : ItemAdapter<ClassState>(context, R.layout.item_dubber, { v, m ->
    v.text(R.id.itemTitle, m.title)
    v.isSelected = m.use
})

/**
 * Same texts as the new dubber list, but with no selection state.
 */
class DubbingDubberListAdapter(context: Context) : ItemAdapter<DubberListState>(context, R.layout.item_dubbing_dubber_list, { v, m ->
    v.text(R.id.itemTitle, m.nickname)
    v.text(R.id.itemText, m.intro)
}) {
    init {
        // The itemAction view is passed to addChildClickViewIds.
        addChildClickViewIds(R.id.itemAction)
    }
}

/**
 * The caller supplies the layout, so any layout with an itemTitle view fits. A playing audio gets
 * " ▶" appended, so "Calm" shows "Calm ▶".
 */
class DubbingAudioAdapter(context: Context, layout: Int) : ItemAdapter<DubbingDetailsAudiosState>(context, layout, { v, m ->
    v.text(R.id.itemTitle, if (m.isPlayer) "${m.name} ▶" else m.name)
    v.isSelected = m.isUse
})

/**
 * Mood rows show only the classification title.
 */
class DubbingDetailsFootAdapter(context: Context) : ItemAdapter<ClassificationIdList>(context, R.layout.item_mood, { v, m ->
    v.text(R.id.itemTitle, m.title)
})

class TxtResultAdapter(context: Context) : ItemAdapter<AITaskInfoBean>(context, R.layout.txt_result_recycler_item, { v, m ->
    v.text(R.id.itemTitle, m.content)
})

class CopyWritingAdapter(context: Context) : ItemAdapter<ChangeTextInner2State>(context, R.layout.item_copy_wiriting, { v, m ->
    v.text(R.id.itemText, m.text)
}) {
    init {
        // The itemAction view is passed to addChildClickViewIds, as in the dubbing dubber list.
        addChildClickViewIds(R.id.itemAction)
    }
}
