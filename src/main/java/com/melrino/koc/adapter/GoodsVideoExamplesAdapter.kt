// Adapter of the example video rows of a goods task.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.GoodsVideoExamplesBean

class GoodsVideoExamplesAdapter(context: Context) : BeanAdapter<GoodsVideoExamplesBean>(context, R.layout.video_examples_recycler_item, BR.bean)
