// Adapter of the material grid cells.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.MaterialCollegeCourseBean

/**
 * Has no code of its own: BeanAdapter binds each MaterialCollegeCourseBean to the bean variable of
 * material_recycler_item.
 */
class MaterialResourceAdapter(context: Context) : BeanAdapter<MaterialCollegeCourseBean>(context, R.layout.material_recycler_item, BR.bean)
