/*
 * Bundles the category list, hosting activity and tab adapter that SyjCategoryActivity builds its
 * tabs and pages from.
 */
package com.melrino.koc.ui.activity

import androidx.fragment.app.FragmentActivity
import com.melrino.koc.adapter.SyjCategoryTabAdapter
import com.melrino.koc.base.SYJCategoryBean

data class SyjCategoryData(val list: ArrayList<SYJCategoryBean>, val fragment: FragmentActivity, val adapter: SyjCategoryTabAdapter)
