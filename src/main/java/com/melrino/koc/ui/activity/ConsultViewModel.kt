// Customer-service contact of the consult screen, as the server gives it.
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.PeascodOfficeInfoBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class ConsultViewModel : BaseViewModel() {
    val info = MutableResult<RequestResult<PeascodOfficeInfoBean>>()

    fun getConsultInfo() = viewModelLaunch {
        DataRepository.instance.getPeascodOfficeInfo { info.postValue(it) }
    }
}
