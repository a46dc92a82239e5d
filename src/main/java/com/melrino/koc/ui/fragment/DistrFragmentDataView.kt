/*
 * Shows one of three distribution rankings, chosen by the integer passed to getInstance. That
 * index travels through the fragment arguments into rankingStyle and the view model's id. On each
 * resume, after a short delay, the matching private method subscribes to that ranking's result and
 * then asks the view model to fetch it. A successful result is converted through DistrDataStates
 * and posted to submit, which the bound layout and adapter consume.
 */
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.DistriViewDataAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.base.FriendsNumberRanking
import com.melrino.koc.base.RechargeMoneyRanking
import com.melrino.koc.request.RequestResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 分销页面加载后,默认刷新页面的设置
 */
class DistrFragmentDataView : BaseFragment() {
    private val distrFragmentDataRequest: DistrFragmentDataRequest by viewModels()
    private var rankingStyle: Int = 0 //默认情况下,请求的样式是 '带货佣金排行'

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_distr_data, BR.distrFragmentDataRequest,distrFragmentDataRequest)
            .addBindinParam(BR.distriViewDataAdapter,DistriViewDataAdapter(requireContext()) )
    }

    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, rankingStyle stays 0, so the delivery ranking is loaded.
        arguments?.let {
            this.rankingStyle = it.getInt("Id")
            // postValue hands the value to the main thread later, so id is not yet updated when
            // onCreate returns.
            distrFragmentDataRequest.id.postValue(it.getInt("Id"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed during the 200 ms wait.
            delay(200)
            when(rankingStyle){
                0 -> {//加载的界面是 '带货佣金排行'
                    requestDelivery()
                }
                1 -> {//加载的界面是 '邀请佣金排行'
                    requestRecharges()
                }
                2 -> {//加载的界面是 '邀请人排行'
                    requestFriends()
                }
                else -> {
                    // Any index outside 0 to 2 ends the coroutine with this exception.
                    throw IllegalArgumentException("目前仅有三个界面,'带货佣金排行','邀请佣金排行','邀请人排行'")
                }
            }
        }
    }

    private fun requestDelivery(){
        // The observer is attached before the request starts so that the posted result is caught;
        // failed results are ignored and leave submit unchanged.
        distrFragmentDataRequest.delivery.observe(viewLifecycleOwner) {
            onDistrResult(this, it)
        }
        distrFragmentDataRequest.requestDeliveryRanking()
    }
    private fun requestFriends(){
        distrFragmentDataRequest.friends.observe(viewLifecycleOwner) {
            if (it.status.success){
                distrFragmentDataRequest.submit.postValue(DistrDataStates.friendsChange(it.data))
            }
        }
        distrFragmentDataRequest.requestFriendsRanking()
    }
    private fun requestRecharges(){
        distrFragmentDataRequest.recharges.observe(viewLifecycleOwner) {
            onDistrUpdateResult(this, it)
        }
        distrFragmentDataRequest.requestRechargesRanking()
    }

    companion object{
        @JvmStatic
        fun onDistrResult(fragment: DistrFragmentDataView, result: RequestResult<ArrayList<DeliveryMoneyRanking>>) {
            if (result.status.success) fragment.distrFragmentDataRequest.submit.postValue(DistrDataStates.deliveryChange(result.data))
        }

        @JvmStatic
        fun onDistrUpdateResult(fragment: DistrFragmentDataView, result: RequestResult<ArrayList<RechargeMoneyRanking>>) {
            if (result.status.success) fragment.distrFragmentDataRequest.submit.postValue(DistrDataStates.RechargesChange(result.data))
        }

        @JvmStatic
        fun onDistrDataResult(fragment: DistrFragmentDataView, result: RequestResult<ArrayList<FriendsNumberRanking>>) {
            if (result.status.success) fragment.distrFragmentDataRequest.submit.postValue(DistrDataStates.friendsChange(result.data))
        }


        @JvmStatic
        fun getInstance(id: Int): DistrFragmentDataView {
            val fragment = DistrFragmentDataView()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putInt("Id",id)
            fragment.arguments = args
            return fragment
        }
    }
}
