/*
 * Fills the view with a horizontal two-color linear gradient once setColors has supplied both
 * colors. setColors stores the pair and calls invalidate, so the next onDraw builds a new paint
 * and shader from the view's current width and height.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Display background gradient with two colors.
 */
class BackgroundGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var color1: Int? = null
    private var color2: Int? = null

    override fun onDraw(canvas: Canvas?) {
        val width = width.toFloat()
        val height = height.toFloat()
        canvas?.let { drawGradient(it, width, height) }
        super.onDraw(canvas)
    }

    private fun drawGradient(canvas: Canvas, width: Float, height: Float) {
        // Both colors start as null, so nothing is painted before the first setColors call.
        if (color1 == null || color2 == null) {
            return
        }
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // The gradient runs from the left edge to the right edge and is the same at every height.
        // Stops 0 and 1 put color1 at the left edge and color2 at the right.
        paint.shader = LinearGradient(
            0f, 0f,
            width, 0f,
            intArrayOf(color1!!, color2!!),
            floatArrayOf(0f, 1f),
            Shader.TileMode.REPEAT
        )
        canvas.drawRect(0f, 0f, width, height, paint)
    }

    fun setColors(color1: Int, color2: Int) {
        this.color1 = color1
        this.color2 = color2
        invalidate()
    }
}
