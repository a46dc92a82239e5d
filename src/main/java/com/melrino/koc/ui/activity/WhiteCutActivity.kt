/*
 * Builds a tabbed screen whose tab list depends on the install channel, and links it to an
 * indicator and a ViewPager2 through MagicIndicatorBindAdapter. The view model's viewpagerIndex
 * keeps the two in step: a tab tap posts its position, and the observer moves the pager to that
 * position.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.HomeFragmentTabAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.ClassState
import com.melrino.koc.bind.MagicIndicatorBindAdapter
import com.melrino.koc.databinding.WhiteCutActivityBinding
import com.melrino.koc.utils.showTaskStudyDialog

class WhiteCutActivity:BaseActivity() {
    private val mVM:WhiteCutViewModel by viewModels()
    inner class ClickProxy {
        fun back (){
            finish()
        }
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.white_cut_activity,BR.whiteCutVM,mVM)
            .addBindinParam(BR.whiteCutClick,ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each channel check removes one tab, and any other channel keeps both. One channel value
        // cannot equal both checked strings, so the list always keeps at least one tab.
        val list = ArrayList<ClassState>().apply {
            if(com.melrino.koc.reform.getChannel(this@WhiteCutActivity) != "kuaishou"){
                add(ClassState(Constants.CATEGORY_DOUYIN,"抖音专区", false))
            }
            if(!com.melrino.koc.reform.getChannel(this@WhiteCutActivity).contentEquals("toutiao")){
                add(ClassState(Constants.CATEGORY_KUAISHOU,"快手专区", false))
            }
        }
        // init adapter
        val viewBinding = binding as WhiteCutActivityBinding
        val data = HomeFragmentTabAdapter(list).apply {
            setClickItem { position, data ->
                mVM.viewpagerIndex.postValue(position)
            }
        }.run {
            WhiteCutData(list,this@WhiteCutActivity,this)
        }
        MagicIndicatorBindAdapter.childViewPager2AdapterFun(
            viewBinding.magicWhiteCut, data, viewBinding.viewPagerWhiteCut
        )

        // viewpagerIndex starts at 0, so the first value received selects the first tab. A null
        // value also falls back to 0.
        mVM.viewpagerIndex.observe(this, Observer<Int>{
            onIndexChanged(this, it)
        })


        if(isVip()){
            // Only members see the task dialog, and an intent without this extra counts as true.
            // The dialog's callback opens MainActivity with type "taskStudy" and closes this
            // screen.
            if(intent.getBooleanExtra("taskStudy",true)){
                showTaskStudyDialog(this){
                    startActivity(Intent(this, MainActivity::class.java).putExtra("type", "taskStudy"))
                    finish()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onIndexChanged(activity: WhiteCutActivity, it: Int?) {
            (activity.binding as WhiteCutActivityBinding).viewPagerWhiteCut.setCurrentItem(it ?: 0)
        }
    }
}
