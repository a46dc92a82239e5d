// Adapter of the goods-task rows with copy buttons.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.HomeTaskState

class HomeFragmentDataAdapter(context: Context) : BeanAdapter<HomeTaskState>(context, R.layout.item_home, BR.homeBean)
