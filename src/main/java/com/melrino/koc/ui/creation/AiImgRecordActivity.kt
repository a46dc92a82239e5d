/*
 * Hosts two pages of AI image task records in a ViewPager2 and restyles two header labels to show
 * which page is current. Every page selection, by swipe or through ClickProxy, runs
 * changeVideoType, which moves the pager and restyles both labels.
 */
package com.melrino.koc.ui.creation

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.databinding.AiImgRecordActivityBinding

class AiImgRecordActivity : BaseActivity() {

    private val mBinding by lazy { binding as AiImgRecordActivityBinding }

    private val mVM: AiImgRecordViewModel by viewModels()

    /**
     * A pager position is an index into this list; createFragment returns these stored instances
     * instead of building new ones.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * 此处为Databinding 绑定 viewmodel 、以及其他参数，最后return回父类做统一处理
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ai_img_record_activity, BR.aiImgRecordVM, mVM)
            .addBindinParam(BR.aiImgClick, ClickProxy())
    }

    /**
     * 设置页面View 如需要设置text等操作
     */
    override fun initView() {
        // The order fixes the mapping: page 0 shows record type 2 and page 1 shows record type 1.
        fragmentList.add(AiImgRecordFragment.newInstance(2))
        fragmentList.add(AiImgRecordFragment.newInstance(1))

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@AiImgRecordActivity){
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Keeps the label styling in step with swipes as well as with clicks.
                ClickProxy().changeVideoType(position)
            }
        })
    }

    /**
     * Passed into the layout binding as aiImgClick.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * type is a page index. For 0, the link label gets the selected style (#FF657292, 16sp,
         * arrow below) and the local label the unselected one (#ffb4bbcb, 15sp, no arrow); for 1
         * the two are swapped. Direction 4 hides the arrow because setDrawableIcon places a
         * drawable only for 0 to 3.
         */
        fun changeVideoType(type: Int) {
            mBinding.viewPager.setCurrentItem(type, true)
            mBinding.tvVideoLink.setTextColor(Color.parseColor(if (type == 0) "#FF657292" else "#ffb4bbcb"))
            mBinding.tvVideoLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (type == 0) 16 else 15).toFloat())
            mBinding.tvVideoLink.setDrawableIcon(R.drawable.arrow_horizontal, if (type == 0) 3 else 4)
            mBinding.tvVideoLocal.setTextColor(Color.parseColor(if (type == 1) "#FF657292" else "#ffb4bbcb"))
            mBinding.tvVideoLocal.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (type == 1) 16 else 15).toFloat())
            mBinding.tvVideoLocal.setDrawableIcon(R.drawable.arrow_horizontal, if (type == 1) 3 else 4)
        }
    }

    /**
     * 设置TextView的展示图片
     * @param drawableId 图片资源ID
     * @param direction 图片展示方向 0左边，1上边，2右边，3下边，其他值不展示图片
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun TextView.setDrawableIcon(drawableId: Int, direction: Int) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // minimum size; without this the icon would have empty bounds.
        val drawable = resources.getDrawable(drawableId, null)
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        setCompoundDrawables(
            if (direction == 0) drawable else null,
            if (direction == 1) drawable else null,
            if (direction == 2) drawable else null,
            if (direction == 3) drawable else null
        )
    }
}
