// Pages of the resource screen: materials, college courses and courses.
package com.melrino.koc.ui.resource

import androidx.lifecycle.ViewModel
import com.melrino.koc.app.Constants
import com.melrino.koc.base.ClassState

class ResourceViewModel : ViewModel() {
    val tabs = Constants.storeList + Constants.collegeList + ClassState(-1, "课程")
}
