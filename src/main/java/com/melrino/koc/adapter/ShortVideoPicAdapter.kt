// Adapter of the picture rows of a short drama.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R

class ShortVideoPicAdapter(context: Context) : BeanAdapter<String>(context, R.layout.short_video_pic_recycler_item, BR.bean)
