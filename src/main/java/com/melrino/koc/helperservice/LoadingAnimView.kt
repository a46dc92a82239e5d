// Loading mark of the painting-result screen: turns while startAnim runs, until stopAnim.
package com.melrino.koc.helperservice

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

class LoadingAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * One full turn per second, repeating without end until cancelled.
     */
    private val animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }

    fun startAnim() {
        // The isStarted check keeps a second call from restarting the turn at zero.
        if (!animator.isStarted) animator.start()
    }

    fun stopAnim() {
        animator.cancel()
        // cancel leaves the view at its current angle, so the angle is reset to upright here.
        rotation = 0f
    }
}
