// Rounded-corner outline of a video view; the radius is given in dp.
package com.melrino.koc.utils

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CustomVideoOutlineProvider(context: Context, radius: Float) : ViewOutlineProvider() {
    private val radiusPx = radius * context.resources.displayMetrics.density

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
        view.clipToOutline = true
    }
}
