package io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.peldelin.fishbox.R

/**
 * Four bars, night, morning, afternoon and evening, each as high as its bite score and coloured by
 * its type, with the part of the day and its hours below. The percents above the bars are drawn
 * with [percentPaint], whose alpha the host fades in (it starts transparent). Once a column is
 * checked, the other bars fade. A column with no score shows only its labels.
 */
class ForecastDiagram @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val percentPaint = textPaint(R.color.txtTitle).apply {
        isFakeBoldText = true
        alpha = 0
    }

    private val labelPaint = textPaint(R.color.txtSecondary)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()
    private val names = listOf(
        R.string.forecast_night, R.string.forecast_morning,
        R.string.forecast_afternoon, R.string.forecast_evening
    ).map { context.getString(it) }
    private val percents = IntArray(COLUMNS)
    private val types = arrayOfNulls<String>(COLUMNS)
    private var checkedColumn = NONE
    private var is24 = true

    /** Share of the bars' full height drawn, from 0 to 1 while they grow. */
    private var progress = 0f

    fun setDataFormat(is24: Boolean) {
        this.is24 = is24
    }

    fun setNightPercent(percent: Int, type: String) = setPercent(0, percent, type)

    fun setMorningPercent(percent: Int, type: String) = setPercent(1, percent, type)

    fun setAfternoonPercent(percent: Int, type: String) = setPercent(2, percent, type)

    fun setEveningPercent(percent: Int, type: String) = setPercent(3, percent, type)

    /** Draws the bars at full height, growing them first when [shouldAnimate]. */
    fun load(shouldAnimate: Boolean) {
        if (!shouldAnimate) {
            progress = 1f
            invalidate()
            return
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    fun checkNightColumnPaint() = check(0)

    fun checkMorningColumnPaint() = check(1)

    fun checkAfternoonColumnPaint() = check(2)

    fun checkEveningColumnPaint() = check(3)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val column = width / COLUMNS.toFloat()
        val text = labelPaint.textSize
        // Two lines of labels below the bars, one line of percent above the highest.
        val bottom = height - text * 3
        val top = text * 2
        for (i in 0 until COLUMNS) {
            val x = column * (i + 0.5f)
            canvas.drawText(names[i], x, bottom + text * 1.5f, labelPaint)
            canvas.drawText("${hour(i * 6)}–${hour(i * 6 + 6)}", x, bottom + text * 2.8f, labelPaint)
            if (types[i] == null) continue
            val barTop = bottom - (bottom - top) * percents[i] / 100f * progress
            barPaint.color = ContextCompat.getColor(context, colorOf(types[i]))
            barPaint.alpha = if (checkedColumn == NONE || checkedColumn == i) OPAQUE else FADED
            bar.set(x - column / 4, barTop, x + column / 4, bottom)
            canvas.drawRoundRect(bar, text / 3, text / 3, barPaint)
            canvas.drawText("${percents[i]}%", x, barTop - text / 2, percentPaint)
        }
    }

    private fun setPercent(column: Int, percent: Int, type: String) {
        percents[column] = percent
        types[column] = type
    }

    private fun check(column: Int) {
        checkedColumn = column
        invalidate()
    }

    private fun hour(hour: Int): String = when {
        is24 -> "%02d".format(hour)
        hour % 12 == 0 -> if (hour == 12) "12 PM" else "12 AM"
        else -> "${hour % 12} ${if (hour < 12) "AM" else "PM"}"
    }

    private fun colorOf(type: String?) = when (type) {
        "excellent" -> R.color.signsExcellentDark
        "average" -> R.color.signsAverageDark
        "poor" -> R.color.signsPoorDark
        else -> R.color.line
    }

    private fun textPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, color)
        textAlign = Paint.Align.CENTER
        textSize = resources.getDimension(R.dimen.solunarTimeValue)
    }

    private companion object {
        const val COLUMNS = 4
        const val NONE = -1
        const val OPAQUE = 255
        const val FADED = 90
        const val ANIMATION_DURATION = 800L
    }
}
