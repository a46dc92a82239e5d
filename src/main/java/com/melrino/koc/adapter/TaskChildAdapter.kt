// Adapter of the lesson rows of a course task.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.TaskChildBean

class TaskChildAdapter(context: Context) : BeanAdapter<TaskChildBean>(context, R.layout.task_title_recycler_item, BR.bean)
