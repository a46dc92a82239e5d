/*
 * Serves both the material and the course screens. requestCommdities runs a paged request through
 * the repository and posts each response to commiditiesData, which the fragment observes. The type
 * field is set by the fragment and decides the request's last argument.
 */
package com.melrino.koc.ui.fragment.material

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.MaterialCollegeCourseBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

// 素材资料 和 优质课程通用 viewModel
class MaterialResourceViewModel : BasePageViewModel<MaterialCollegeCourseBean>() {
    // 区分是素材还是课程
    var type = MutableLiveData(0)
    /**
     * This is written with postValue from the repository callback, so delivery to observers is
     * posted rather than immediate.
     */
    val commiditiesData: MutableResult<RequestResult<PageBean<ArrayList<MaterialCollegeCourseBean>>>> = MutableResult()


    /**
     * @param categoryId   分类id
     * @param isRefresh   是否刷新，默认true
     */
    fun requestCommdities(categoryId: Int, isRefresh: Boolean = true) {
        viewModelLaunch({
            // requestNewData receives isRefresh and supplies the value forwarded as the
            // repository's second argument. type.value is read when this block runs, and with the
            // initial 0 it sends 1.
            requestNewData(isRefresh) {
                // 类型为 702 时传 0，否则传 1
                DataRepository.instance.getMaterialOrCollegeCourses(categoryId, it , if (type.value != 702) 1 else 0) { result ->
                    commiditiesData.postValue(result)
                }
            }
        })
    }
}
