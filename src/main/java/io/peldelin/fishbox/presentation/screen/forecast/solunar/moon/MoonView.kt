/*
 * Draws a one-day timeline of the moon: a horizontal baseline from 00:00 to 24:00, vertical ticks
 * at the moonrise and moonset hours, a dotted path along two half-ellipses, and, when animation is
 * enabled, a filled arc, a solid arc and a moon icon at the current time. Callers push data
 * through `moonrise`, `moonset`, `time`, `setIs24Format`, `setTimeSetterHelper` and
 * `shouldAnimate`, and each of these triggers a redraw. `onDraw` picks one of three layouts from
 * how the rise and set hours compare, then computes the tick positions into shared fields before
 * any drawing helper reads them. Every angle helper maps the current hour to a sweep in degrees
 * along the matching ellipse, and the fill, line and moon-icon helpers all derive their positions
 * from that same sweep. The `animate…` methods move `time` from a start hour to the target hour
 * over 1.5 s and redraw on each frame, which makes the moon travel along the arc.
 */
package io.peldelin.fishbox.presentation.screen.forecast.solunar.moon

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time
import io.peldelin.fishbox.presentation.screen.forecast.solunar.TimeSetterHelper
import kotlin.math.cos
import kotlin.math.sin

/**
 * Custom view whose state is all held in mutable fields and reset or recomputed on each `onDraw`,
 * so a setter can be called in any order; nothing past the two end ticks is drawn until `moonrise`
 * has been called.
 */
class MoonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    // Degrees per radian
    private val radian = 57.2958f
    /**
     * Length of the rise and set ticks below the baseline; it also offsets the label rows.
     */
    private var verticalLineY = resources.getDimension(R.dimen.verticalLineY)
    /**
     * Left inset of the baseline; the right end mirrors it at `width - tableStartX`.
     */
    private var tableStartX = resources.getDimension(R.dimen.moon50Margin)
    /**
     * Y of the horizontal baseline (the horizon); arcs above it are drawn with positive-up sweeps,
     * and arcs below it with the opposite sign.
     */
    private var tableStartY = resources.getDimension(R.dimen.moon90Margin)
    /**
     * Both tick offsets are measured from `tableStartX` and start at -1 as an "not yet computed"
     * marker, which the dotted-trajectory helpers test before building their paths.
     */
    private var firstVerticalLineX = -1F
    private var secondVerticalLineX = -1F
    /**
     * Extra width by which the second ellipse runs past the right end of the baseline; its 160°
     * arc stops short of 180°, so it ends near the 24:00 mark.
     */
    private var secondDelta = resources.getDimension(R.dimen.moon20Margin)
    /**
     * Vertical radius of the ellipse between the two ticks.
     */
    private var firstEllipseHeight = resources.getDimension(R.dimen.moonFirstEllipse)
    /**
     * Vertical radius of the ellipse after the second tick in the moonrise-first layouts.
     */
    private var secondEllipseHeight = resources.getDimension(R.dimen.moonSecondEllipse)
    /**
     * Vertical radius used for the ellipse after the second tick when moonset comes before
     * moonrise.
     */
    private var secondEllipseHeightMoonsetFirst =
        resources.getDimension(R.dimen.moonSecondEllipseMoonsetFirst)
    private var margin20 = resources.getDimension(R.dimen.moon20Margin)
    private var margin30 = resources.getDimension(R.dimen.moon30Margin)
    /**
     * Half the icon size: the moon's bounds span ±moonSize around its centre, so the drawn icon is
     * twice this, truncated to whole pixels.
     */
    private var moonSize = resources.getDimension(R.dimen.vectorImageSize).toInt()
    private var moonStartEndTop = resources.getDimension(R.dimen.moonStartEndTop)
    private var pointSize = resources.getDimension(R.dimen.pointSize)
    /**
     * Gradient extents, computed once from the dimensions at construction; the two fill shaders
     * below span from here to the baseline.
     */
    private var topOfFirstEllipse = tableStartY - firstEllipseHeight
    private var bottomOfSecondEllipse = tableStartY + secondEllipseHeight
    /**
     * Current hour as a fraction (e.g. 6.5 for 06:30). The animators overwrite it frame by frame
     * until it reaches the value last passed to `time`.
     */
    private var time: Float? = null
    /**
     * Fractional hour of moonrise; null leaves everything but the end ticks undrawn.
     */
    private var moonriseTime: Float? = null
    /**
     * Formatted labels, built when `moonrise`/`moonset` is called with the helper and format in
     * effect at that moment; they stay null if no helper has been set yet.
     */
    private var moonriseTimeString: String? = null
    private var moonsetTimeString: String? = null
    private var moonsetTime: Float? = null
    /**
     * Null suppresses the 00:00/24:00 end labels; the value is also passed to the formatter for
     * the rise and set strings.
     */
    private var is24Format: Boolean? = null
    /**
     * When false, `onDraw` draws only the dotted path and baseline and skips the fill, the solid
     * arc and the moon icon.
     */
    private var shouldAnimate: Boolean = false
    private var timeSetterHelper: TimeSetterHelper? = null
    /**
     * Holds the most recent animator; each `animate…` call replaces it with a new one.
     */
    private var valueAnimator: ValueAnimator? = null

    private val moonDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_solunar_moon)
    /**
     * Solid stroke for the part of the path already travelled, up to the current time.
     */
    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.accent)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.circleAroundStroke)
    }
    private val tablePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.table)
        strokeWidth = resources.getDimension(R.dimen.solunarLineWidth)
    }
    private val textLightPaint = Paint().apply {
        textSize = resources.getDimension(R.dimen.solunarTimeOfDay)
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.txtTitle)
        textAlign = Paint.Align.CENTER
    }
    private val textBoldPaint = Paint().apply {
        textSize = resources.getDimension(R.dimen.solunarTimeOfDay)
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.txtTitle)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    /**
     * Dotted style for the full-day path: dashes and gaps are both `pointSize` long.
     */
    private val pointTrajectoryPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.circleAround)
        strokeWidth = resources.getDimension(R.dimen.circleAroundStroke)
        // Dash array is {on, off}, so with a `pointSize` of 4 the result is 4 px drawn, 4 px
        // skipped, repeating.
        pathEffect = pointSize.let { DashPathEffect(floatArrayOf(it, pointSize), 0f) }
    }
    /**
     * Vertical gradient from the top of the first ellipse down to the baseline, with the colour
     * stops placed at 30% and 90% of that span and repeated beyond it.
     */
    private val ellipse1FillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        shader = LinearGradient(
            0F,
            topOfFirstEllipse,
            0F,
            tableStartY,
            intArrayOf(
                ContextCompat.getColor(context, R.color.moonGradientEnd),
                ContextCompat.getColor(context, R.color.moonGradientStart),
            ),
            floatArrayOf(0.3f, 0.9f),
            Shader.TileMode.REPEAT
        )
    }
    /**
     * Mirror of the first gradient, running from the baseline down to the bottom of the second
     * ellipse, with the colours reversed.
     */
    private val ellipse2FillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        shader = LinearGradient(
            0F,
            tableStartY,
            0F,
            bottomOfSecondEllipse,
            intArrayOf(
                ContextCompat.getColor(context, R.color.moonGradientStart),
                ContextCompat.getColor(context, R.color.moonGradientEnd),
            ),
            floatArrayOf(0.3f, 0.9f),
            Shader.TileMode.REPEAT
        )
    }
    /**
     * Paths are reused across frames instead of allocated in `onDraw`; each is reset at the top of
     * every draw, because otherwise the arcs would accumulate frame after frame.
     */
    private val trajectoryPath = Path()
    private val linePath = Path()
    private val fillEllipse1Path = Path()
    private val fillEllipse2Path = Path()

    /**
     * Chooses one of three layouts. Example: rise 20, set 8 gives set < rise (moonset first); rise
     * 12, set 23 takes the rise-after-10 layout; rise 6, set 18 takes the plain layout. Each
     * branch computes `firstVerticalLineX`/`secondVerticalLineX` before drawing, since every
     * helper reads those fields. The fill and solid arc are drawn before the baseline, so the
     * baseline stays visible over them, and the moon icon comes last so it sits on top.
     */
    override fun onDraw(canvas: Canvas?) {
        // Shadows `View.width` as a float for the helpers; inside `Canvas` extensions a bare
        // `width` would instead mean the canvas width.
        val width = width.toFloat()
        trajectoryPath.reset()
        linePath.reset()
        fillEllipse1Path.reset()
        fillEllipse2Path.reset()
        // End ticks at 00:00 and 24:00 are drawn even before any moon data arrives.
        canvas?.start()
        canvas?.end()
        // Everything below requires moonrise; moonset must also be set by then, since it is read
        // with `!!`.
        moonriseTime?.apply {
            // Moonset earlier in the day than moonrise: the first tick is at moonset, the second
            // at moonrise, and the moon is below the horizon between them.
            if (moonsetTime!! < moonriseTime!!) {
                firstVerticalLineXMoonsetFirst(width)
                secondVerticalLineXMoonsetFirst(width)
                canvas?.firstVertical()
                canvas?.secondVertical()
                canvas?.moonsetTimeMoonsetFirst()
                canvas?.moonriseTimeMoonsetFirst(width)
                canvas?.moonsetTimeValueMoonsetFirst()
                canvas?.moonriseTimeValueMoonsetFirst(width)
                canvas?.pointedTrajectoryMoonsetFirst(width)
                if (shouldAnimate) {
                    canvas?.fillTrajectoryMoonsetFirst(width)
                    canvas?.lineTrajectoryMoonsetFirst(width)
                    canvas?.tableHorizontal(width)
                    canvas?.drawMoonImageMoonsetFirst(width)
                } else {
                    canvas?.tableHorizontal(width)
                }
            } else {
                // Moonrise after 10:00 with moonset later still: the first tick is pinned near
                // 00:00, the moonrise label sits at a fixed spot near the left, and only the
                // moonset tick is drawn.
                if (moonriseTime!! > 10 && moonriseTime!! < 24) {
                    firstVerticalXPrevious(width)
                    secondVerticalLineX(width)
                    canvas?.secondVertical()
                    canvas?.moonsetTime(width)
                    canvas?.moonsetTimeValue(width)
                    canvas?.moonriseTimePrevious()
                    canvas?.moonriseTimeValuePrevious()
                    canvas?.pointedTrajectoryPrevious(width)
                    if (shouldAnimate) {
                        canvas?.fillTrajectoryPrevious(width)
                        canvas?.lineTrajectoryPrevious(width)
                        canvas?.tableHorizontal(width)
                        canvas?.drawMoonImagePrevious(width)
                    }
                    else  canvas?.tableHorizontal(width)
                } else {
                    // Plain case: rise then set, with the moon above the horizon between the ticks
                    // and below after the set.
                    firstVerticalX(width)
                    secondVerticalLineX(width)
                    canvas?.firstVertical()
                    canvas?.secondVertical()
                    canvas?.moonriseTime()
                    canvas?.moonsetTime(width)
                    canvas?.moonriseTimeValue()
                    canvas?.moonsetTimeValue(width)
                    canvas?.pointedTrajectory(width)
                    if (shouldAnimate) {
                        canvas?.fillTrajectory(width)
                        canvas?.lineTrajectory(width)
                        canvas?.tableHorizontal(width)
                        canvas?.drawMoonImage(width)
                    }
                    else  canvas?.tableHorizontal(width)
                }
            }
            // Time labels at both ends are drawn last, after any layout, and only once the
            // 12/24-hour format is known.
            canvas?.startTime()
            canvas?.endTime(width)
        }
        super.onDraw(canvas)
    }

    /**
     * Solid arc for the rise-after-10 layout. Before moonset it follows the first ellipse from
     * 220° with the same sweep the fill uses; after moonset it drops to the baseline, and `arcTo`
     * then joins that point to the start of the lower day arc.
     */
    private fun Canvas.lineTrajectoryPrevious(width: Float) {
        linePath.moveTo(tableStartX, tableStartY - margin20)
        if (time != null && moonsetTime != null)
            if (time!! <= moonsetTime!!) {
                val sweep = getAngleFromTimeNightPrevious()
                linePath.arcTo(
                    tableStartX,
                    tableStartY - firstEllipseHeight,
                    tableStartX + secondVerticalLineX,
                    tableStartY + firstEllipseHeight,
                    220f,
                    sweep,
                    false
                )
            } else {
                linePath.lineTo(tableStartX, tableStartY)
                val sweep = -getAngleFromTimeDay()
                linePath.arcTo(
                    tableStartX + secondVerticalLineX,
                    tableStartY - secondEllipseHeight,
                    width - tableStartX + secondDelta,
                    tableStartY + secondEllipseHeight,
                    180f,
                    sweep,
                    false
                )
            }
        drawPath(linePath, linePaint)
    }

    /**
     * Fills the area between the baseline and the arc travelled so far, in the moonset-first
     * layout. Before moonrise it uses the lower half of the first ellipse (negative sweep);
     * afterwards it uses the upper part of the second ellipse. The closing `lineTo` reaches the
     * baseline under the arc's end, so the filled shape is a segment cut off by a vertical edge.
     */
    private fun Canvas.fillTrajectoryMoonsetFirst(width: Float) {
        val angleNight = (180f - getAngleFromTimeNightMoonsetFirst()) / radian
        val angleDay = (180f - getAngleFromTimeDayMoonsetFirst()) / radian
        // Horizontal semi-axes of the two ellipses, matching the widths of the rectangles passed
        // to `arcTo` below.
        val halfNightWidth = (secondVerticalLineX - firstVerticalLineX) / 2
        val horizontalXNight1 =
            halfNightWidth * cos(angleNight) + halfNightWidth + tableStartX + firstVerticalLineX
        val halfDayWidth = (width - tableStartX * 2 + secondDelta - secondVerticalLineX) / 2
        val horizontalXDay1 =
            tableStartX + secondVerticalLineX + halfDayWidth + halfDayWidth * cos(angleDay)

        // Only the branch that is active adds segments, so the other fill path stays a bare move
        // and paints nothing.
        fillEllipse1Path.moveTo(tableStartX + firstVerticalLineX, tableStartY)
        if (time != null && moonriseTime != null)
            if (time!! <= moonriseTime!!) {
                val sweepNight = -getAngleFromTimeNightMoonsetFirst()
                fillEllipse1Path.arcTo(
                    tableStartX + firstVerticalLineX,
                    tableStartY - firstEllipseHeight,
                    tableStartX + secondVerticalLineX,
                    tableStartY + firstEllipseHeight,
                    180f,
                    sweepNight,
                    false
                )
                // x at the arc end is centre + a·cos(180° − sweep). With a = 100 and a sweep of
                // 90°, cos 90° = 0 gives the centre; with a sweep of 0, cos 180° = −1 gives the
                // left end.
                fillEllipse1Path.lineTo(horizontalXNight1, tableStartY)
            } else {
                val sweepDay = getAngleFromTimeDayMoonsetFirst()
                fillEllipse2Path.arcTo(
                    tableStartX + secondVerticalLineX,
                    tableStartY - secondEllipseHeightMoonsetFirst,
                    width - tableStartX + secondDelta,
                    tableStartY + secondEllipseHeightMoonsetFirst,
                    180f,
                    sweepDay,
                    false
                )
                fillEllipse2Path.lineTo(horizontalXDay1, tableStartY)
            }
        drawPath(fillEllipse1Path, ellipse1FillPaint)
        drawPath(fillEllipse2Path, ellipse2FillPaint)
    }

    /**
     * Fill for the rise-after-10 layout: it rises from the baseline to `margin20` above it at the
     * left edge, follows the first ellipse from 220°, and drops back to the baseline under the
     * current point; after moonset it fills the lower day arc instead.
     */
    private fun Canvas.fillTrajectoryPrevious(width: Float) {
        // The arc starts at 220° rather than 180°, and the point at 220° + s has the same cosine
        // as 140° − s, so this angle locates the arc's end on the x-axis.
        val angleNight = (140f - getAngleFromTimeNightPrevious()) / radian
        val angleDay = (180f - getAngleFromTimeDay()) / radian
        val halfNightWidth = (secondVerticalLineX - firstVerticalLineX) / 2
        val horizontalXNight1 =
            halfNightWidth * cos(angleNight) + halfNightWidth + tableStartX
        val halfDayWidth = (width - tableStartX * 2 + secondDelta - secondVerticalLineX) / 2
        val horizontalXDay1 =
            tableStartX + secondVerticalLineX + halfDayWidth + halfDayWidth * cos(angleDay)

        // The start at the very left edge works because `firstVerticalLineX` is set to almost zero
        // in this layout.
        fillEllipse1Path.moveTo(tableStartX, tableStartY)
        fillEllipse1Path.lineTo(tableStartX, tableStartY - margin20)
        if (time != null && moonsetTime != null)
            if (time!! <= moonsetTime!!) {
                val sweepNight = getAngleFromTimeNightPrevious()
                fillEllipse1Path.arcTo(
                    tableStartX,
                    tableStartY - firstEllipseHeight,
                    tableStartX + secondVerticalLineX,
                    tableStartY + firstEllipseHeight,
                    220f,
                    sweepNight,
                    false
                )
                fillEllipse1Path.lineTo(horizontalXNight1, tableStartY)
            } else {
                val sweepDay = -getAngleFromTimeDay()
                fillEllipse2Path.arcTo(
                    tableStartX + secondVerticalLineX,
                    tableStartY - secondEllipseHeight,
                    width - tableStartX + secondDelta,
                    tableStartY + secondEllipseHeight,
                    180f,
                    sweepDay,
                    false
                )
                fillEllipse2Path.lineTo(horizontalXDay1, tableStartY)
            }
        drawPath(fillEllipse1Path, ellipse1FillPaint)
        drawPath(fillEllipse2Path, ellipse2FillPaint)
    }

    /**
     * Bold "Moonrise" heading at a fixed distance from the left edge, since this layout draws no
     * moonrise tick.
     */
    private fun Canvas.moonriseTimePrevious() {
        val x = tableStartX + margin20 * 3
        drawText("Moonrise", x, verticalLineY + tableStartY + tableStartY, textBoldPaint)
    }

    /**
     * Value under the heading; it is skipped while the formatted string is still null.
     */
    private fun Canvas.moonriseTimeValuePrevious() {
        moonriseTimeString?.let {
            drawText(
                it,
                tableStartX + margin20 * 3,
                tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                textLightPaint
            )
        }
        Log.i("moonmoon", "moonrise $moonriseTimeString")
    }

    /**
     * Dotted path for the rise-after-10 layout: it starts `margin20` above the baseline at 00:00,
     * follows the upper ellipse from 220° through 140° to the moonset tick (220 + 140 = 360°, the
     * right end), then runs 160° along the lower day ellipse.
     */
    private fun Canvas.pointedTrajectoryPrevious(width: Float) {
        if (secondVerticalLineX != -1F) {
            trajectoryPath.moveTo(tableStartX, tableStartY - margin20)
            trajectoryPath.arcTo(
                tableStartX + firstVerticalLineX,
                tableStartY - firstEllipseHeight,
                tableStartX + secondVerticalLineX,
                tableStartY + firstEllipseHeight,
                220f,
                140f,
                false
            )
            trajectoryPath.arcTo(
                tableStartX + secondVerticalLineX,
                tableStartY - secondEllipseHeight,
                width - tableStartX + secondDelta,
                tableStartY + secondEllipseHeight,
                180f,
                -160f,
                false
            )
        }
        drawPath(trajectoryPath, pointTrajectoryPaint)
    }

    /**
     * Places the icon on the rise-after-10 path. Before moonset y = centre − b·sin(140° − s),
     * which matches the point at 220° + s on the upper arc; afterwards y = centre + b·sin(180° −
     * s) below the baseline. Example: moonset 12, time 6, sweep 70° → angle 70°, about 94% of the
     * ellipse's height up.
     */
    private fun Canvas.drawMoonImagePrevious(width: Float) {
        val halfNightWidth = (secondVerticalLineX - firstVerticalLineX) / 2

        val halfDayWidth = (width - tableStartX * 2 + secondDelta - secondVerticalLineX) / 2

        val xDayCos = tableStartX + secondVerticalLineX + halfDayWidth
        val yDaySin = tableStartY

        val xNightCos = tableStartX + firstVerticalLineX + halfNightWidth
        val yNightSin = tableStartY

        if (time != null && moonsetTime != null)
            if (time!! <= moonsetTime!!) {
                val x =
                    halfNightWidth * cos((140f - getAngleFromTimeNightPrevious()) / radian) + xNightCos
                val y =
                    yNightSin - firstEllipseHeight * sin((140f - getAngleFromTimeNightPrevious()) / radian)
                moonDrawable?.setBounds(
                    x.toInt() - moonSize,
                    y.toInt() - moonSize,
                    x.toInt() + moonSize,
                    y.toInt() + moonSize
                )
                moonDrawable?.draw(this)
            } else {
                val x =
                    halfDayWidth * cos((180f - getAngleFromTimeDay()) / radian) + xDayCos
                val y =
                    yDaySin + secondEllipseHeight * sin((180f - getAngleFromTimeDay()) / radian)
                moonDrawable?.setBounds(
                    x.toInt() - moonSize,
                    y.toInt() - moonSize,
                    x.toInt() + moonSize,
                    y.toInt() + moonSize
                )
                moonDrawable?.draw(this)
            }
    }

    /**
     * Icon for the moonset-first layout: before moonrise it sits on the lower ellipse (y adds the
     * sine), and after moonrise on the upper day ellipse (y subtracts it), mirroring the signs
     * used by the fill and the solid arc.
     */
    private fun Canvas.drawMoonImageMoonsetFirst(width: Float) {
        val halfNightWidth = (secondVerticalLineX - firstVerticalLineX) / 2

        val halfDayWidth = (width - tableStartX * 2 + secondDelta - secondVerticalLineX) / 2

        val xDayCos = tableStartX + secondVerticalLineX + halfDayWidth
        val yDaySin = tableStartY

        val xNightCos = tableStartX + firstVerticalLineX + halfNightWidth
        val yNightSin = tableStartY

        if (time != null && moonriseTime != null)
            if (time!! <= moonriseTime!!) {
                val x =
                    halfNightWidth * cos((180f - getAngleFromTimeNightMoonsetFirst()) / radian) + xNightCos
                val y =
                    yNightSin + firstEllipseHeight * sin((180f - getAngleFromTimeNightMoonsetFirst()) / radian)
                moonDrawable?.setBounds(
                    x.toInt() - moonSize,
                    y.toInt() - moonSize,
                    x.toInt() + moonSize,
                    y.toInt() + moonSize
                )
                moonDrawable?.draw(this)
            } else {
                val x =
                    halfDayWidth * cos((180f - getAngleFromTimeDayMoonsetFirst()) / radian) + xDayCos
                val y =
                    yDaySin - secondEllipseHeightMoonsetFirst * sin((180f - getAngleFromTimeDayMoonsetFirst()) / radian)
                moonDrawable?.setBounds(
                    x.toInt() - moonSize,
                    y.toInt() - moonSize,
                    x.toInt() + moonSize,
                    y.toInt() + moonSize
                )
                moonDrawable?.draw(this)
            }
    }

    /**
     * Icon for the plain layout: above the baseline between rise and set, below it after the set.
     * Both branches use the same angle as `fillTrajectory`/`lineTrajectory`, so the icon sits on
     * the end of the solid arc.
     */
    private fun Canvas.drawMoonImage(width: Float) {
        val halfNightWidth = (secondVerticalLineX - firstVerticalLineX) / 2

        val halfDayWidth = (width - tableStartX * 2 + secondDelta - secondVerticalLineX) / 2

        val xDayCos = tableStartX + secondVerticalLineX + halfDayWidth
        val yDaySin = tableStartY

        val xNightCos = tableStartX + firstVerticalLineX + halfNightWidth
        val yNightSin = tableStartY

        if (time != null && moonsetTime != null)
            if (time!! <= moonsetTime!!) {
                // Before moonrise `getAngleFromTimeNight` mirrors the negative angle, so the icon
                // appears as far along the arc as the time is before the rise.
                val x =
                    halfNightWidth * cos((180f - getAngleFromTimeNight()) / radian) + xNightCos
                val y =
                    yNightSin - firstEllipseHeight * sin((180f - getAngleFromTimeNight()) / radian)
                moonDrawable?.setBounds(
                    x.toInt() - moonSize,
                    y.toInt() - moonSize,
                    x.toInt() + moonSize,
                    y.toInt() + moonSize
                )
                moonDrawable?.draw(this)
            } else {
                val x = halfDayWidth * cos((180f - getAngleFromTimeDay()) / radian) + xDayCos
                val y = yDaySin + secondEllipseHeight * sin((180f - getAngleFromTimeDay()) / radian)
                moonDrawable?.setBounds(
                    x.toInt() - moonSize,
                    y.toInt() - moonSize,
                    x.toInt() + moonSize,
                    y.toInt() + moonSize
                )
                moonDrawable?.draw(this)
            }
    }

    /**
     * Plain-layout fill: from the moonrise tick, it follows the upper half of the first ellipse by
     * the night sweep (positive = upward) and then returns to the baseline; after moonset it fills
     * the lower day arc instead.
     */
    private fun Canvas.fillTrajectory(width: Float) {
        val angleNight = (180f - getAngleFromTimeNight()) / radian
        val angleDay = (180f - getAngleFromTimeDay()) / radian
        val halfNightWidth = (secondVerticalLineX - firstVerticalLineX) / 2
        val horizontalXNight1 =
            halfNightWidth * cos(angleNight) + halfNightWidth + tableStartX + firstVerticalLineX
        val halfDayWidth = (width - tableStartX * 2 + secondDelta - secondVerticalLineX) / 2
        val horizontalXDay1 =
            tableStartX + secondVerticalLineX + halfDayWidth + halfDayWidth * cos(angleDay)

        fillEllipse1Path.moveTo(tableStartX + firstVerticalLineX, tableStartY)
        if (time != null && moonsetTime != null)
            if (time!! <= moonsetTime!!) {
                val sweepNight = getAngleFromTimeNight()
                fillEllipse1Path.arcTo(
                    tableStartX + firstVerticalLineX,
                    tableStartY - firstEllipseHeight,
                    tableStartX + secondVerticalLineX,
                    tableStartY + firstEllipseHeight,
                    180f,
                    sweepNight,
                    false
                )
                fillEllipse1Path.lineTo(horizontalXNight1, tableStartY)
            } else {
                val sweepDay = -getAngleFromTimeDay()
                fillEllipse2Path.arcTo(
                    tableStartX + secondVerticalLineX,
                    tableStartY - secondEllipseHeight,
                    width - tableStartX + secondDelta,
                    tableStartY + secondEllipseHeight,
                    180f,
                    sweepDay,
                    false
                )
                fillEllipse2Path.lineTo(horizontalXDay1, tableStartY)
            }
        drawPath(fillEllipse1Path, ellipse1FillPaint)
        drawPath(fillEllipse2Path, ellipse2FillPaint)
    }

    /**
     * Solid arc for the moonset-first layout, starting at the moonset tick: it goes below the
     * baseline until moonrise and above it afterwards, with the same sweeps as
     * `fillTrajectoryMoonsetFirst`.
     */
    private fun Canvas.lineTrajectoryMoonsetFirst(width: Float) {
        linePath.moveTo(tableStartX + firstVerticalLineX, tableStartY)
        if (time != null && moonriseTime != null)
            if (time!! <= moonriseTime!!) {
                val sweepNight = -getAngleFromTimeNightMoonsetFirst()
                linePath.arcTo(
                    tableStartX + firstVerticalLineX,
                    tableStartY - firstEllipseHeight,
                    tableStartX + secondVerticalLineX,
                    tableStartY + firstEllipseHeight,
                    180f,
                    sweepNight,
                    false
                )
            } else {
                val sweepDay = getAngleFromTimeDayMoonsetFirst()
                linePath.arcTo(
                    tableStartX + secondVerticalLineX,
                    tableStartY - secondEllipseHeightMoonsetFirst,
                    width - tableStartX + secondDelta,
                    tableStartY + secondEllipseHeightMoonsetFirst,
                    180f,
                    sweepDay,
                    false
                )
            }
        drawPath(linePath, linePaint)
    }

    /**
     * Solid arc for the plain layout, starting at the moonrise tick; it uses the same sweeps as
     * `fillTrajectory`, which keeps the line along the fill's curved edge.
     */
    private fun Canvas.lineTrajectory(width: Float) {
        linePath.moveTo(tableStartX + firstVerticalLineX, tableStartY)
        if (time != null && moonsetTime != null)
            if (time!! <= moonsetTime!!) {
                val sweepNight = getAngleFromTimeNight()
                linePath.arcTo(
                    tableStartX + firstVerticalLineX,
                    tableStartY - firstEllipseHeight,
                    tableStartX + secondVerticalLineX,
                    tableStartY + firstEllipseHeight,
                    180f,
                    sweepNight,
                    false
                )
            } else {
                val sweepDay = -getAngleFromTimeDay()
                linePath.arcTo(
                    tableStartX + secondVerticalLineX,
                    tableStartY - secondEllipseHeight,
                    width - tableStartX + secondDelta,
                    tableStartY + secondEllipseHeight,
                    180f,
                    sweepDay,
                    false
                )
            }
        drawPath(linePath, linePaint)
    }

    /**
     * Dotted path for the moonset-first layout: a cubic curve comes down from above the baseline
     * at 00:00 to the moonset tick, then the lower half-ellipse runs to the moonrise tick, then
     * 160° of the upper day ellipse follows.
     */
    private fun Canvas.pointedTrajectoryMoonsetFirst(width: Float) {
        if (firstVerticalLineX != -1F && secondVerticalLineX != -1F) {
            when {
                // The starting height grows with the moonset hour: 1×`margin20` before 02:00, 2×
                // before 04:00, 3× otherwise. The control points sit at 40% and 80% of the tick's
                // x and at full and half that height.
                moonsetTime!! < 2 -> {
                    trajectoryPath.moveTo(tableStartX, tableStartY - margin20)
                    trajectoryPath.cubicTo(
                        (tableStartX + firstVerticalLineX) * 0.4f,
                        tableStartY - margin20,
                        (tableStartX + firstVerticalLineX) * 0.8f,
                        tableStartY - margin20 / 2,
                        tableStartX + firstVerticalLineX,
                        tableStartY
                    )
                }
                moonsetTime!! < 4 -> {
                    trajectoryPath.moveTo(tableStartX, tableStartY - margin20 * 2)
                    trajectoryPath.cubicTo(
                        (tableStartX + firstVerticalLineX) * 0.4f,
                        tableStartY - margin20 * 2,
                        (tableStartX + firstVerticalLineX) * 0.8f,
                        tableStartY - margin20,
                        tableStartX + firstVerticalLineX,
                        tableStartY
                    )
                }
                else -> {
                    trajectoryPath.moveTo(tableStartX, tableStartY - margin20 * 3)
                    trajectoryPath.cubicTo(
                        (tableStartX + firstVerticalLineX) * 0.4f,
                        tableStartY - margin20 * 3,
                        (tableStartX + firstVerticalLineX) * 0.8f,
                        tableStartY - margin20 * 1.5f,
                        tableStartX + firstVerticalLineX,
                        tableStartY
                    )
                }
            }

            // A −180° sweep from 180° passes through 90° (the bottom on screen), so this half lies
            // below the baseline.
            trajectoryPath.arcTo(
                tableStartX + firstVerticalLineX,
                tableStartY - firstEllipseHeight,
                tableStartX + secondVerticalLineX,
                tableStartY + firstEllipseHeight,
                180f,
                -180f,
                false
            )
            // A +160° sweep passes over the top, so after moonrise the path lies above the
            // baseline.
            trajectoryPath.arcTo(
                tableStartX + secondVerticalLineX,
                tableStartY - secondEllipseHeightMoonsetFirst,
                width - tableStartX + secondDelta,
                tableStartY + secondEllipseHeightMoonsetFirst,
                180f,
                160f,
                false
            )
        }

        drawPath(trajectoryPath, pointTrajectoryPaint)
    }

    /**
     * Dotted path for the plain layout: a lead-in below the baseline from 00:00 to the rise tick,
     * the upper half-ellipse to the set tick, then 160° below the baseline.
     */
    private fun Canvas.pointedTrajectory(width: Float) {
        if (firstVerticalLineX != -1F && secondVerticalLineX != -1F) {
            // Lead-in shape depends on the rise hour: at or after 1.5 h a flat run of `margin30`
            // then a diagonal; from 1 h a shorter run; above 0.2 h a single diagonal; at or under
            // 0.2 h no segment is added, and `arcTo` joins the start point to the arc itself.
            trajectoryPath.moveTo(tableStartX, tableStartY + margin20)
            when {
                moonriseTime!! >= 1.5f -> {
                    trajectoryPath.lineTo(tableStartX + margin30, tableStartY + margin20)
                    trajectoryPath.lineTo(tableStartX + firstVerticalLineX, tableStartY)
                }
                moonriseTime!! >= 1 -> {
                    trajectoryPath.lineTo(tableStartX + margin20 * 0.5f, tableStartY + margin20)
                    trajectoryPath.lineTo(tableStartX + firstVerticalLineX, tableStartY)
                }
                moonriseTime!! > 0.2f -> {
                    trajectoryPath.lineTo(tableStartX + firstVerticalLineX, tableStartY)
                }
            }

            // The +180° sweep from the left end goes over the top, ending at the set tick.
            trajectoryPath.arcTo(
                tableStartX + firstVerticalLineX,
                tableStartY - firstEllipseHeight,
                tableStartX + secondVerticalLineX,
                tableStartY + firstEllipseHeight,
                180f,
                180f,
                false
            )
            // The −160° sweep from the left end of the day ellipse goes under the baseline and
            // stops before its right end, which sits `secondDelta` past the 24:00 tick.
            trajectoryPath.arcTo(
                tableStartX + secondVerticalLineX,
                tableStartY - secondEllipseHeight,
                width - tableStartX + secondDelta,
                tableStartY + secondEllipseHeight,
                180f,
                -160f,
                false
            )
        }

        drawPath(trajectoryPath, pointTrajectoryPaint)
    }

    /**
     * "00:00" sits on the left tick; the 12-hour text is wider and centred, so it is shifted right
     * by `margin30`.
     */
    private fun Canvas.startTime() {
        is24Format?.let {
            if (it) drawText(
                "00:00",
                tableStartX,
                tableStartY - margin30,
                textLightPaint
            ) else drawText(
                "12:00 AM",
                tableStartX + margin30,
                tableStartY - margin30,
                textLightPaint
            )
        }

    }

    /**
     * Right-end label, mirroring `startTime`: the 12-hour text is shifted left by `margin30`.
     */
    private fun Canvas.endTime(width: Float) {
        is24Format?.let {
            if (it) drawText(
                "24:00",
                width - tableStartX,
                tableStartY - margin30,
                textLightPaint
            ) else drawText(
                "12:00 AM",
                width - tableStartX - margin30,
                tableStartY - margin30,
                textLightPaint
            )
        }

    }

    /**
     * Baseline across the full table width; `onDraw` draws it after any fill, so it paints over
     * the fill.
     */
    private fun Canvas.tableHorizontal(width: Float) {
        drawLine(
            tableStartX,
            tableStartY,
            width - tableStartX,
            tableStartY,
            tablePaint
        )
    }

    /**
     * Short upward tick marking 00:00.
     */
    private fun Canvas.start() {
        drawLine(
            tableStartX,
            tableStartY,
            tableStartX,
            tableStartY - moonStartEndTop,
            tablePaint
        )
    }

    // Uses the canvas width
    private fun Canvas.end() {
        drawLine(
            width - tableStartX,
            tableStartY,
            width - tableStartX,
            tableStartY - moonStartEndTop,
            tablePaint
        )
    }

    /**
     * Tick below the baseline at `firstVerticalLineX`; it must be computed by the branch before
     * this call.
     */
    private fun Canvas.firstVertical() {
        drawLine(
            tableStartX + firstVerticalLineX,
            tableStartY,
            tableStartX + firstVerticalLineX,
            tableStartY + verticalLineY,
            tablePaint
        )
    }

    private fun Canvas.secondVertical() {
        drawLine(
            tableStartX + secondVerticalLineX,
            tableStartY,
            tableStartX + secondVerticalLineX,
            tableStartY + verticalLineY,
            tablePaint
        )
    }

    /**
     * Moonrise value under the first tick. Below 01:00 the tick is close to the left edge, so the
     * centred text is moved right by `margin30`.
     */
    private fun Canvas.moonriseTimeValue() {
        if (moonriseTime != null && moonriseTimeString != null) {
            when {
                moonriseTime!! >= 1 -> drawText(
                    moonriseTimeString!!,
                    tableStartX + firstVerticalLineX,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
                else -> drawText(
                    moonriseTimeString!!,
                    tableStartX + firstVerticalLineX + margin30,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
            }

        }
        Log.i("moonmoon", "moonrise $moonriseTimeString")
    }

    /**
     * Moonset value for the moonset-first layout, under the first tick, with the same before-01:00
     * shift as the moonrise value.
     */
    private fun Canvas.moonsetTimeValueMoonsetFirst() {
        if (moonsetTime != null && moonsetTimeString != null) {
            when {
                moonsetTime!! >= 1 -> drawText(
                    moonsetTimeString!!,
                    tableStartX + firstVerticalLineX,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
                else -> drawText(
                    moonsetTimeString!!,
                    tableStartX + firstVerticalLineX + margin30,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
            }
        }
    }

    /**
     * Moonrise value in the moonset-first layout: at the second tick when rise is at least 5 h
     * after set, otherwise at half the view width. For example, set 4, rise 8 → 4 h → centred on
     * the view.
     */
    private fun Canvas.moonriseTimeValueMoonsetFirst(width: Float) {
        if (moonriseTimeString != null) {
            when {
                moonriseTime!! - moonsetTime!! >= 5 -> drawText(
                    moonriseTimeString!!,
                    tableStartX + secondVerticalLineX,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
                else -> drawText(
                    moonriseTimeString!!,
                    width * 0.5f,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
            }
        }
    }

    /**
     * Moonset value at the second tick when moonset is after 08:00, otherwise at 40% of the view
     * width.
     */
    private fun Canvas.moonsetTimeValue(width: Float) {
        if (moonsetTimeString != null) {
            when {
                moonsetTime!! > 8 -> drawText(
                    moonsetTimeString!!,
                    tableStartX + secondVerticalLineX,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
                else -> drawText(
                    moonsetTimeString!!,
                    width * 0.4f,
                    tableStartY + verticalLineY + secondEllipseHeight * 1.5f,
                    textLightPaint
                )
            }
        }
        Log.i("moonmoon", "moonset $moonsetTimeString")
    }

    /**
     * Bold "Moonset" heading for the moonset-first layout, placed by the same rule as
     * `moonsetTimeValueMoonsetFirst`.
     */
    private fun Canvas.moonsetTimeMoonsetFirst() {
        if (moonsetTime != null) when {
            moonsetTime!! >= 1 -> {
                drawText(
                    "Moonset",
                    tableStartX + firstVerticalLineX,
                    2 * tableStartY + verticalLineY,
                    textBoldPaint
                )
            }
            else -> {
                drawText(
                    "Moonset",
                    tableStartX + firstVerticalLineX + margin30,
                    2 * tableStartY + verticalLineY,
                    textBoldPaint
                )
            }
        }
    }

    /**
     * Bold "Moonrise" heading, placed by the same ≥5 h rule as its value.
     */
    private fun Canvas.moonriseTimeMoonsetFirst(width: Float) {
        when {
            moonriseTime!! - moonsetTime!! >= 5 -> {
                drawText(
                    "Moonrise",
                    tableStartX + secondVerticalLineX,
                    2 * tableStartY + verticalLineY,
                    textBoldPaint
                )
            }
            else -> {
                drawText(
                    "Moonrise",
                    width * 0.5f,
                    2 * tableStartY + verticalLineY,
                    textBoldPaint
                )
            }
        }
    }

    /**
     * Bold "Moonrise" heading for the plain layout, placed by the same before-01:00 rule as
     * `moonriseTimeValue`.
     */
    private fun Canvas.moonriseTime() {
        if (moonriseTime != null) when {
            moonriseTime!! >= 1 -> drawText(
                "Moonrise",
                tableStartX + firstVerticalLineX,
                2 * tableStartY + verticalLineY,
                textBoldPaint
            )
            else -> drawText(
                "Moonrise",
                tableStartX + firstVerticalLineX + margin30,
                2 * tableStartY + verticalLineY,
                textBoldPaint
            )
        }
    }

    /**
     * Bold "Moonset" heading, placed by the same after-08:00 rule as `moonsetTimeValue`.
     */
    private fun Canvas.moonsetTime(width: Float) {
        when {
            moonsetTime!! > 8 -> drawText(
                "Moonset",
                tableStartX + secondVerticalLineX,
                2 * tableStartY + verticalLineY,
                textBoldPaint
            )
            else -> drawText(
                "Moonset",
                width * 0.4f,
                2 * tableStartY + verticalLineY,
                textBoldPaint
            )
        }
    }

    /**
     * For the moonset-first layout: animates `time` linearly from the moonset hour to the current
     * target over 1.5 s, redrawing on each frame so the moon moves from the moonset tick. It needs
     * `time` and `moonset` set first. The argument only gates starting the animation; drawing the
     * moon depends on the `shouldAnimate` field.
     */
    fun animateMoonTimeMoonsetFirst(shouldAnimate: Boolean) {
        if (time != null && moonsetTime != null && shouldAnimate) {
            valueAnimator = ValueAnimator.ofFloat(moonsetTime!!, time!!).apply {
                this.duration = 1500L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    time = it.animatedValue as Float
                    invalidate()
                }
            }
            valueAnimator?.start()
        }
    }

    /**
     * Same as above but starting from the moonrise hour, for the plain layout; if the target is
     * earlier than moonrise, the value runs backwards.
     */
    fun animateMoonTime(shouldAnimate: Boolean) {
        if (time != null && moonriseTime != null && shouldAnimate) {
            valueAnimator = ValueAnimator.ofFloat(moonriseTime!!, time!!).apply {
                this.duration = 1500L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    time = it.animatedValue as Float
                    invalidate()
                }
            }
            valueAnimator?.start()
        }
    }

    /**
     * For the rise-after-10 layout: animates from 00:00 to the target time, matching the path's
     * start at the left edge.
     */
    fun animateMoonTimePrevious(shouldAnimate: Boolean) {
        if (time != null && shouldAnimate) {
            valueAnimator = ValueAnimator.ofFloat(0f, time!!).apply {
                this.duration = 1500L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    time = it.animatedValue as Float
                    invalidate()
                }
            }
            valueAnimator?.start()
        }
    }

    /**
     * Tick offsets scale the usable width by hour/24. Example: width 1080, `tableStartX` 50 → 980
     * px; moonset at 6 → 245 px.
     */
    private fun firstVerticalLineXMoonsetFirst(allWidth: Float) {
        moonsetTime?.let {
            firstVerticalLineX = (allWidth - tableStartX * 2) * it / 24f
        }
    }

    private fun firstVerticalX(allWidth: Float) {
        moonriseTime?.let {
            firstVerticalLineX = (allWidth - tableStartX * 2) * it / 24f
        }
    }

    /**
     * Pins the first tick a fraction of a pixel from the left (980 × 0.0001 / 24 ≈ 0.004 px), so
     * every expression that adds `firstVerticalLineX` effectively starts at `tableStartX`.
     */
    private fun firstVerticalXPrevious(allWidth: Float) {
        if (moonriseTime != null)
            firstVerticalLineX = (allWidth - tableStartX * 2) * 0.0001f / 24f
    }

    private fun secondVerticalLineXMoonsetFirst(allWidth: Float) {
        moonriseTime?.let {
            secondVerticalLineX = (allWidth - tableStartX * 2) * it / 24f
        }
    }

    private fun secondVerticalLineX(allWidth: Float) {
        moonsetTime?.let {
            secondVerticalLineX = (allWidth - tableStartX * 2) * it / 24f
        }
    }

    /**
     * Stores moonrise as a fractional hour together with its formatted label. The label uses the
     * current helper and format, so `setTimeSetterHelper` and `setIs24Format` need to come first
     * for a label to appear.
     */
    fun moonrise(time: Time) {
        val hours = time.hours
        val minutes = time.minutes
        moonriseTime = minutesAndHoursToTime(minutes.toFloat(), hours.toFloat())
        moonriseTimeString = timeSetterHelper?.timeToString(minutes, hours, is24Format)
        invalidate()
    }

    fun moonset(time: Time) {
        val hours = time.hours
        val minutes = time.minutes
        moonsetTime = minutesAndHoursToTime(minutes.toFloat(), hours.toFloat())
        moonsetTimeString = timeSetterHelper?.timeToString(minutes, hours, is24Format)
        invalidate()
    }

    fun time(time: Time) {
        val hours = time.hours
        val minutes = time.minutes
        this.time = minutesAndHoursToTime(minutes.toFloat(), hours.toFloat())
        invalidate()
    }

    /**
     * Toggles drawing of the fill, the solid arc and the moon; it does not start any animator.
     */
    fun shouldAnimate(shouldAnimate: Boolean) {
        this.shouldAnimate = shouldAnimate
        invalidate()
    }

    /**
     * Sweep below the horizon for the moonset-first layout: 180° × elapsed since set / (rise −
     * set). Example: set 4, rise 16, time 10 → 180 × 6 / 12 = 90°. Results above 180° are capped,
     * and negative ones are mirrored.
     */
    private fun getAngleFromTimeNightMoonsetFirst(): Float {
        var angle = 0F
        if (time != null && moonriseTime != null && moonsetTime != null) {
            val range = moonriseTime!! - moonsetTime!!
            angle = (180 * (time!! - moonsetTime!!)) / range
            if (angle > 180) angle = 180F
            if (angle < 0) angle = -angle
        }
        return angle
    }

    /**
     * Plain-layout sweep: 180° × (time − rise) / (set − rise). Example: rise 6, set 18: time 12 →
     * 90°; time 20 → 210°, capped at 180°; time 3 → −45°, mirrored to 45°.
     */
    private fun getAngleFromTimeNight(): Float {
        var angle = 0F
        if (time != null && moonriseTime != null && moonsetTime != null) {
            val range = moonsetTime!! - moonriseTime!!
            angle = (180 * (time!! - moonriseTime!!)) / range
            if (angle > 180) angle = 180F
            if (angle < 0) angle = -angle
        }
        return angle
    }

    /**
     * Sweep for the rise-after-10 layout: 140° × time / moonset, capped at 140°. Example: set 12,
     * time 6 → 70°; time 15 → 175° → 140°. Moonset must be set, since it is read with `!!`.
     */
    private fun getAngleFromTimeNightPrevious(): Float {
        var angle = 0F
        if (time != null && moonriseTime != null) {
            angle = 140 * time!! / moonsetTime!!
            if (angle > 140) angle = 140F
        }
        return angle
    }

    /**
     * Upper day arc after moonrise: 160° × (time − rise) / (24 − rise), with no cap. Example: rise
     * 16, time 20 → 160 × 4 / 8 = 80°; before moonrise the result is negative.
     */
    private fun getAngleFromTimeDayMoonsetFirst(): Float {
        var angle = 0F
        if (time != null && moonriseTime != null) {
            val range = 24F - moonriseTime!!
            angle = 160 * (time!! - moonriseTime!!) / range
        }
        return angle
    }

    /**
     * Lower day arc after moonset: 160° × (time − set) / (24 − set), with no cap. Example: set 18,
     * time 21 → 80°; time 24 → 160°, the full dotted arc.
     */
    private fun getAngleFromTimeDay(): Float {
        var angle = 0F
        if (time != null && moonsetTime != null) {
            val range = 24F - moonsetTime!!
            angle = 160 * (time!! - moonsetTime!!) / range
        }
        return angle
    }

    /**
     * Example: 6 h 30 min → 6 + 30/60 = 6.5.
     */
    private fun minutesAndHoursToTime(minutes: Float, hours: Float): Float {
        return hours + (minutes / 60f)
    }

    /**
     * Affects the end labels on the next draw. Rise and set strings already formatted keep the old
     * format until `moonrise`/`moonset` is called again.
     */
    fun setIs24Format(is24Format: Boolean) {
        this.is24Format = is24Format
        invalidate()
    }

    /**
     * The helper formats rise and set labels only at the time `moonrise`/`moonset` is called;
     * setting it later does not fill in labels that are already null.
     */
    fun setTimeSetterHelper(timeSetterHelper: TimeSetterHelper) {
        this.timeSetterHelper = timeSetterHelper
        invalidate()
    }
}
