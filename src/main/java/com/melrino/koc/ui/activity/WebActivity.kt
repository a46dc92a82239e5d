/*
 * Shows a web page whose address and title come from the launching intent and are copied into the
 * WebStates view model for the layout to bind. When the intent asks for membership and the user
 * lacks it, a dialog opens first, and both of its callbacks close this screen.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.dialog.VipDialog

class WebActivity : BaseActivity() {

    inner class ClickProxy {

        fun back() {
            onBackPressed()
        }
    }

    private val webViewViewModel: WebStates by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_web_view, BR.webVM, webViewViewModel)
            .addBindinParam(BR.webClick, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the bound states never receive null.
        val url = intent.getStringExtra("url") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        val vipNeed = intent.getBooleanExtra("needWebVip",false)
        if(vipNeed&&!isVip()){
            // The first callback also opens VipActivity. The view model below is filled whether or
            // not this dialog appears.
            VipDialog(
                {
                    this@WebActivity.finish()
                    val vipIntent = Intent(this@WebActivity, VipActivity::class.java)
                    this@WebActivity.intentValues(vipIntent, emptyArray())
                    this@WebActivity.startActivity(vipIntent)
                },{
                    this@WebActivity.finish()
                }).show(supportFragmentManager)
        }

        webViewViewModel.run {
            this.url.set(url)
            this.name.set(name)
        }
    }
}
