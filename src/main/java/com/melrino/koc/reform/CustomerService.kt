// Customer-service ("kf") session of the signed-in user.
package com.melrino.koc.reform

import com.qiyukf.unicorn.api.Unicorn

fun unLoginKf() = Unicorn.logout()
