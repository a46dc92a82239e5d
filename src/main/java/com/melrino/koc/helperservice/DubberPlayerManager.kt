// The dubbers of the list on screen, kept for their demo playback.
package com.melrino.koc.helperservice

import com.melrino.koc.base.DubberListState

object DubberPlayerManager {
    val list = ArrayList<DubberListState>()

    fun changeListData(list: ArrayList<DubberListState>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
