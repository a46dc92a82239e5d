// Adapter of the level rows of a cut task.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.CutTaskLevelsBean

class CutTaskLevelAdapter(context: Context) : BeanAdapter<CutTaskLevelsBean>(context, R.layout.item_cut_task_level, BR.bean)
