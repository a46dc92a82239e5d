// Images of a question's details.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R

class QuestionImageAdapter(context: Context) : BeanAdapter<String>(context, R.layout.question_img_recycler_item, BR.bean)
