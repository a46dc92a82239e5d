/*
 * An empty view model for the team screen that adds nothing to BaseViewModel.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.base.BaseViewModel

class TeamActivityViewModel : BaseViewModel()
