/*
 * Startup screen that either forwards straight to the image page or plays an intro video with a
 * short goods list. onCreate first checks a stored "noTips" flag (when set, it forwards and
 * returns), then runs the compliance service, registers observers on the requester's results and
 * asks for the user's info. Results flow back through showGoodsList, handleFirstVideo and
 * saveUserInfo, which fill the shared FirstActivityState and the views. Lifecycle callbacks raise
 * player flags in that same state, and ClickProxy handles the layout's bound clicks.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import bus.EventBus
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.FirstVideoState
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.ActivityFirstBinding
import com.melrino.koc.dialog.PrivacyDialog
import com.melrino.koc.helperservice.ComplianceGuidelinesService
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ve.VEinit
import event.PrivacyAgreedEvent

class FirstActivity : BaseActivity() {

    private val mBinding: ActivityFirstBinding by lazy { binding as ActivityFirstBinding }
    private val firstActivityStates: FirstActivityState by viewModels()
    /**
     * Filled by showGoodsList and read by toCut, which picks one entry at random for the video
     * page.
     */
    private val goodsList = arrayListOf<HomeTaskState>()
    private val requestFirstVideoRequester: FirstVideoRequester by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_first, BR.firstActivityStates, firstActivityStates).addBindinParam(BR.firstClick, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user chose not to see this page again
        if (mmkv.decodeBool("noTips", false)) {
            val intent = Intent(this, FirstImageActivity::class.java)
            intentValues(intent, arrayOf())
            startActivity(intent)
            finish()
            return
        }
        // The first callback sends VIP users to the image page without finishing this one, and
        // requests the video and goods for everyone else. The second callback requests the same
        // data and shows the privacy dialog.
        ComplianceGuidelinesService().guidellines({
            if (isVip()) {
                val intent = Intent(this@FirstActivity, FirstImageActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                requestFirstVideoRequester.requestFirstVideo()
                requestFirstVideoRequester.requestCommdities()
            }
        }, {
            requestFirstVideoRequester.requestFirstVideo()
            requestFirstVideoRequester.requestCommdities()
            // Agreeing runs VEinit, posts the agreement event and records privacy as set.
            // Declining closes the page.
            PrivacyDialog({
                VEinit()
                EventBus.post(PrivacyAgreedEvent())
                initPrivacy()
                setPrivacy(true)
            }, {
                finish()
            }).show(supportFragmentManager)
        })
        // Observers are registered before requestMyInfo is called, so its result is handled here.
        requestFirstVideoRequester.videoUrlResult.observe(this) { handleFirstVideo(it) }
        requestFirstVideoRequester.commiditiesData.observe(this) { showGoodsList(it) }
        requestFirstVideoRequester.requestUser.observe(this) { saveUserInfo(it) }
        requestFirstVideoRequester.requestMyInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        firstActivityStates.ijkDestory.set(true)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume each set their own flag to true instead of toggling one shared flag,
        // and the bound layout reacts to them.
        firstActivityStates.ijkStop.set(true)
    }

    override fun onResume() {
        super.onResume()
        firstActivityStates.ijkStart.set(true)
    }

    fun showGoodsList(result: RequestResult<*>) {
        if (result.status.success) {
            // A failed request, a null list or an empty list all fall through to hiding both views
            // below.
            val data = (result.data as PageBean<*>).data as ArrayList<HomeTaskState>?
            if (!data.isNullOrEmpty()) {
                goodsList.clear()
                // Keep at most the first five goods
                goodsList.addAll(data.subList(0, if (data.size <= 5) data.size else 5))
                mBinding.noTipsView.visibility = View.VISIBLE
                mBinding.goodsEntryView.visibility = View.VISIBLE
                return
            }
        }
        mBinding.noTipsView.visibility = View.GONE
        mBinding.goodsEntryView.visibility = View.GONE
    }

    fun handleFirstVideo(result: RequestResult<*>) {
        // On failure the user goes to the image page and this screen closes, so no video is shown.
        if (!result.status.success) {
            val intent = Intent(this, FirstImageActivity::class.java)
            intentValues(intent, arrayOf())
            startActivity(intent)
            finish()
            return
        }
        firstActivityStates.videoUrl.set((result.data as FirstVideoState).url)
        // The start flag is raised only after the URL has been stored.
        firstActivityStates.ijkStart.set(true)
    }

    fun saveUserInfo(result: RequestResult<*>) {
        if (!result.status.success) {
            return
        }
        // The whole object is stored, then three of its fields under separate keys. A failed
        // result leaves earlier values in place.
        mmkv.saveUserInfo(result.data as Parcelable)
        mmkv.encode("userInfoLogin", (result.data as UserInfoState).userId)
        mmkv.encode("userPhone", (result.data as UserInfoState).phoneNum)
        mmkv.encode("-1", (result.data as UserInfoState).vipGrade)
    }

    inner class ClickProxy {
        fun go() {
            val intent = Intent(this@FirstActivity, MainActivity::class.java)
            intentValues(intent, arrayOf())
            startActivity(intent)
            finish()
        }

        fun noTips() {
            // The selection is only read in toCut, so toggling alone stores nothing.
            mBinding.noTipsView.isSelected = !mBinding.noTipsView.isSelected
        }

        fun toCut() {
            // "noTips" is saved only when the user continues from here, and onCreate checks it on
            // the next launch.
            if (mBinding.noTipsView.isSelected) {
                mmkv.encode("noTips", true)
            }
            // Logged-in users get "firstJump" saved and move to the video page, and this page
            // closes. Others open login while this page stays on the back stack.
            if (isLogin()) {
                mmkv.encode("firstJump", true)
                val intent = Intent(this@FirstActivity, VideoActivity::class.java)
                intentValues(intent, arrayOf(Pair("homeTask", goodsList.random())))
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this@FirstActivity, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            }
        }
    }

}
