// Temporary placeholders (see scaffold/README.md): delete each when its real class compiles.
package com.melrino.koc.ui.fragment

import androidx.fragment.app.Fragment

class HomeFragmentDataView : Fragment() {
    companion object {
        fun getInstance(cId: Int, id: Int, tdEvent: String = "", listType: Int) = HomeFragmentDataView()
    }
}

class HomeChildFragment : Fragment() {
    companion object {
        fun newInstance(cid: Int, listType: Int) = HomeChildFragment()
    }
}

class TaskCenterFragment : Fragment()
