/*
 * Displays the category list from SyjCategoryViewModel as a row of tabs on a, linked to pages on
 * b. initView subscribes to the view model's category result before calling getSyjCategory, so the
 * posted result reaches handleCategoryResult. For a successful, non-empty result, that method
 * builds one SyjCategoryData from the list, this activity and a tab adapter, hands its parts to a
 * and b, and then links them with bindMagicIndicator. Any other result only shows a toast.
 */
package com.melrino.koc.ui.activity

import android.util.Log
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.SyjCategoryMagicAdapter
import com.melrino.koc.adapter.SyjCategoryTabAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.SYJCategoryBean
import com.melrino.koc.base.SYJCategoryChildBean
import com.melrino.koc.bind.bindMagicIndicator
import com.melrino.koc.databinding.SyjCategoryActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SyjCategoryActivity : BaseActivity() {

    private val mVM: SyjCategoryViewModel by viewModels()
    /**
     * The cast runs on first read, so it must happen after BaseActivity has set binding, as in
     * initView after super.initView().
     */
    private val mBinding: SyjCategoryActivityBinding by lazy {
        binding as SyjCategoryActivityBinding
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Registers the layout with mVM and a ClickProxy under the numeric binding variable ids.
        return DataBindingConfig(R.layout.syj_category_activity, BR.syjCategoryVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        super.initView()
        val binding = mBinding
        mVM.category.observe(this) {
            handleCategoryResult(binding, it)
        }
        mVM.getSyjCategory()
    }

    private fun handleCategoryResult(binding: SyjCategoryActivityBinding, result: RequestResult<ArrayList<SYJCategoryBean>>) {
        // A null or empty list counts as failure even if the status is successful, so both cases
        // show the toast.
        if (result.status.success && !result.data.isNullOrEmpty()) {
            Log.e("categoryResult", "initView: " + "${result.data}")
            // 在每个一级分类的子分类最前面插入“全部”项
            for (eaData in result.data) {
                // The lists in result.data are changed in place, so the tabs and pages both see
                // the new item. For example, subclassifications [x, y] becomes [item with id 0 and
                // flag true, x, y].
                eaData.subclassifications.add(0, SYJCategoryChildBean(0, "全部", true))
            }

            val data = SyjCategoryData(
                result.data, this, SyjCategoryTabAdapter(result.data).apply {
                    // Tapping a tab moves b to the page at the same index. The second callback
                    // argument is ignored.
                    clickItem = { index, _ ->
                        binding.b.currentItem = index
                    }
                }
            )

            binding.a.let {
                val commonNavigator = CommonNavigator(it.context)
                it.navigator = commonNavigator
                commonNavigator.adapter = data.adapter
            }
            binding.b.apply {
                adapter = SyjCategoryMagicAdapter(data.fragment, data.list)
                // The limit equals the number of categories, so with 5 categories all 5 pages are
                // kept alive.
                offscreenPageLimit = data.list.size
            }
            // Linking happens only after both adapters are set. Page 0 is then selected
            // explicitly.
            bindMagicIndicator(binding.b, binding.a, null)
            binding.b.currentItem = 0
        } else {
            showToast("数据获取失败请重试")
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun applyResultToBinding(activity: SyjCategoryActivity, binding: SyjCategoryActivityBinding, result: RequestResult<ArrayList<SYJCategoryBean>>) =
            activity.handleCategoryResult(binding, result)
    }
}
