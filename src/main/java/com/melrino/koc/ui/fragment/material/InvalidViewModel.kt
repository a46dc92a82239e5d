/*
 * Declares a view model that adds no members of its own beyond BaseViewModel.
 */
package com.melrino.koc.ui.fragment.material

import com.melrino.koc.base.BaseViewModel

class InvalidViewModel : BaseViewModel()
