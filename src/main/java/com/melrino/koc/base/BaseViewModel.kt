// Base of the app's view models: launches work on the view-model scope.
package com.melrino.koc.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val TAG: String = javaClass.simpleName

    fun viewModelLaunch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
