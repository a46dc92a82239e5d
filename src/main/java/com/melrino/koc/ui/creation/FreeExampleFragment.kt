// Page 1 of the AI painting screen: the free examples, one of which the user picks to paint.
package com.melrino.koc.ui.creation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.FreeExampleAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.FreeExampleBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.RequestResult

class FreeExampleFragment : BaseFragment() {
    /**
     * The view model is scoped to the host activity, so the selected index written here is shared
     * with the rest of the painting screen rather than kept by this page alone.
     */
    private val mainVM: CreationViewModel by activityViewModels()
    private val adapter by lazy { FreeExampleAdapter(mActivity) }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.free_example_fragment, BR.freeExampleVM, mainVM)

    override fun initViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap updates two places: the view model, which the painting step reads, and the
        // adapter, which draws the highlight.
        adapter.setOnItemClickListener { _, _, position ->
            mainVM.mFreeSelectIndex = position
            adapter.selectIndex = position
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Every result posted to freeExamplesResult goes through handleExampleResult, including
        // the one produced by the request just below.
        mainVM.freeExamplesResult.observe(viewLifecycleOwner) { handleExampleResult(this, it) }
        mainVM.getFreeExamples()
    }

    companion object {
        @JvmStatic
        fun handleExampleResult(fragment: FreeExampleFragment, result: RequestResult<*>) {
            @Suppress("UNCHECKED_CAST")
            val page = result.data as PageBean<ArrayList<FreeExampleBean>>? ?: return
            // A new list clears the selection in both places. The value -1 means no example is
            // picked, so an old position cannot point at a different example in the new list.
            fragment.mainVM.mFreeSelectIndex = -1
            fragment.adapter.selectIndex = -1
            fragment.adapter.submitList(page.data)
        }
    }
}
