// Base of the app's screens: binds the screen's layout from its DataBindingConfig and offers the shared helpers.
package com.melrino.koc.base

import analytics.sdk.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.util.forEach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrino.koc.R
import com.melrino.koc.app.App
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.ui.activity.ConsultActivity
import com.tencent.mmkv.MMKV
import java.io.Serializable

/**
 * Base screen of the app. onCreate runs a fixed order: initViewModel, getDataBindingConfig,
 * inflating the layout, setting the view model and extra variables, adding the floating button,
 * then initView. Subclasses should create their view models in initViewModel so the config can
 * refer to them. The login, VIP and rank checks decode the stored UserInfoState from the default
 * MMKV on every call.
 */
abstract class BaseActivity : PermissionBaseActivity() {
    /**
     * Set once in onCreate after inflation. It is null before that, and only this class can assign
     * it.
     */
    var binding: ViewDataBinding? = null
        private set
    /**
     * This is a getter, so every access calls MMKV.defaultMMKV() again.
     */
    val mmkv: MMKV get() = MMKV.defaultMMKV()
    private var loadingDialog: AlertDialog? = null

    /**
     * Called after initViewModel; it supplies the layout, the view-model variable and the extra
     * variables.
     */
    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initViewModel() {}

    open fun initView() {}

    open fun isShowFloatingView(): Boolean = true

    /**
     * Default action of the floating button. Subclasses can override it.
     */
    open fun setFloatingViewClick() {
        startActivity(Intent(this, ConsultActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getDataBindingConfig so that the view models it creates can go into the
        // config.
        initViewModel()
        val config = getDataBindingConfig()
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, config.layout)
        // The lifecycle owner lets LiveData used in binding expressions update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.setVariable(config.vmVariableId, config.stateViewModel)
        // Each extra variable is set by its id after the view model.
        config.bindingParams.forEach { id, value -> dataBinding.setVariable(id, value) }
        binding = dataBinding
        // Comes after setContentView because the button is added to android.R.id.content on top of
        // the inflated layout.
        if (isShowFloatingView()) addFloatingView()
        initView()
    }

    private fun addFloatingView() {
        val view = TextView(this).apply {
            id = R.id.floating_view
            setText(R.string.floating_view)
            setBackgroundResource(R.drawable.floating_view_bg)
            setTextColor(getColor(R.color.white))
            gravity = Gravity.CENTER
            setOnClickListener { setFloatingViewClick() }
        }
        // Converts 56 dp to pixels; at density 3.0 that is 168 px.
        val size = (56 * resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.BOTTOM)
        // The right margin is a third of the size and the bottom margin twice the size. At 168 px
        // that gives 56 px from the right and 336 px from the bottom.
        params.setMargins(0, 0, size / 3, size * 2)
        findViewById<FrameLayout>(android.R.id.content).addView(view, params)
    }

    /**
     * Uses null as the default, so a missing user reads as null.
     */
    private fun storedUser(): UserInfoState? = mmkv.decodeObject(UserInfoState::class.java, null)

    fun isLogin(): Boolean = storedUser() != null

    /**
     * No stored user, or a vipGrade of 0 or less, gives false.
     */
    fun isVip(): Boolean = (storedUser()?.vipGrade ?: 0) > 0

    /**
     * Any non-zero rank counts, negative values included. No stored user gives false.
     */
    fun isRank(): Boolean = (storedUser()?.rank ?: 0) != 0

    fun initPrivacy() {
        Analytics.enabled = true
    }

    fun setPrivacy(agreed: Boolean) {
        // Stores the choice under PRIVACY_KEY. Turning analytics on is done separately by
        // initPrivacy.
        mmkv.encode(PRIVACY_KEY, agreed)
    }

    /**
     * With the default empty array, nothing is added to the intent.
     */
    fun intentValues(intent: Intent, params: Array<out Pair<String, Any?>> = emptyArray()) = putExtras(intent, params)

    /**
     * The reified type lets callers write startActivity<Target>("key" to value). The public
     * intentValues is used because a public inline function may call only public members.
     */
    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any?>) {
        val intent = Intent(this, T::class.java)
        intentValues(intent, params)
        startActivity(intent)
    }

    /**
     * App is the ViewModelStoreOwner, so the model lives in the application's store and is shared
     * by every screen. NewInstanceFactory needs a no-argument constructor.
     */
    fun <T : ViewModel> getApplicatiionScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(application as App, ViewModelProvider.NewInstanceFactory()).get(modelClass)

    /**
     * Scoped to this activity and kept across configuration changes.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(this).get(modelClass)

    /**
     * Dismisses any dialog already shown so that only one is tracked. By default the dialog cannot
     * be closed with the back button.
     */
    fun showLoading(msg: String, cancelable: Boolean = false) {
        loadingDialog?.dismiss()
        loadingDialog = AlertDialog.Builder(this).setMessage(msg).setCancelable(cancelable).show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Observes with this activity as owner, so updates arrive only while it is started, and the
     * observer is removed on destroy.
     */
    fun <T> LiveData<T>.observe(block: (T) -> Unit) = observe(this@BaseActivity) { block(it) }

    companion object {
        const val PRIVACY_KEY = "privacyAgreed"

        /**
         * Picks a typed putExtra from each value's runtime type. Int, Long, Float, Double, Boolean
         * and String are checked before Parcelable and Serializable, since boxed numbers and
         * String are Serializable too. Null values and all other types are skipped without any
         * error.
         */
        fun putExtras(intent: Intent, params: Array<out Pair<String, Any?>>) {
            for ((key, value) in params) {
                when (value) {
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is String -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                }
            }
        }
    }
}
