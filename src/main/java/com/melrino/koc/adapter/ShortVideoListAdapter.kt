// Adapter of the short-drama rows.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.ShortVideoListBean

/**
 * BeanAdapter binds each ShortVideoListBean to the bean variable of
 * short_video_list_recycler_item.
 */
class ShortVideoListAdapter(context: Context) : BeanAdapter<ShortVideoListBean>(context, R.layout.short_video_list_recycler_item, BR.bean)
