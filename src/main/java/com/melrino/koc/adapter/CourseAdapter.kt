// Adapter of the course rows.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.CourseBean

/**
 * The item_course2 layout must declare a courseBean variable.
 */
class CourseAdapter(context: Context) : BeanAdapter<CourseBean>(context, R.layout.item_course2, BR.courseBean)
