// Adapter of the cut-task rows.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.CutTaskListBean

/**
 * Binds each task to the bean variable of cut_task_recycler_item.
 */
class CutTaskAdapter(context: Context) : BeanAdapter<CutTaskListBean>(context, R.layout.cut_task_recycler_item, BR.bean)
