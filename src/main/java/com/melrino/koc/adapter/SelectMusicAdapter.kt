// Adapter of the background music rows.
package com.melrino.koc.adapter

import android.content.Context
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.SelectMusicBean

/**
 * BeanAdapter binds each SelectMusicBean to the selectMusicBean variable of item_selectback_music.
 */
class SelectMusicAdapter(context: Context) : BeanAdapter<SelectMusicBean>(context, R.layout.item_selectback_music, BR.selectMusicBean)
