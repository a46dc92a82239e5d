// Question rows of one help-centre category.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.QuestionBean

class QuestionAdapter(context: Context) : BeanAdapter<QuestionBean>(context, R.layout.question_recycler_item, BR.bean)
