// Adapter of the selectable picture cells.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.ui.fragment.MoreImageData

class MoreImageAdapter(context: Context) : BeanAdapter<MoreImageData>(context, R.layout.item_more_image, BR.moreImageData)
