// Materials or college courses of one type: one tab per category, each a paged list.
package com.melrino.koc.ui.fragment.material

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.databinding.MaterialFragmentBinding
import com.melrino.koc.reform.showToast

/**
 * Shows one tab per category for a given type, each tab holding a list of its resources.
 */
class MaterialFragment : BaseFragment() {
    private lateinit var mVM: MaterialViewModel
    /**
     * The type from the arguments, passed to the category request and to every child page.
     */
    private var mType = 0

    override fun initViewModel() {
        // A missing argument gives type 0.
        mType = arguments?.getInt("type") ?: 0
        // Fragment scope keeps the categories when the view is recreated.
        mVM = getFragemntScopeViewModel(MaterialViewModel::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.material_fragment, BR.mParentVM, mVM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBinding = binding as MaterialFragmentBinding
        // Every successful reply rebuilds the pager adapter and attaches a new tab mediator; a
        // failure only shows the error.
        mVM.categories.observe(viewLifecycleOwner) { result ->
            if (!result.status.success) {
                mActivity.showToast(result.status.content)
                return@observe
            }
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                // One page for each category in the reply.
                override fun getItemCount() = result.data.size

                // Each page gets its category id and this fragment's type.
                override fun createFragment(position: Int): Fragment = MaterialResourceFragment.newInstance(result.data[position].id, mType)
            }
            // Each tab is titled with its category title.
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position -> tab.text = result.data[position].title }.attach()
        }
        // Requests only when no reply is stored yet, so a recreated view reuses the kept
        // categories.
        if (mVM.categories.value == null) mVM.requestCategories(mType)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = MaterialFragment().apply { arguments = Bundle().apply { putInt("type", type) } }

        @JvmStatic
        fun bindValue(fragment: MaterialFragment, binding: MaterialFragmentBinding, index: Int) {
            // Moves the pager to the given page.
            binding.viewPager.currentItem = index
        }

        @JvmStatic
        fun bindUpdatedValue(fragment: MaterialFragment, binding: MaterialFragmentBinding, index: Int) {
            // Selects the tab at index; an index out of range does nothing.
            binding.tabLayout.getTabAt(index)?.select()
        }
    }
}
