/*
 * Drives the paged dubber list screen. The fetched topic list becomes a tab row with a leading
 * "我的收藏" entry whose id is -1. The id held in classId then decides whether pages come from the
 * collection endpoint or from the per-topic list. Both paths post their pages to submitAll, and
 * analysisData passes each page's data to DubberPlayerManager before the base class processes it.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.PageBean
import com.melrino.koc.helperservice.DubberPlayerManager
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class DubberRequest : BasePageViewModel<DubberListState>() {

    //title
    val title: State<String> = State("配音员列表")



    val topSubmit: State<ArrayList<ClassState>> = State()

    val topNotifyData: State<Boolean> = State(false)

    //配音员列表数据
    val submitAll = MutableResult<RequestResult<PageBean<ArrayList<DubberListState>>>>()


    /**
     * -1 selects the collection tab; any other value is a topic id passed to requestDubberList.
     */
    val classId=  State<Int>(-1)



    val dubberTopList = MutableResult<RequestResult<ArrayList<ClassState>>>()

    /**
     * 查询配音主题
     */
    fun requestDubberTopList() {
        viewModelLaunch {
            DataRepository.instance
                .requestDubberTitle { dubberTopList.postValue(it) }
        }
    }

    /**
     * 设置顶部数据
     */
    fun setTopSubmitListData(arrayList: ArrayList<ClassState>) {
        // With topics [A(id 5), B(id 8)], A is marked used and classId becomes 5, while the
        // collection tab inserted at index 0 stays unselected. With an empty list, classId keeps
        // its value (-1 at first), so the collection loads.
        if (arrayList.isNotEmpty()){
            arrayList[0].use = true
            classId.set(arrayList[0].id)
        }
        // This inserts into the caller's own list, shifting every topic one place to the right.
        arrayList.add(0,ClassState(-1, "我的收藏", false))

        topSubmit.set(arrayList)
        requestDubberListOrCollection()
    }

    /**
     * 查询配音员收藏
     */
    private fun requestDubberCollection(isRefresh: Boolean) {
        viewModelLaunch {
            requestNewData(isRefresh) { page ->
                DataRepository.instance
                    .requestDubberCollectionList(page) {
                        submitAll.postValue(it)
                    }
            }
        }
    }

    /**
     * 查询配音员
     */
    private fun requestDubberList(isRefresh: Boolean) {
        requestNewData(isRefresh) { page ->
            DataRepository.instance
                .requestDubberList(
                    classId.notN,
                    page
                ) {
                    submitAll.postValue(it)
                }
        }
    }

    /**
     * The player manager gets each page's data before the base class handles it.
     */
    override fun analysisData(pageBean: PageBean<ArrayList<DubberListState>>) {
        DubberPlayerManager.changeListData(pageBean.data)
        super.analysisData(pageBean)
    }

    /**
     * 根据classID判断是收藏还是配音员
     */
    fun requestDubberListOrCollection(isRefresh: Boolean = true){
        if (classId.notN == -1){
            requestDubberCollection(isRefresh)
        }else{
            requestDubberList(isRefresh)
        }
    }


}
