// Temporary placeholder (see scaffold/README.md): delete when the real HomeFragmentDataView compiles.
package com.melrino.koc.ui.fragment

import androidx.fragment.app.Fragment

class HomeFragmentDataView : Fragment() {
    companion object {
        fun getInstance(cId: Int, id: Int, tdEvent: String = "", listType: Int) = HomeFragmentDataView()
    }
}
