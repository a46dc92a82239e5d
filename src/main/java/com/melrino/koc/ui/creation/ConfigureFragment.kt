/*
 * Collects the creation parameters: a prompt of up to 5000 characters, an aspect ratio, a painting
 * style, an artist and an optional reference image. Each choice is written into
 * mainVM.mTaskRequestBean, and mainVM is shared with the host activity. onViewCreated wires the
 * views and starts observing three LiveData results. configureLoaded then fills the three choice
 * lists, using either the preselection from the example the user came from or built-in defaults. A
 * picked image is uploaded through mainVM, and the returned URL arrives back through
 * uploadUrlLoaded.
 */
package com.melrino.koc.ui.creation

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.PaintingStylesAdapter
import com.melrino.koc.adapter.TxtExampleAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.AIStyleBean
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.CategoryExampleBean
import com.melrino.koc.base.ConfigureBean
import com.melrino.koc.base.FreeExampleBean
import com.melrino.koc.base.getUserId
import com.melrino.koc.databinding.ConfigureFragmentBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.getRandomIndex
import helper.UriPathHelper as UriPathUtil

//创作 - 主参数
class ConfigureFragment : BaseFragment() {
    //唯一viewmodel
    private val mainVM: CreationViewModel by activityViewModels()

    /**
     * Casts the binding held by BaseFragment to this layout's binding type. Any access before the
     * binding exists fails.
     */
    private val mBinding: ConfigureFragmentBinding
        get() = binding as ConfigureFragmentBinding

    //画面比例
    private var mScaleIndex = 0

    /**
     * Each of the three choice lists has an adapter plus an index field recording which position
     * is currently selected, so a click can deselect that item.
     */
    private val scaleAdapter: PaintingStylesAdapter by lazy {
        PaintingStylesAdapter(mActivity, 0)
    }

    //画风
    private var mStyleIndex = 0
    private val styleAdapter: PaintingStylesAdapter by lazy {
        PaintingStylesAdapter(mActivity, 1)
    }

    //艺术家
    private var mArtistIndex = 0
    private val artistAdapter: PaintingStylesAdapter by lazy {
        PaintingStylesAdapter(mActivity, 1)
    }

    private val txtAdapter: TxtExampleAdapter by lazy {
        TxtExampleAdapter(mActivity)
    }

    //示例跳转过来的 带来的示例数据
    private var mParentExample: CategoryExampleBean? = null

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, as the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri -> onImagePicked(uri) }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds mainVM to the layout variable configureVM.
        return DataBindingConfig(R.layout.configure_fragment, BR.configureVM, mainVM)
    }

    override fun initViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ConfigureFragmentBinding = mBinding
        // The watcher rebuilds the character counter and copies the whole text into the request on
        // every change, so setText and clear also update the description.
        binding.b.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.l.text = binding.b.text.toString().length.toString() + "/5000"
                mainVM.mTaskRequestBean.description = binding.b.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Stops the parent from intercepting touches so the text field can scroll its own content.
        binding.b.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    // On release, focusability is restored and the parent may intercept again.
                    // While dragging, the field is made unfocusable so that a scroll does not
                    // focus it.
                    binding.b.isFocusable = true
                    binding.b.isFocusableInTouchMode = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> binding.b.isFocusable = false
            }
            // Returning false lets the EditText still handle the event normally.
            false
        }

        // Tapping an example replaces the prompt, and the text watcher then stores it in the
        // request.
        txtAdapter.setOnItemClickListener { _, bean, _ ->
            binding.b.setText(bean.description)
        }
        binding.h.adapter = txtAdapter
        binding.k.setOnClickListener {
            mainVM.getTxtExamples()
        }

        scaleAdapter.setOnItemClickListener(this::onScaleItemClick)
        binding.f.adapter = scaleAdapter
        styleAdapter.setOnItemClickListener(this::onStyleItemClick)
        binding.g.adapter = styleAdapter
        artistAdapter.setOnItemClickListener(this::onArtistItemClick)
        binding.e.adapter = artistAdapter

        binding.i.setOnClickListener {
            binding.b.text?.clear()
        }
        // Fills in a random example; nothing happens until examples have been loaded.
        binding.j.setOnClickListener { handleConfigureClick(this, binding, it) }
        // 重新显示添加图片选项
        binding.d.setOnClickListener {
            // Asks the layout to show the add-image option again and drops the image from the
            // request.
            mainVM.selectPhoto.set(true)
            mainVM.mTaskRequestBean.uImage = ""
        }
        binding.c.setOnClickListener {
            onSelectPhotoClick()
        }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed.
        mainVM.uploadImgUrl.observe(viewLifecycleOwner) { onUploadUrlLoaded(this, it) }
        mainVM.configureResult.observe(viewLifecycleOwner) { onConfigureLoaded(this, it) }
        mainVM.txtExampleResult.observe(viewLifecycleOwner) { onTxtExamplesLoaded(this, it) }
    }

    private fun uploadUrlLoaded(aliOssUploadBean: String?) {
            // Hides the loading shown in onImagePicked before the null check, so a null URL still
            // ends the loading state.
            hideLoading()
            if (aliOssUploadBean == null) {
                return
            }
            Glide.with(this)
                .load(aliOssUploadBean)
                .into(mBinding.c)

            // Clearing selectPhoto makes the next tap on c take the else branch of
            // onSelectPhotoClick.
            mainVM.selectPhoto.set(false)
        }

    private fun configureLoaded(result: RequestResult<ConfigureBean>?) {
            if (result == null) return
            val configure = result.data ?: return

            //同步mExampleBean 和预览
            mParentExample = (mActivity as CreationActivity).mExampleBean
            val description = mParentExample?.description ?: ""
            // Without an example this sets an empty prompt, and through the watcher an empty
            // description.
            mBinding.b.setText(description)

            // In this branch each list is matched against the example's ids, so at most the
            // matching item is marked selected. If nothing matches, that list's index keeps its
            // previous value and no item is selected.
            if (mParentExample != null) {
                //从示例跳转过来的 默认选中对应Item
                configure.scales.forEachIndexed { index, it ->
                    if (it.id == mParentExample!!.scaleId) {
                        mScaleIndex = index
                        it.select = true
                    } else {
                        it.select = false
                    }
                }
                configure.styles.forEachIndexed { index, it ->
                    if (it.id == mParentExample!!.styleId) {
                        mStyleIndex = index
                        it.select = true
                    } else {
                        it.select = false
                    }
                }
                configure.artists.forEachIndexed { index, it ->
                    if (it.id == mParentExample!!.artistId) {
                        mArtistIndex = index
                        it.select = true
                    } else {
                        it.select = false
                    }
                }
            } else {
                // The default ratio is the entry titled 9:16. If none exists, mScaleIndex keeps
                // its previous value, which is 0 on first load, and only the selection is marked
                // without setting scaleId.
                configure.scales.forEachIndexed { index, it ->
                    if (it.title == "9:16") {
                        mScaleIndex = index
                        mainVM.mTaskRequestBean.scaleId = it.id
                    }
                }
                configure.scales[mScaleIndex].select = true

                // Assumes styles and artists are non-empty; an empty list makes the [0] access
                // throw.
                configure.styles[0].select = true
                mainVM.mTaskRequestBean.styleId = configure.styles[0].id
                configure.artists[0].select = true
                mainVM.mTaskRequestBean.artistId = configure.artists[0].id
            }

            scaleAdapter.submitList(configure.scales)
            styleAdapter.submitList(configure.styles)
            artistAdapter.submitList(configure.artists)
        }

        //自由创作示例检索成功
    private fun txtExamplesLoaded(result: RequestResult<ArrayList<FreeExampleBean>>) {
            // A null data list is passed to submitList as is.
            txtAdapter.submitList(result.data)
        }

    private fun onImagePicked(uri: Uri?) {
        // GetContent delivers null when the user cancels picking.
        uri ?: return
        //先上传至oss
        val path = UriPathUtil.getPath(mActivity, uri)
        // Upload key is wait4rec/<userId>/<current millis>.jpg, so repeated picks get distinct
        // keys.
        val uploadFilePath = "wait4rec/" + mmkv.getUserId() + "/" + System.currentTimeMillis() + ".jpg"
        showLoading("正在上传")
        // The callback given here hides the loading and toasts whatever message it receives. A
        // successful URL reaches the fragment through uploadUrlLoaded instead.
        mainVM.upLoadOss(uploadFilePath, path) {
            hideLoading()
            mActivity.showToast(it)
        }
    }

    //设置选择的图片 或者 显示添加图片选项
    private fun onSelectPhotoClick() {
        // Opens the picker when no URL has been uploaded or when selectPhoto.notN is false.
        // Otherwise it reuses the uploaded URL as the request image and clears selectPhoto.
        if (mainVM.uploadImgUrl.value.isNullOrEmpty() || !(mainVM.selectPhoto.notN)) {
            //跳到SystemUI选择图片
            launcher.launch("image/*")
        } else {
            //点完一次之后 就恢复默认的弹窗图标。方便点击直接打开相册
            mainVM.selectPhoto.set(false)
            mainVM.mTaskRequestBean.uImage = mainVM.uploadImgUrl.value ?: ""
        }
    }

    //从旧列表复制一份，取消 oldIndex 项的选中，选中 pos 项
    private fun getNewDiffList(oldList: List<AIStyleBean>, oldIndex: Int, pos: Int): List<AIStyleBean> {
        // Replacing items with copies instead of mutating them in place lets the list diff see the
        // old and new items as changed.
        val newList = oldList.toMutableList()
        // An oldIndex of -1 skips the deselect step. For example, with oldIndex 2 and pos 0, item
        // 2 becomes an unselected copy and item 0 a selected copy.
        if (oldIndex != -1) {
            val old = oldList[oldIndex].copy()
            old.select = false
            newList.removeAt(oldIndex)
            newList.add(oldIndex, old)
        }
        val new = oldList[pos].copy()
        new.select = true
        newList.removeAt(pos)
        newList.add(pos, new)
        return newList.toMutableList()
    }

    private fun onScaleItemClick(view: View, bean: AIStyleBean, position: Int) {
        // The id is recorded even when the tapped item is already selected. The list is only
        // rebuilt when the selection moves.
        mainVM.mTaskRequestBean.scaleId = bean.id
        if (!bean.select) {
            //之前选中的不是同一项
            val oldList = scaleAdapter.currentList
            val newList = getNewDiffList(oldList, mScaleIndex, position)
            //使用差分
            scaleAdapter.submitList(newList)
            // mScaleIndex must be updated after submitting so the next click deselects the right
            // position; the same holds for the style and artist handlers.
            mScaleIndex = position
        }
    }

    private fun onStyleItemClick(view: View, bean: AIStyleBean, position: Int) {
        mainVM.mTaskRequestBean.styleId = bean.id
        if (!bean.select) {
            //之前选中的不是同一项
            val oldList = styleAdapter.currentList
            val newList = getNewDiffList(oldList, mStyleIndex, position)

            //使用差分
            styleAdapter.submitList(newList)
            mStyleIndex = position
        }
    }

    private fun onArtistItemClick(view: View, bean: AIStyleBean, position: Int) {
        mainVM.mTaskRequestBean.artistId = bean.id
        if (!bean.select) {
            //之前选中的不是同一项
            val oldList = artistAdapter.currentList
            val newList = getNewDiffList(oldList, mArtistIndex, position)

            //使用差分
            artistAdapter.submitList(newList)
            mArtistIndex = position
        }
    }

    /**
     * Static entry points that forward to the private members, with unchecked casts of the result
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun onSelectPhotoClick(fragment: ConfigureFragment, view: View) = fragment.onSelectPhotoClick()

        @JvmStatic
        fun onUploadUrlLoaded(fragment: ConfigureFragment, url: String?) = fragment.uploadUrlLoaded(url)

        @JvmStatic
        fun onConfigureLoaded(fragment: ConfigureFragment, result: RequestResult<*>?) =
            fragment.configureLoaded(result as RequestResult<ConfigureBean>?)

        @JvmStatic
        fun onTxtExamplesLoaded(fragment: ConfigureFragment, result: RequestResult<*>) =
            fragment.txtExamplesLoaded(result as RequestResult<ArrayList<FreeExampleBean>>)

        @JvmStatic
        fun onContentPicked(fragment: ConfigureFragment, uri: Uri?) = fragment.onImagePicked(uri)

        @JvmStatic
        fun onUploadButtonClick(fragment: ConfigureFragment, view: View) {
            // Same effect as the click listener on d.
            fragment.mainVM.selectPhoto.set(true)
            fragment.mainVM.mTaskRequestBean.uImage = ""
        }

        @JvmStatic
        fun handleConfigureClick(fragment: ConfigureFragment, binding: ConfigureFragmentBinding, view: View?) {
            if (fragment.txtAdapter.itemCount > 0) {
                // Picks an index through getRandomIndex within the current example count.
                binding.b.setText(fragment.txtAdapter.currentList[getRandomIndex(binding, fragment.txtAdapter.itemCount)].description)
            }
        }
    }
}
