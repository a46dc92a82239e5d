// Rows of the withdrawal records.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.WxSubmitMoneyState

/**
 * BeanAdapter binds each WxSubmitMoneyState to the wxRecordBean variable of item_record.
 */
class WxRecordAdapter(context: Context) : BeanAdapter<WxSubmitMoneyState>(context, R.layout.item_record, BR.wxRecordBean)
