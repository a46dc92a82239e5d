// Adapter of the picture rows of a goods task.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.HomeTaskImageStates

class TaskDetailsImageAdapter(context: Context) : BeanAdapter<HomeTaskImageStates>(context, R.layout.item_task_detals_image, BR.taskDetalsBean)
