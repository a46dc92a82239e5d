// Privacy-compliance check at start: runs the first block when consent is stored, else the second, which asks for it.
package com.melrino.koc.helperservice

import com.melrino.koc.base.BaseActivity
import com.tencent.mmkv.MMKV

class ComplianceGuidelinesService {
    fun guidellines(onCompliant: () -> Unit, onNeedConsent: () -> Unit) {
        if (MMKV.defaultMMKV().decodeBool(BaseActivity.PRIVACY_KEY, false)) onCompliant() else onNeedConsent()
    }
}
