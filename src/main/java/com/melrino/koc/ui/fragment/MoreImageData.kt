/*
 * Wraps image URLs in data objects with a mutable flag; changeMoreImageData builds one per input
 * string, in order, each starting false.
 */
package com.melrino.koc.ui.fragment

import java.util.ArrayList

data class MoreImageData(val url: String, var boolean: Boolean) {
    companion object {
        @JvmStatic
        fun changeMoreImageData(arrayList: List<String>): List<MoreImageData> {
            val list = ArrayList<MoreImageData>()
            for (i in arrayList) {
                list.add(MoreImageData(i, false))
            }
            return list
        }
    }

}
