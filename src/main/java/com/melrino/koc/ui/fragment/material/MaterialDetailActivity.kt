// Details of a material or college course: title, description, pictures and catalogue; members get its net-disk page.
package com.melrino.koc.ui.fragment.material

import android.content.Intent
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.MaterialDetailPicAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.MaterialCollegeCourseBean
import com.melrino.koc.databinding.MaterialDetailsActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

/**
 * Shows one material or course: it starts from the bean passed in and replaces it with the fetched
 * details.
 */
class MaterialDetailActivity : BaseActivity() {
    private val mVM: MaterialDetailsViewModel by viewModels()

    /**
     * Binds the view model, the picture adapter and the click handlers to the layout.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.material_details_activity, BR.materialDetailsVM, mVM)
        .addBindinParam(BR.picAdapter, MaterialDetailPicAdapter(this))
        .addBindinParam(BR.bindClick, ClickProxy())

    override fun initView() {
        // Without a materialDetails extra it returns at once, so no observer is added and no
        // request is made.
        mVM.details.set(intent.getSerializableExtra("materialDetails") as MaterialCollegeCourseBean? ?: return)
        // Registered before the request, so the reply is not missed.
        mVM.result.observe(this) { handleDetailResult(this, it) }
        // Must follow the set above, because the request reads the id from details.
        mVM.requestDetails()
    }

    companion object {
        @JvmStatic
        fun handleDetailResult(activity: MaterialDetailActivity, result: RequestResult<MaterialCollegeCourseBean>) =
            if (result.status.success) activity.mVM.details.set(result.data) else activity.showToast(result.status.content)

        @JvmStatic
        fun bindDetailResult(binding: MaterialDetailsActivityBinding, activity: MaterialDetailActivity, result: RequestResult<MaterialCollegeCourseBean>) =
            handleDetailResult(activity, result)
    }

    inner class ClickProxy {
        fun back() = finish()

        fun getMaterial() {
            // Non-members only get a toast explaining that membership is needed.
            if (!isVip()) {
                showToast("您还不是会员，开通会员即可获取资料")
                return
            }
            val intent = Intent(this@MaterialDetailActivity, PaymentFinishActivity::class.java)
            // Passes the current details, which are the fetched ones if the reply has arrived,
            // under the same extra key.
            intentValues(intent, arrayOf("materialDetails" to mVM.details.notN))
            startActivity(intent)
        }
    }

}
