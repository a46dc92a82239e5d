// Adapter of the college course rows.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.MaterialCollegeCourseBean

/**
 * Each row binds its course bean to the layout's bean variable.
 */
class CollegeResourceAdapter(context: Context) : BeanAdapter<MaterialCollegeCourseBean>(context, R.layout.college_course_recycler_item, BR.bean)
