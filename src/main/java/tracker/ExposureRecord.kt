package tracker

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.bytedance.applog.exposure.ViewExposureData

/** An observed view's exposure data and whether it was last seen visible. */
class ViewExposureRecord(val data: ViewExposureData, var visible: Boolean = false)

/** One exposure event of a view, as reported. */
class ExposureEvent(
    val pageKey: String?, val pageTitle: String?, val elementPath: String,
    val elementId: String?, val elementType: String?, val elementWidth: Int, val elementHeight: Int,
    val elementX: Int, val elementY: Int, val texts: List<String>?, val positions: ArrayList<String>?
)

/** Diagnosis wrapper of a view's drawable: draws the source under a translucent tint of paint. */
class DebugDrawable(val source: Drawable?) : Drawable() {
    val paint = Paint().apply { alpha = 0x60 }

    override fun draw(canvas: Canvas) {
        source?.let { it.bounds = bounds; it.draw(canvas) }
        canvas.drawRect(bounds, paint.apply { alpha = 0x60 })
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
