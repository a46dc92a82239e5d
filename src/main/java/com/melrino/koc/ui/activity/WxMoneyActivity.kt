// WeChat withdrawal: the withdrawable money, a choice of amounts and the withdrawal request.
package com.melrino.koc.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.WxMoneySelectAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.WxMoneySelectState
import com.melrino.koc.base.WxSubmitMoneyState
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

class WxMoneyActivity : BaseActivity() {
    private val states: WxMoneyStates by viewModels()
    private val request: WxMoneyRequest by viewModels()
    private val adapter by lazy { WxMoneySelectAdapter(this) }
    /**
     * Marks only the clicked amount as selected by copying every item with select set to whether
     * its id matches. For example, ids [1, 2, 3] with 2 clicked give selections [false, true,
     * false].
     */
    private val selectMoney: (View, WxMoneySelectState, Int) -> Unit = { _, bean, _ ->
        states.submit.set(states.submit.notN.mapTo(ArrayList()) { it.copy(select = it.id == bean.id) })
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_wx_money, BR.wxMoneyViewModel, states)
        .addBindinParam(BR.wxMoneyClick, ClickProxy())
        .addBindinParam(BR.wxMoneySelectAdapter, adapter)

    override fun initView() {
        // Adapter clicks go through onMoneyItemClick to selectMoney.
        adapter.setOnItemClickListener { view, bean, position -> onMoneyItemClick(selectMoney, view, bean, position) }
        request.overview.observe(this) { handleResult(this, it) }
        request.wxMoneySelect.observe(this) { handleRequestResult(this, it) }
        request.wxSubmitMoney.observe(this) { onWithdrawResult(this, it) }
        // The withdrawable money and the amount choices are requested separately and fill their
        // own states.
        request.getOverview()
        request.getWxMoneySelect()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun submit() {
            // Submits the first selected amount's id; with nothing selected only a toast is shown.
            val bean = states.submit.get()?.firstOrNull { it.select }
            if (bean == null) showToast("请选择提现金额") else request.getWxSubmit(bean.id)
        }

        fun details() = startActivity<MoneyDetailsActivity>()

        fun record() = startActivity<WithdrawalRecordActivity>()
    }

    companion object {
        @JvmStatic
        fun handleResult(activity: WxMoneyActivity, result: RequestResult<AccountOverall>?) {
            // A null result or a failed one shows the status message, or an empty string when
            // there is none.
            if (result?.status?.success == true) activity.states.configUserMoney(result.data) else activity.showToast(result?.status?.content ?: "")
        }

        @JvmStatic
        fun handleRequestResult(activity: WxMoneyActivity, result: RequestResult<ArrayList<WxMoneySelectState>>?) {
            // A successful load replaces the whole choice list, so any earlier selection is
            // replaced by the server's values.
            if (result?.status?.success == true) activity.states.submit.set(result.data) else activity.showToast(result?.status?.content ?: "")
        }

        @JvmStatic
        fun onWithdrawResult(activity: WxMoneyActivity, result: RequestResult<WxSubmitMoneyState>?) {
            if (result?.status?.success != true) return activity.showToast(result?.status?.content ?: "")
            activity.showToast("提现申请已提交")
            // After a successful withdrawal request the overview is fetched again, so the
            // withdrawable money updates.
            activity.request.getOverview()
        }

        @JvmStatic
        fun onMoneyItemClick(function: Function3<View, WxMoneySelectState, Int, Unit>, view: View, bean: WxMoneySelectState, position: Int) =
            function(view, bean, position)
    }
}
