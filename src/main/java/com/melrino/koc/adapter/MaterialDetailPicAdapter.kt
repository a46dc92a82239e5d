// Adapter of the picture rows of a material.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R

class MaterialDetailPicAdapter(context: Context) : BeanAdapter<String>(context, R.layout.material_detail_pic_recycler_item, BR.bean)
