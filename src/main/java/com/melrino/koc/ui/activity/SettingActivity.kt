/*
 * Hosts the settings screen: onCreate gets the application-scoped AppViewModel and writes a
 * "V"-prefixed version into SettingViewModel, and getDataBindingConfig binds that view model and a
 * ClickProxy to the layout. Every click handler lives on ClickProxy. Each one either opens another
 * activity, passing extras through intentValues, or asks for confirmation in a
 * DoubleFunctionDialog before signing out. Signing out removes the stored user keys from mmkv,
 * posts false to exitUserSuccess so observers of AppViewModel learn of the logout, then finishes
 * this screen.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.dialog.DoubleFunctionDialog
import com.melrino.koc.reform.getAppVersion
import com.melrino.koc.reform.unLoginKf

class SettingActivity : BaseActivity() {

    lateinit var appViewModel: AppViewModel
    private val settingViewModel by viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because appViewModel is lateinit, this must run before any sign-out confirmation, since
        // those callbacks post to it.
        appViewModel = getApplicatiionScopeViewModel(AppViewModel::class.java)
        // For example, a version string of 1.2.0 is shown as V1.2.0.
        settingViewModel.version.set("V${getAppVersion()}")
        ClickProxy().cacheText()
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_setting, BR.settingViewModel, settingViewModel)
            .addBindinParam(BR.settingClick,ClickProxy())
    }

    inner class ClickProxy(){
        fun back() {
            onBackPressed()
        }

        fun clear() {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            cacheText()
        }

        fun aboutMine() {
            val intent = Intent(this@SettingActivity,AboutActivity::class.java)
            intentValues(intent)
            startActivity(intent)
        }
        fun unlogin() {

            // A user who is not logged in is sent to LoginActivity, and the return skips the
            // dialog entirely.
            if(!isLogin()){
                val intent = Intent(this@SettingActivity,LoginActivity::class.java)
                intentValues(intent)
                startActivity(intent)
                return
            }

            // The first lambda runs on confirm, and the second, empty lambda leaves everything as
            // it was.
            val builer = DoubleFunctionDialog("确定要退出?",{
                unLoginKf()
                mmkv.remove("userInfoBean")
                mmkv.remove("userInfoLogin")
                mmkv.remove("userPhone")
                mmkv.remove("userInfoCode")
                mmkv.remove("-1")
                appViewModel.exitUserSuccess.postValue(false)
                finish()
            },{})
            builer.show(supportFragmentManager)
        }

        fun unlogin1() {

            if(!isLogin()){
                val intent = Intent(this@SettingActivity,LoginActivity::class.java)
                intentValues(intent)
                startActivity(intent)
                return
            }

            // This follows the same flow as unlogin with a different prompt: the same five keys
            // are removed and the same false is posted.
            val builer = DoubleFunctionDialog("注销账号将会失去所有的东西,是否继续",
                {
                unLoginKf()
                mmkv.remove("userInfoBean")
                mmkv.remove("userInfoLogin")
                mmkv.remove("userPhone")
                mmkv.remove("userInfoCode")
                mmkv.remove("-1")
                appViewModel.exitUserSuccess.postValue(false)
                finish()
            },{})
            builer.show(supportFragmentManager)
        }

        fun cacheText() {
            settingViewModel.cacheText.set(Formatter.formatFileSize(this@SettingActivity, cacheDir.walk().filter { it.isFile }.sumOf { it.length() }))
        }


        /**
         * Both matching labels open WebActivity with the same url extra and differ only in the
         * name extra. A label matching neither does nothing.
         */
        fun privacy(view: View) {
            // the clicked row's second child holds its label
            var a = ((view as ViewGroup).getChildAt(1) as TextView).text
            if(a=="用户隐私"){
                val intent = Intent(this@SettingActivity,WebActivity::class.java)
                intentValues(intent,arrayOf("url" to "http://www.privacy.example/100.html","name" to "用户隐私"))
                startActivity(intent)
            }else if(a=="隐私协议"){
                val intent = Intent(this@SettingActivity,WebActivity::class.java)
                intentValues(intent,arrayOf("url" to "http://www.privacy.example/100.html","name" to "隐私协议"))
                startActivity(intent)
            }
        }
    }
}
