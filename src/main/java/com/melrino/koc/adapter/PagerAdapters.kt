// Pages of the category pagers: a dubber list per dubbing category, a copy list per AI copy category.
package com.melrino.koc.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.SYJCategoryBean
import com.melrino.koc.ui.fragment.DubberListFragment
import com.melrino.koc.ui.fragment.SyjCategoryFragment

class PeascodDubbingMagicAdapter(activity: FragmentActivity, val list: ArrayList<ClassState>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = DubberListFragment.getInstance(list[position].id)
}

class SyjCategoryMagicAdapter(activity: FragmentActivity, val list: ArrayList<SYJCategoryBean>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = SyjCategoryFragment.getInstance(list[position].id, 0)
}
