/*
 * Shows the team screen. It binds the team_activity layout to its view model, hosts TeamFragment
 * in the team_layout container, and closes when the back view is tapped.
 */
package com.melrino.koc.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.databinding.TeamActivityBinding
import com.melrino.koc.ui.fragment.TeamFragment

class TeamActivity : BaseActivity() {

    private val mVM: TeamActivityViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout's teamAVM binding variable receives mVM.
        return DataBindingConfig(R.layout.team_activity, BR.teamAVM, mVM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class exposes a general binding, and this cast fails at run time if
        // team_activity does not produce a TeamActivityBinding.
        val binding = binding as TeamActivityBinding
        val teamFragment = TeamFragment()
        // The team screen's content lives in TeamFragment, placed inside team_layout. A recreated
        // activity gets its fragment back from the saved state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.team_layout, teamFragment)
            .show(teamFragment)
            .commit()
        // Tapping back ends the activity through onFinishClick.
        binding.back.setOnClickListener { view: View->
            onFinishClick(this@TeamActivity, view)
        }
    }

    companion object {
    /**
     * Ignores the view and finishes the given activity.
     */
    @JvmStatic fun onFinishClick(activity: TeamActivity, view: View) {
        activity.finish()
    }
    }
}
