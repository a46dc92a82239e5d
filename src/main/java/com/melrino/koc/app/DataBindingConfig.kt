// Layout, view-model variable and extra variables that a screen binds.
package com.melrino.koc.app

import android.util.SparseArray
import androidx.lifecycle.ViewModel

class DataBindingConfig(val layout: Int, val vmVariableId: Int, val stateViewModel: ViewModel) {
    val bindingParams = SparseArray<Any>()

    fun addBindinParam(variableId: Int, value: Any): DataBindingConfig {
        bindingParams.put(variableId, value)
        return this
    }
}
