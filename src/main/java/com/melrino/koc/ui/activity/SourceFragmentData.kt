/*
 * Groups the tab titles, the host activity and the tab adapter into a single value passed around
 * together.
 */
package com.melrino.koc.ui.activity

import androidx.fragment.app.FragmentActivity
import com.melrino.koc.adapter.SourceTabAdapter
import java.util.ArrayList

data class SourceFragmentData(val list: ArrayList<String>, val activity: FragmentActivity, val adapter: SourceTabAdapter)
