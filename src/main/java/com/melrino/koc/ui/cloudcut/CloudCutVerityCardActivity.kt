/*
 * Shows the user's verification cards in a list and reloads them when b asks for a refresh.
 * initView wires the adapter and refresh callback, attaches the observer, then asks
 * CloudCutVerityCardViewModel for the list. Results come back through cardsResult, and
 * onCardsResult ends the refresh and submits the cards to the adapter. Both ClickProxy actions
 * just close the screen.
 */
package com.melrino.koc.ui.cloudcut

import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutCardListAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.DouYinInfoBean
import com.melrino.koc.databinding.CloudCutVerityCardActivityBinding
import com.melrino.koc.request.RequestResult

class CloudCutVerityCardActivity : BaseActivity() {
    private val mVM: CloudCutVerityCardViewModel by viewModels()
    private val mBinding by lazy { binding as CloudCutVerityCardActivityBinding }
    private val mAdapter by lazy { CloudCutCardListAdapter(this) }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.cloud_cut_verity_card_activity, BR.cloudCutVerityCardVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())

    override fun initView() {
        super.initView()
        binding()
        observResult()
        mVM.getMyCardList()
    }

    private fun binding() {
        mAdapter.setOnItemClidListener { view, itemView, bean, position ->

        }
        mBinding.a.adapter = mAdapter
        mBinding.b.setOnNeedRefresh { mVM.getMyCardList() }
    }

    private fun observResult() {
        mVM.cardsResult.observe(this, CloudCutAccountObserverDispatcher(this, 3))
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toSubmitTask() {
            finish()
        }
    }

    companion object {
        // Stops the refresh and shows the loaded cards on success.
        @JvmStatic
        fun onCardsResult(activity: CloudCutVerityCardActivity, a: RequestResult<*>) {
            // finishRefresh runs on every result, failures included, so the refresh never stays
            // pending. On failure the previously shown list is left as is.
            activity.mBinding.b.finishRefresh()
            if (a.status.success && a.data != null) {
                // The cast is unchecked and relies on cardsResult carrying an ArrayList of
                // DouYinInfoBean in the view model.
                activity.mAdapter.submitList(a.data as List<DouYinInfoBean>?)
            }
        }
    }
}
