/*
 * Builds and shows the app's modal dialogs. Each show function creates an AlertDialog, inflates a
 * data-binding layout, wires its buttons, shows the dialog and only then resizes its window, and
 * returns the dialog so the caller can dismiss it later. Button handlers do one of three things:
 * dismiss the dialog themselves, call a callback lambda or an OnMyDialogListener, or open another
 * activity. Some listener paths leave closing to the caller. starBreathingAnim pulses a
 * call-to-action view while that view is attached to a window. The short functions at the end
 * repeat single button actions from these dialogs as standalone calls that take the activity, the
 * listener or a Ref holding the dialog.
 */
package com.melrino.koc.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.melrino.koc.R
import com.melrino.koc.base.PeascodOfficeInfoBean
import com.melrino.koc.databinding.DialogCdkBinding
import com.melrino.koc.databinding.DialogPeascodOfficialBinding
import com.melrino.koc.databinding.DialogRegistrationTaskStateBinding
import com.melrino.koc.databinding.DialogShortVideoTipsBinding
import com.melrino.koc.databinding.DialogTaskStudyBinding
import com.melrino.koc.databinding.DialogTaskVideoHintBinding
import com.melrino.koc.databinding.DialogTaskVideoLinkInputBinding
import com.melrino.koc.databinding.DialogVipTimesBinding
import com.melrino.koc.databinding.ShowPeascodHelpDialogBinding
import com.melrino.koc.databinding.ShowRecommendDialogBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.ui.activity.ConsultActivity

import app.report.CommonUtils

import java.util.regex.Pattern

import me.jessyan.autosize.utils.ScreenUtils

/**
 * Shows a centered, cancelable help dialog that closes by its close button, the back key or an
 * outside touch. The window is 79% of the screen width: on a 1080 px wide screen, (1080 *
 * 0.79).toInt() gives 853 px. Its decor view gets a 36 dp bottom padding, where most other dialogs
 * here use 0.
 */
fun showPeascodHelpDialog(activity: Activity): AlertDialog { with(activity) {
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<ShowPeascodHelpDialogBinding>(
        LayoutInflater.from(this), R.layout.show_peascod_help_dialog, null, false
    )
    dialogBinding?.apply {
        // The handler captures alertDialog, which is created before the layout is inflated, so any
        // button handler can dismiss it.
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(true)
    alertDialog.show()
    // The window is sized after show(). Its attributes are read, changed and assigned back to the
    // window so the new gravity and width take effect. The !! throws if the dialog has no window.
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        CommonUtils.dpToPx(this, 36f)
    )
    // A transparent decor background leaves only the inflated layout's own background visible, not
    // the window's default frame.
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a cancelable dialog with a QR image and a link button, both filled from the given bean.
 */
fun Activity.showPeascodOfficialDialog(
    bean: PeascodOfficeInfoBean
): AlertDialog {
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogPeascodOfficialBinding>(
        LayoutInflater.from(this), R.layout.dialog_peascod_official, null, false
    )
    dialogBinding?.apply {
        // Glide loads the image from bean.wxQRCode asynchronously, so the dialog can appear before
        // the image does. centerCrop fills the view and trims any overflow.
        Glide.with(ivQrCode.context)
            .load(bean.wxQRCode)
            .centerCrop()
            .into(ivQrCode)
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
        btnOpenLink.setOnClickListener {
            // If no app can handle the parsed URI, or parsing or starting fails, the exception is
            // only printed and the user sees nothing.
            try {
                val uri: Uri = Uri.parse(bean.wxUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try/catch, so the dialog closes whether or not the link opened.
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(true)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}

/**
 * Shows a cancelable promotion dialog at 84% of the screen width; on a 1080 px screen, (1080 *
 * 0.84).toInt() is 907 px. An analytics event is sent as soon as the dialog is built, before any
 * user action.
 */
fun showRecommendDialog(activity: Activity, listener: OnMyDialogListener?): AlertDialog { with(activity) showRecommendDialog@{
    sendTalkingDataEvent(this, "Homepage_Spring_Layer")
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<ShowRecommendDialogBinding>(
        LayoutInflater.from(this), R.layout.show_recommend_dialog, null, false
    )
    dialogBinding?.apply {
        // btnContact and tvDialogConfirm behave the same way: each sends the same event, opens
        // ConsultActivity and then dismisses the dialog.
        btnContact.setOnClickListener {
            sendTalkingDataEvent(dialogBinding, "添加客服弹层按钮点击")
            val intent = Intent(this@showRecommendDialog, ConsultActivity::class.java)
            startActivity(intent)
            alertDialog.dismiss()
        }
        // The pulse starts only once the view is attached to the window, which happens when show()
        // runs below.
        starBreathingAnim(dialogBinding, tvDialogConfirm, 0.95f, 800L)
        tvDialogConfirm.setOnClickListener {
            sendTalkingDataEvent(dialogBinding, "添加客服弹层按钮点击")
            val intent = Intent(this@showRecommendDialog, ConsultActivity::class.java)
            startActivity(intent)
            alertDialog.dismiss()

        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(true)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.84).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a non-cancelable dialog, so the back key and outside touches do not close it and only the
 * confirm and close buttons do.
 */
fun showRegistrationTaskStateDialog(activity: Activity, confirm: () -> Unit): AlertDialog { with(activity) showRegistrationTaskStateDialog@{
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogRegistrationTaskStateBinding>(
        LayoutInflater.from(this), R.layout.dialog_registration_task_state, null, false
    )
    dialogBinding?.apply {
        btnConfirm.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            confirm()
            alertDialog.dismiss()
        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
        btnQuestion.setOnClickListener {
            // Opens the question list with the same arguments as goToRegistrationQuestionList and
            // leaves this dialog open underneath.
            goToQuestionListActivity(this@showRegistrationTaskStateDialog, true, 5)
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a cancelable sheet that is anchored to the bottom of the screen and spans its full width,
 * holding the given title and content.
 */
fun showShortVideoTipsDialog(activity: Activity, title: String, content: String): AlertDialog { with(activity) {
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogShortVideoTipsBinding>(
        LayoutInflater.from(this), R.layout.dialog_short_video_tips, null, false
    )
    dialogBinding?.apply {
        // Both texts go into the binding's layout variables rather than being set on views
        // directly.
        setTitle(title)
        setContent(content)
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(true)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.BOTTOM
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a non-cancelable dialog with a single confirm button, which is the only way to close it.
 */
fun showTaskStudyDialog(activity: Activity, confirm: () -> Unit): AlertDialog { with(activity) {
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogTaskStudyBinding>(
        LayoutInflater.from(this), R.layout.dialog_task_study, null, false
    )
    dialogBinding?.apply {
        btnConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so confirm executes with this
            // dialog already closed.
            alertDialog.dismiss()
            confirm()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a non-cancelable hint dialog with three exits: close, get material, and confirm. Only
 * confirm triggers the callback.
 */
fun showTaskVideoHintDialog(activity: Activity, confirm: () -> Unit): AlertDialog { with(activity) showTaskVideoHintDialog@{
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogTaskVideoHintBinding>(
        LayoutInflater.from(this), R.layout.dialog_task_video_hint, null, false
    )
    dialogBinding?.apply {
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
        btnGetMaterial.setOnClickListener {
            // Shows a toast and closes the dialog without calling confirm.
            this@showTaskVideoHintDialog.showToast("复制网盘链接，获取素材去剪辑")
            alertDialog.dismiss()

        }
        btnConfirm.setOnClickListener {
            alertDialog.dismiss()
            confirm()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a non-cancelable dialog that pulls a web link out of pasted text. confirm receives only
 * the extracted link, never the raw input.
 */
fun showTaskVideoLinkInputDialog(activity: Activity, 
    confirm: (link: String) -> Unit
): AlertDialog { with(activity) showTaskVideoLinkInputDialog@{
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding =
        DataBindingUtil.inflate<DialogTaskVideoLinkInputBinding>(
            LayoutInflater.from(this), R.layout.dialog_task_video_link_input, null, false
        )
    dialogBinding?.apply {
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
        btnQuestion.setOnClickListener {
            goToQuestionListActivity(this@showTaskVideoLinkInputDialog, true, 6)
        }
        btnConfirm.setOnClickListener {
            // The input is trimmed, so whitespace-only text counts as empty; in that case a toast
            // is shown and the dialog stays open.
            val content = etVideoLink.text.toString().trim()
            if (content.isEmpty()) {
                this@showTaskVideoLinkInputDialog.showToast("请输入发布的视频链接")
                return@setOnClickListener
            }
            val href = etVideoLink.text.toString().trim()
            if (href.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // pick the first http/ftp/https link out of the pasted text
            val regex =
                    "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?"
            // The pattern needs an http, https or ftp scheme. The host is either a dotted name
            // ending in 2 to 6 letters or four dot-separated groups of 1 to 3 digits. Port
            // segments are optional, and the path stops at the first character outside its class,
            // such as a space.
            val pattern =
                Pattern.compile(regex)
            val matcher = pattern.matcher(href.toString())
            // find() returns the first match anywhere in the text. For a share message with words
            // before and after a link, only the link up to the next space is kept.
            if (matcher.find()) {
                val url =
                        matcher.group()
                // The field is overwritten with the extracted link before the dialog closes and
                // the link is passed to confirm.
                etVideoLink.setText(url)

                alertDialog.dismiss()
                confirm(url)
            } else {
                // When no link is found, a toast is shown and the dialog stays open for another
                // try.
                this@showTaskVideoLinkInputDialog.showToast("链接异常")
            }
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a cancelable activation-code dialog at 80% of the screen width; on a 1080 px screen that
 * is 864 px. Its title, hint and button text are set in code, not in the layout.
 */
fun showVipCDK(activity: Activity, listener: OnMyDialogListener?): AlertDialog { with(activity) showVipCDK@{
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogCdkBinding>(
        LayoutInflater.from(this), R.layout.dialog_cdk, null, false
    )
    dialogBinding?.apply {
        tvDialogTitle.text = "填写激活码使用"
        etDialogInput.hint = "请输入6位激活码"
        tvDialogConfirm.text = "确认激活"
        // Empty input only shows a toast. Otherwise the text goes to listener.onConfirmClick
        // untrimmed, and the dialog stays open, so the listener or caller must dismiss it through
        // the returned dialog.
        tvDialogConfirm.setOnClickListener {
            val cdk = etDialogInput.text.toString()
            if (cdk.isNullOrEmpty()) {
                this@showVipCDK.showToast("请输入激活码")
            } else {
                listener?.onConfirmClick(etDialogInput.text.toString())
            }
        }
        starBreathingAnim(dialogBinding, tvDialogToContact, 0.95f, 800L)
        tvDialogToContact.setOnClickListener {
            // Calls onCancelClick without dismissing; closing is left to the listener.
            listener?.onCancelClick()
        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(true)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.8).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}
}

/**
 * Shows a non-cancelable dialog that can be closed only by its confirm or close button.
 */
fun Activity.showVipTimesDialog(listener: OnMyDialogListener?): AlertDialog {
    var alertDialog = AlertDialog.Builder(this).create()
    val dialogBinding = DataBindingUtil.inflate<DialogVipTimesBinding>(
        LayoutInflater.from(this), R.layout.dialog_vip_times, null, false
    )
    dialogBinding?.apply {
        btnConfirm.setOnClickListener {
            // onConfirmClick always receives an empty string here, because this dialog collects no
            // input.
            listener?.onConfirmClick("")
            alertDialog.dismiss()
        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    val dialogWindow = alertDialog.window
    val layoutParams = dialogWindow!!.attributes
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.decorView.setPadding(
        0, 0, 0,
        0
    )
    alertDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    return alertDialog
}

/**
 * Scales the view from 1 down to the given scale over duration ms, then back up, repeating without
 * end. With 0.95f and 800L, one shrink-and-grow cycle takes 1600 ms.
 */
fun starBreathingAnim(binding: Any, view: View, scale: Float, duration: Long) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        view, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale)
    )
    animator.duration = duration
    animator.repeatCount = ValueAnimator.INFINITE
    animator.repeatMode = ValueAnimator.REVERSE
    // The animator is tied to the view's attachment, so it starts when the dialog is shown and is
    // cancelled on detach. Without the cancel, the infinite animation would keep running after the
    // dialog is dismissed.
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = animator.start()
        override fun onViewDetachedFromWindow(v: View) = animator.cancel()
    })
}

/**
 * Applies the same empty check as the confirm button in showVipCDK, but the listener must be
 * non-null here and the dialog is not dismissed.
 */
fun confirmVipCdkInput(binding: DialogCdkBinding, activity: Activity, listener: OnMyDialogListener, v: View) {
    val cdk = binding.etDialogInput.text.toString()
    if (cdk.isEmpty()) activity.showToast("请输入激活码") else listener.onConfirmClick(cdk)
}

fun cancelVipCdkDialog(listener: OnMyDialogListener, v: View) = listener.onCancelClick()

/**
 * ref.element must hold an AlertDialog; a null or any other value makes the cast throw.
 */
fun dismissRecommendDialog(ref: Ref.ObjectRef<*>, v: View) = (ref.element as AlertDialog).dismiss()

fun dismissTaskVideoLinkInputDialog(ref: Ref.ObjectRef<*>, v: View) = (ref.element as AlertDialog).dismiss()

/**
 * Shows the same toast as the get-material button in showTaskVideoHintDialog, then dismisses the
 * dialog held in ref, which must be an AlertDialog.
 */
fun showCopyNetdiskLinkToast(activity: Activity, ref: Ref.ObjectRef<*>, v: View) {
    activity.showToast("复制网盘链接，获取素材去剪辑")
    (ref.element as AlertDialog).dismiss()
}

/**
 * Uses the same arguments as the question button in showRegistrationTaskStateDialog.
 */
fun goToRegistrationQuestionList(activity: Activity, v: View) = goToQuestionListActivity(activity, true, 5)

/**
 * Uses the same arguments as the question button in showTaskVideoLinkInputDialog.
 */
fun goToTaskVideoQuestionList(activity: Activity, v: View) = goToQuestionListActivity(activity, true, 6)
