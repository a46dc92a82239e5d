/*
 * Holds the home screen's view state and three network results. That state is a status-bar top
 * height, tab lists from Constants, and pager and tab indices. Each request method starts a
 * repository call inside viewModelLaunch and wraps the matching result holder in a poster, so
 * observers of that holder get the response and nothing is returned. The three requests share no
 * state and can run in any order or repeat.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.app.Constants
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.base.RechargeMoneyRanking
import com.melrino.koc.reform.getStatusBarHeight
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class HomeRequest:BaseViewModel() {
    /**
     * Read once when the view model is built, so the height does not change later.
     */
    val topHeight = State(getStatusBarHeight())
    val viewpagerIndex=MutableLiveData(0)
    val storeTabs = Constants.storeList
    val collegeTabs = Constants.collegeList
    /**
     * The tab indices start at 3 and 4, while every pager index starts at 0.
     */
    val storeIndex = MutableLiveData(3)
    val collegeIndex = MutableLiveData(4)
    val vpStoreIndex = MutableLiveData(0)
    val vpCollegeIndex = MutableLiveData(0)
    val vpStoreCurrentIndex=MutableLiveData(0)
    val vpCollegeCurrentIndex=MutableLiveData(0)
    val homeFragmentData = MutableResult<HomeFragmentData>()
    val classifition = MutableResult<RequestResult<ArrayList<ClassState>>>()
    val delivery = MutableResult<RequestResult<ArrayList<DeliveryMoneyRanking>>>()
    val recharges = MutableResult<RequestResult<ArrayList<RechargeMoneyRanking>>>()


    fun requestClassifition(){
        viewModelLaunch{
            // The response reaches observers of classifition through the poster, not through a
            // return value.
            DataRepository.instance.requestHomeClassifications(true, RequestResultPoster(classifition,1))
        }
    }
    fun requestDeliveryRanking(){
        viewModelLaunch{
            DataRepository.instance.requestDistriDeliverNumber( RequestResultPoster(delivery,3))
        }
    }
    fun requestRechargesRanking(){
        viewModelLaunch{
            // Unlike the other two requests, this one wraps its holder in PosterD instead of
            // PosterC.
            DataRepository.instance.requestDistriRechargesNumber( RequestResultPoster(recharges,9))
        }
    }

}
