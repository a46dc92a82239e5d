// Lists of the AI copy screens: copy items of a category and generated copies.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.R
import com.melrino.koc.base.SYJAiTaskInfo
import com.melrino.koc.base.SYJInfoBean

class SyjInfoListAdapter(context: Context) : ItemAdapter<SYJInfoBean>(context, R.layout.syj_info_recycler_item, { v, m ->
    v.text(R.id.itemTitle, m.item.title)
    v.text(R.id.itemText, m.item.txt)
})

class SyjAiTxtTaskAdapter(context: Context) : ItemAdapter<SYJAiTaskInfo>(context, R.layout.syj_ai_txt_recycler_item, { v, m ->
    v.text(R.id.itemText, m.imitationTxt)
})
