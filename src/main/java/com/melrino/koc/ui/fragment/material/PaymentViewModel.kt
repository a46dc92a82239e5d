/*
 * Adds nothing to BaseViewModel; PaymentFinishActivity only hands it to data binding.
 */
package com.melrino.koc.ui.fragment.material

import com.melrino.koc.base.BaseViewModel

class PaymentViewModel : BaseViewModel()
