// Base of the app's fragments: binds the fragment's layout from its DataBindingConfig and offers the shared helpers.
package com.melrino.koc.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.forEach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrino.koc.app.DataBindingConfig
import com.tencent.mmkv.MMKV

/**
 * Subclasses supply the layout config and create their view models. initViewModel runs in
 * onCreate, before onCreateView calls getDataBindingConfig, so the config can hand out view models
 * made there.
 */
abstract class BaseFragment : Fragment() {
    var binding: ViewDataBinding? = null
        private set
    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException, and a host
     * that is not an AppCompatActivity makes the cast throw ClassCastException.
     */
    lateinit var mActivity: AppCompatActivity
        private set
    val mmkv: MMKV get() = MMKV.defaultMMKV()

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = getDataBindingConfig()
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, config.layout, container, false)
        // The view lifecycle owner makes bound LiveData stop updating when the view is destroyed,
        // even while the fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setVariable(config.vmVariableId, config.stateViewModel)
        // Extra variables are set after the view model, so one that shares vmVariableId would
        // replace it.
        config.bindingParams.forEach { id, value -> dataBinding.setVariable(id, value) }
        binding = dataBinding
        return dataBinding.root
    }

    /**
     * Signed in means a stored UserInfoState decodes to non-null under the user key.
     */
    fun isLogin(): Boolean = mmkv.decodeObject(UserInfoState::class.java, null) != null

    fun intentValues(intent: Intent, params: Array<out Pair<String, Any?>> = emptyArray()) = BaseActivity.putExtras(intent, params)

    /**
     * T is reified so its class is known at runtime. The Intent goes to Fragment.startActivity,
     * and requireContext throws if the fragment is not attached.
     */
    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any?>) {
        val intent = Intent(requireContext(), T::class.java)
        intentValues(intent, params)
        startActivity(intent)
    }

    fun <T : ViewModel> getFragemntScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(this).get(modelClass)

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance per class.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(requireActivity()).get(modelClass)

    /**
     * Does nothing when the host is not a BaseActivity, and hideLoading below behaves the same.
     */
    fun showLoading(msg: String) {
        (mActivity as? BaseActivity)?.showLoading(msg)
    }

    fun hideLoading() {
        (mActivity as? BaseActivity)?.hideLoading()
    }
}
