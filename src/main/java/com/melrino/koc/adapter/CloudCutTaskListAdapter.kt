// Cloud-cut task rows: type 0 a vertical list row, any other type a horizontal card.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.CloudCutTaskBean

class CloudCutTaskListAdapter(context: Context, type: Int) : BeanAdapter<CloudCutTaskBean>(
    context,
    if (type == 0) R.layout.item_cloud_cut_task_vertical_recycler_item else R.layout.item_cloud_cut_task_horizontal_recycler_item,
    BR.bean
)
