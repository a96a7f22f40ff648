/*
 * Draws a row of small circles on a rounded translucent background, one circle per position, with
 * the active position shown as an outlined ring instead of a filled dot. The size depends only on
 * dimension resources and the circle count, not on the parent's constraints. setCirclesNumber and
 * setActiveCircle update the two mutable fields and trigger a new layout or a redraw. onDraw then
 * walks every position, and each circle's centre is computed from the same padding and spacing
 * that onMeasure used.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import io.peldelin.fishbox.R

class KnotDescriptionIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val rectRadius = resources.getDimension(R.dimen.useful_knots_rect_radius)
    private val notActiveCircleRad =
        resources.getDimension(R.dimen.useful_knots_indicator_not_active_radius)
    private val activeCircleStroke =
        resources.getDimension(R.dimen.useful_knots_indicator_active_stroke)
    /**
     * The ring is drawn on this radius, so it sits outside a dot of notActiveCircleRad.
     */
    private val activeCircleRad = notActiveCircleRad + activeCircleStroke
    private val spaceBetweenCircles =
        resources.getDimension(R.dimen.useful_knots_indicator_space_between_circles)
    private val paddingCircles = resources.getDimension(R.dimen.useful_knots_indicator_padding_circles)
    private val desiredHeight =
        resources.getDimension(R.dimen.useful_knots_indicator_height)

    private var circlesNum = 5
    private var activePosition = 2

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.txtSecondary)
        // Set after color because setting the colour also replaces alpha; 80 of 255 makes the
        // background translucent.
        alpha = 80
    }

    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.white)
    }

    private val activeCirclePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.white)
        strokeWidth = resources.getDimension(R.dimen.useful_knots_indicator_active_stroke)
    }

    /**
     * The width is computed from content, and the incoming specs are ignored. For example, 5
     * circles give 10 radii, plus 4 gaps, plus padding on both sides.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val desiredWidth =
            (circlesNum * notActiveCircleRad * 2 +
                    (circlesNum - 1) * spaceBetweenCircles +
                    paddingCircles * 2)

        setMeasuredDimension(desiredWidth.toInt(), desiredHeight.toInt())
    }

    /**
     * If activePosition is outside 0 until circlesNum, no ring is drawn and every position gets a
     * filled dot.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.let { canvas.drawIndicatorBackground() }
        for (i in 0 until circlesNum) {
            if (i == activePosition) {
                canvas?.let { canvas.drawActiveCircle(i) }
            } else {
                canvas?.let { canvas.drawNotActiveCircle(i) }
            }
        }
    }

    fun setCirclesNumber(number: Int) {
        this.circlesNum = number
        // The count changes the measured width, so a relayout is needed and a redraw alone is not
        // enough.
        requestLayout()
    }

    fun setActiveCircle(position: Int) {
        this.activePosition = position
        // Only the drawing changes, so invalidate is enough.
        invalidate()
    }

    private fun Canvas.drawIndicatorBackground() {
        drawRoundRect(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            rectRadius, rectRadius, fillPaint
        )
    }

    private fun Canvas.drawActiveCircle(position: Int) {
        // Each slot takes one diameter plus one gap. Position 2 is centred at padding + 2·(2r +
        // space) + r.
        val cx = paddingCircles + position * (notActiveCircleRad * 2 + spaceBetweenCircles) + notActiveCircleRad
        // The integer division truncates, so a height of 25 puts the centre at 12.
        val cy = (height / 2).toFloat()
        drawArc(
            cx - activeCircleRad, cy - activeCircleRad,
            cx + activeCircleRad, cy + activeCircleRad,
            0f, 360f,
            false, activeCirclePaint
        )
    }

    private fun Canvas.drawNotActiveCircle(position: Int) {
        val cx = paddingCircles + (position) * (notActiveCircleRad * 2 + spaceBetweenCircles) + notActiveCircleRad
        val cy = (height / 2).toFloat()
        drawCircle(cx, cy, notActiveCircleRad, circlePaint)
    }

}
