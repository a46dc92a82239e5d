/*
 * Empty view model bound to the record activity's layout as aiImgRecordVM.
 */
package com.melrino.koc.ui.creation

import androidx.lifecycle.ViewModel

class AiImgRecordViewModel : ViewModel() {

}
