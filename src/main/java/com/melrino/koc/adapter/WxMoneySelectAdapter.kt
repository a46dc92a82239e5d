// Amounts to choose from for a WeChat withdrawal.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.WxMoneySelectState

class WxMoneySelectAdapter(context: Context) : BeanAdapter<WxMoneySelectState>(context, R.layout.item_wx_money_select, BR.wxMonexySelectBean)
