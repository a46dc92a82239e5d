/*
 * Holds the nullable title that the copy-text screen binds and copies.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SourceCopyStates : ViewModel() {
    val title = MutableLiveData<String?>()
}
