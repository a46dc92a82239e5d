/*
 * Fetches the official contact info from the shared repository inside a view-model coroutine. It
 * then posts the outcome to result, which SoundCloningActivity observes to show a dialog or a
 * toast.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.PeascodOfficeInfoBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class SoundCloningViewModel : BaseViewModel() {

    var result = MutableResult<RequestResult<PeascodOfficeInfoBean?>>()

    fun getPeascodOfficialInfo() {
        viewModelLaunch {
            DataRepository.instance.getPeascodOfficeInfo(result::postValue)
        }
    }

}
