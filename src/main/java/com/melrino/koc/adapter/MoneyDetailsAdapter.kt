// Rows of a money-detail list.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.DetailedStates

/**
 * BeanAdapter binds each DetailedStates into item_money_details through the moneyDetailsBean
 * variable.
 */
class MoneyDetailsAdapter(context: Context) : BeanAdapter<DetailedStates>(context, R.layout.item_money_details, BR.moneyDetailsBean)
