// App-wide constants: platform category ids, the logged-out user and the home store/college tabs.
package com.melrino.koc.app

import com.melrino.koc.base.ClassState
import com.melrino.koc.base.UserInfoState

object Constants {
    const val CATEGORY_DOUYIN = 1
    const val CATEGORY_KUAISHOU = 2
    const val CATEGORY_DUANJU = 3
    const val CATEGORY_STORE = 702
    val unLoginState = UserInfoState()
    val storeList = arrayListOf(ClassState(CATEGORY_STORE, "素材资料"))
    val collegeList = arrayListOf(ClassState(0, "优质课程"))
}
