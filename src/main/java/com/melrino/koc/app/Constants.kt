// App-wide constants: platform category ids and the logged-out user.
package com.melrino.koc.app

import com.melrino.koc.base.UserInfoState

object Constants {
    const val CATEGORY_DOUYIN = 1
    const val CATEGORY_KUAISHOU = 2
    const val CATEGORY_DUANJU = 3
    const val CATEGORY_STORE = 702
    val unLoginState = UserInfoState()
}
