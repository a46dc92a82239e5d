// Rows of one distribution ranking.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.ui.fragment.DistrDataStates

/**
 * The item_distr_viewdata layout must declare a distrDataViewBean variable to receive each row.
 */
class DistriViewDataAdapter(context: Context) : BeanAdapter<DistrDataStates>(context, R.layout.item_distr_viewdata, BR.distrDataViewBean)
