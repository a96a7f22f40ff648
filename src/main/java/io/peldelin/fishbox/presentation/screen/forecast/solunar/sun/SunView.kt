/*
 * Draws a 24-hour solunar dial: a disk split into pie sectors for night, twilight and day, with
 * lines and labels at dawn, sunrise, sunset, dusk, nigh noon and midnight, plus day and night
 * length texts in the middle. Callers push data through the public setters, each of which converts
 * a Time to fractional hours, formats its label through TimeSetterHelper and invalidates. onDraw
 * then maps every hour value to a canvas angle and to a point on a circle centred at (width / 2,
 * heightStart + width / 5). The helper and the 24-hour flag are read only when a time is set, so
 * they must be supplied before the times for the labels to appear. When shouldAnimate is on, an
 * arc from hour 0 and a sun icon follow the current time, which animateSunTime sweeps up from zero
 * over two seconds.
 */
package io.peldelin.fishbox.presentation.screen.forecast.solunar.sun

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time
import io.peldelin.fishbox.presentation.screen.forecast.solunar.TimeSetterHelper

import kotlin.math.cos
import kotlin.math.sin

class SunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    /**
     * Top offset of the disk: the oval's top edge sits at heightStart, so the disk centre in
     * onDraw is at heightStart + c.
     */
    private val heightStart = resources.getDimension(R.dimen.sunHeightStart)
    /**
     * Gates the current-time arc and the sun icon in onDraw; every other layer is drawn
     * regardless.
     */
    private var shouldAnimate: Boolean = false
    /**
     * Event times in fractional hours on a 0–24 scale, so 5:30 is stored as 5.5. Each stays 0
     * until its setter runs, which places that marker at hour 0, the bottom of the disk.
     */
    private var dawnTime: Float = 0f
    private var sunriseTime: Float = 0f
    private var duskTime: Float = 0f
    private var sunsetTime: Float = 0f
    private var nighNoonTime: Float = 0f
    private var midnightTime: Float = 0f
    /**
     * Current time in hours. timeNow sets it, and animateSunTime overwrites it on every frame
     * while sweeping from 0 back up to the same value.
     */
    private var time: Float = 0f
    private var timeString: String? = null
    /**
     * Formatted labels. Each stays null if timeSetterHelper was absent when the matching setter
     * ran, and a null label is skipped by its draw*Value method.
     */
    private var dawnTimeString: String? = null
    private var sunriseTimeString: String? = null
    private var sunsetTimeString: String? = null
    private var duskTimeString: String? = null
    private var nighNoonTimeString: String? = null
    private var midnightTimeString: String? = null
    /**
     * Day and night length texts in the form "HH h MM min"; they are empty until dayTime or
     * nightTime is called.
     */
    private var dayString = ""
    private var nightString = ""
    /**
     * Passed unchanged to TimeSetterHelper.timeToString, and passed as null while setIs24Format
     * has not been called.
     */
    private var is24Format: Boolean? = null

    /**
     * Bounds of the pie disk. Both rectangles are reset from the current width in every onDraw
     * rather than allocated there.
     */
    private val oval = RectF()
    /**
     * Bounds of the current-time arc. The rectangle is concentric with oval but has radius rSun,
     * the same circle the sun icon follows.
     */
    private val timeFrom0ToNowRectF = RectF()
    /**
     * Nullable because ContextCompat.getDrawable may return null; every use is a safe call, so no
     * icon is drawn then. sunSize is used as a half-extent, so the icon box is 2 * sunSize wide.
     */
    private val sunDrawable: Drawable?
    private val sunSize: Int
    // Degrees per radian
    private val radian: Float = 57.2958f
    /**
     * Extra radius beyond the disk: the dashed ring, the current-time arc and the sun icon all sit
     * at c + sunRadiusMargin.
     */
    private val sunRadiusMargin: Float
    /**
     * Label offsets from dimension resources. The draw* and draw*Value methods add them to a
     * marker point so that titles and values sit apart from each other and from the lines.
     */
    private val timeOfDay100Margin: Float
    private val timeOfDay80Margin: Float
    private val timeOfDay70Margin: Float
    private val timeOfDay50Margin: Float
    private val timeOfDay30Margin: Float
    private val timeOfDay20Margin: Float
    /**
     * Dash length and gap length of the dashed ring; both equal this value.
     */
    private val pointSize: Float

    /**
     * Day and night fill the sectors from sunrise to sunset and from dusk to dawn. sunrisePaint
     * first fills the whole disk and then both twilight sectors, so any part not covered by day or
     * night shows the twilight colour.
     */
    private val dayPaint: Paint
    private val nightPaint: Paint
    private val sunrisePaint: Paint
    private val dayTitlePaint: Paint
    private val nightTitlePaint: Paint
    /**
     * Same colour and width as aroundCirclePaint but dashed. It draws the full ring, while the
     * solid paint draws only the elapsed-time arc.
     */
    private val aroundCirclePointPaint: Paint
    private val aroundCirclePaint: Paint
    /**
     * Black stroke for the nigh noon and midnight lines. These lines are drawn before the sectors,
     * so the sectors drawn afterwards cover the part of each line inside the disk.
     */
    private val verticalLinesPaint: Paint
    /**
     * All text paints are centre-aligned, so the x passed to drawText is the middle of the string
     * and y is its baseline.
     */
    private val dayTimeValuePaint: Paint
    private val nightTimeValuePaint: Paint
    /**
     * Stroke for the four twilight boundary lines, which are drawn on top of the sectors.
     */
    private val linePaint: Paint
    private val timeOfDayTitlePaint: Paint
    private val timeOfDayValuePaint: Paint

    /**
     * Formats event labels. While it is null, the setters store null strings and those labels are
     * not drawn.
     */
    private var timeSetterHelper: TimeSetterHelper? = null

    /**
     * Holds the most recent animation started by animateSunTime.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Reads every size and colour once. The only resource onDraw reads again on each draw is
     * sunLineRadiusAdd.
     */
    init {
        sunDrawable = ContextCompat.getDrawable(context, R.drawable.ic_solunar_sun)
        sunSize = resources.getDimension(R.dimen.vectorImageSize).toInt()
        sunRadiusMargin = resources.getDimension(R.dimen.sunImageRadiusAdd)
        timeOfDay100Margin = resources.getDimension(R.dimen.timeOfDay100Margin)
        timeOfDay80Margin = resources.getDimension(R.dimen.timeOfDay80Margin)
        timeOfDay70Margin = resources.getDimension(R.dimen.timeOfDay70Margin)
        timeOfDay50Margin = resources.getDimension(R.dimen.timeOfDay50Margin)
        timeOfDay30Margin = resources.getDimension(R.dimen.timeOfDay30Margin)
        timeOfDay20Margin = resources.getDimension(R.dimen.timeOfDay20Margin)
        pointSize = resources.getDimension(R.dimen.pointSize)

        dayPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.dayPieChartColor)
        }

        nightPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.nightPieChartColor)
        }

        sunrisePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.sunrisePieChartColor)
        }

        dayTitlePaint = Paint().apply {
            isAntiAlias = true
            textSize = resources.getDimension(R.dimen.dayNightTitleSize)
            color = ContextCompat.getColor(context, R.color.txtTitle)
            textAlign = Paint.Align.CENTER
        }

        nightTitlePaint = Paint().apply {
            isAntiAlias = true
            textSize = resources.getDimension(R.dimen.dayNightTitleSize)
            color = ContextCompat.getColor(context, R.color.white)
            textAlign = Paint.Align.CENTER
        }

        aroundCirclePointPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.circleAround)
            strokeWidth = resources.getDimension(R.dimen.circleAroundStroke)
            // DashPathEffect takes alternating on and off lengths, here pointSize each, starting
            // at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(pointSize, pointSize), 0f)
        }

        aroundCirclePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.circleAround)
            strokeWidth = resources.getDimension(R.dimen.circleAroundStroke)
        }

        verticalLinesPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.BLACK
            strokeWidth = resources.getDimension(R.dimen.circleAroundStroke)
        }

        dayTimeValuePaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.active)
            textSize = resources.getDimension(R.dimen.solunarTimeValue)
            textAlign = Paint.Align.CENTER
        }

        nightTimeValuePaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.white)
            textSize = resources.getDimension(R.dimen.solunarTimeValue)
            textAlign = Paint.Align.CENTER
        }

        linePaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.line)
            strokeWidth = resources.getDimension(R.dimen.solunarLineWidth)
        }

        timeOfDayTitlePaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.txtTitle)
            textAlign = Paint.Align.CENTER
            textSize = resources.getDimension(R.dimen.solunarTimeOfDay)
            isFakeBoldText = true
        }

        timeOfDayValuePaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.txtMain)
            textAlign = Paint.Align.CENTER
            textSize = resources.getDimension(R.dimen.solunarTimeOfDay)
        }
    }

    /**
     * Everything is derived from the view width. c = width / 5 is the disk radius, so a 1000 px
     * wide view gets a 400 px disk centred at (500, heightStart + 200). Each marker uses angle =
     * hours * 15 + 90 degrees, turned into radians by dividing by radian. Dawn at 6.0 gives 180
     * degrees, cos = -1 and sin = 0, so its point lies r to the left of the centre. X values are
     * relative to the centre and get cw added when drawn.
     */
    override fun onDraw(canvas: Canvas?) {
        val w = width.toFloat()
        val c = w / 5f
        // rSun is the radius of the sun circle and r is the length of the marker lines; both grow
        // with c.
        val rSun = c + sunRadiusMargin
        val r = c + resources.getDimension(R.dimen.sunLineRadiusAdd)
        val cw = w / 2f
        val dawnLineX = r * cos(getStartAngleFromTime(dawnTime) / radian)
        val dawnLineY = r * sin(getStartAngleFromTime(dawnTime) / radian) + heightStart + c
        val sunriseLineX = r * cos(getStartAngleFromTime(sunriseTime) / radian)
        val sunriseLineY = r * sin(getStartAngleFromTime(sunriseTime) / radian) + heightStart + c
        val sunsetLineX = r * cos(getStartAngleFromTime(sunsetTime) / radian)
        val sunsetLineY = r * sin(getStartAngleFromTime(sunsetTime) / radian) + heightStart + c
        val duskLineX = r * cos(getStartAngleFromTime(duskTime) / radian)
        val duskLineY = r * sin(getStartAngleFromTime(duskTime) / radian) + heightStart + c
        val nighNoonLineX = r * cos(getStartAngleFromTime(nighNoonTime) / radian)
        val nighNoonLineY = r * sin(getStartAngleFromTime(nighNoonTime) / radian) + heightStart + c
        val midnightLineX = r * cos(getStartAngleFromTime(midnightTime) / radian)
        val midnightLineY = r * sin(getStartAngleFromTime(midnightTime) / radian) + heightStart + c

        // A square of side 2c whose top is at heightStart, so its centre matches the centre used
        // for every marker point.
        oval.set(cw - c, heightStart, cw + c, heightStart + 2 * c)
        timeFrom0ToNowRectF.set(
            cw - rSun,
            heightStart - sunRadiusMargin,
            cw + rSun,
            heightStart + 2 * rSun - sunRadiusMargin
        )

        // The call order sets the layering: full twilight disk, nigh noon and midnight lines,
        // twilight sectors, night, day, dashed ring, twilight lines, then labels and texts. Moving
        // a step changes what covers what.
        canvas?.drawUnderCircle()
        canvas?.drawNighNoonLine(cw, nighNoonLineX, nighNoonLineY, c)
        canvas?.drawMidnightLine(cw, midnightLineX, midnightLineY, c)
        canvas?.drawDawnSunrise()
        canvas?.drawSunsetDusk()
        canvas?.drawNight()
        canvas?.drawDay()
        canvas?.drawAroundCircle(cw, c)
        canvas?.drawDawnLine(cw, dawnLineX, dawnLineY, c)
        canvas?.drawSunriseLine(cw, sunriseLineX, sunriseLineY, c)
        canvas?.drawSunsetLine(cw, sunsetLineX, sunsetLineY, c)
        canvas?.drawDuskLine(cw, duskLineX, duskLineY, c)
        canvas?.drawNighNoon(cw, nighNoonLineX, nighNoonLineY)
        canvas?.drawNighNoonValue(cw, nighNoonLineX, nighNoonLineY)
        canvas?.drawMidnight(cw, midnightLineX, midnightLineY)
        canvas?.drawMidnightValue(cw, midnightLineX, midnightLineY)
        canvas?.drawDawn(cw, dawnLineX, dawnLineY)
        canvas?.drawDawnValue(cw, dawnLineX, dawnLineY)
        canvas?.drawSunrise(cw, sunriseLineX, sunriseLineY)
        canvas?.drawSunriseValue(cw, sunriseLineX, sunriseLineY)
        canvas?.drawSunset(cw, sunsetLineX, sunsetLineY)
        canvas?.drawSunsetValue(cw, sunsetLineX, sunsetLineY)
        canvas?.drawDusk(cw, duskLineX, duskLineY)
        canvas?.drawDuskValue(cw, duskLineX, duskLineY)
        canvas?.drawDayText(cw, c)
        canvas?.drawNightText(cw, c)
        canvas?.drawDayTimeValue(cw, c)
        canvas?.drawNightTimeValue(cw, c)

        // Drawn last so the arc and the sun icon lie above the disk and all labels.
        if (shouldAnimate) {
            canvas?.drawTimeFrom0ToNow()
            canvas?.drawSunImage(cw, rSun, c)
        }

        super.onDraw(canvas)
    }

    /**
     * The dusk value uses the same x as the Dusk title, right of the marker by timeOfDay100Margin.
     * Its y offset is timeOfDay70Margin, where the title uses timeOfDay20Margin.
     */
    private fun Canvas.drawDuskValue(cw: Float, duskLineX: Float, duskLineY: Float) {
        duskTimeString?.let {
            drawText(
                it,
                cw + duskLineX + timeOfDay100Margin,
                duskLineY + timeOfDay70Margin,
                timeOfDayValuePaint
            )
        }
    }

    /**
     * Titles are fixed strings drawn even when their time was never set; in that case they sit
     * beside the hour-0 marker.
     */
    private fun Canvas.drawDusk(cw: Float, duskLineX: Float, duskLineY: Float) {
        drawText(
            "Dusk",
            cw + duskLineX + timeOfDay100Margin,
            duskLineY + timeOfDay20Margin,
            timeOfDayTitlePaint
        )
    }

    private fun Canvas.drawSunsetValue(cw: Float, sunsetLineX: Float, sunsetLineY: Float) {
        sunsetTimeString?.let {
            drawText(
                it,
                cw + sunsetLineX + timeOfDay100Margin,
                sunsetLineY,
                timeOfDayValuePaint
            )
        }
    }

    private fun Canvas.drawSunset(cw: Float, sunsetLineX: Float, sunsetLineY: Float) {
        drawText(
            "Sunset",
            cw + sunsetLineX + timeOfDay100Margin,
            sunsetLineY - timeOfDay50Margin,
            timeOfDayTitlePaint
        )
    }

    /**
     * Sunrise labels are shifted left by timeOfDay70Margin, the opposite direction from the sunset
     * and dusk labels.
     */
    private fun Canvas.drawSunriseValue(cw: Float, sunriseLineX: Float, sunriseLineY: Float) {
        sunriseTimeString?.let {
            drawText(
                it,
                cw + sunriseLineX - timeOfDay70Margin,
                sunriseLineY - timeOfDay20Margin,
                timeOfDayValuePaint
            )
        }
    }

    private fun Canvas.drawSunrise(cw: Float, sunriseLineX: Float, sunriseLineY: Float) {
        drawText(
            "Sunrise",
            cw + sunriseLineX - timeOfDay70Margin,
            sunriseLineY - timeOfDay70Margin,
            timeOfDayTitlePaint
        )
    }

    private fun Canvas.drawDawnValue(cw: Float, dawnLineX: Float, dawnLineY: Float) {
        dawnTimeString?.let {
            drawText(
                it,
                cw + dawnLineX - timeOfDay100Margin,
                dawnLineY + timeOfDay50Margin,
                timeOfDayValuePaint
            )
        }
    }

    private fun Canvas.drawDawn(cw: Float, dawnLineX: Float, dawnLineY: Float) {
        drawText(
            "Dawn",
            cw + dawnLineX - timeOfDay100Margin,
            dawnLineY,
            timeOfDayTitlePaint
        )
    }

    /**
     * Midnight and nigh noon labels are centred on the marker x with no horizontal offset; only y
     * differs between title and value.
     */
    private fun Canvas.drawMidnightValue(cw: Float, midnightLineX: Float, midnightLineY: Float) {
        midnightTimeString?.let {
            drawText(
                it,
                cw + midnightLineX,
                midnightLineY + timeOfDay80Margin,
                timeOfDayValuePaint
            )
        }
    }

    private fun Canvas.drawMidnight(cw: Float, midnightLineX: Float, midnightLineY: Float) {
        drawText(
            "Midnight",
            cw + midnightLineX,
            midnightLineY + timeOfDay30Margin,
            timeOfDayTitlePaint
        )
    }

    private fun Canvas.drawNighNoonValue(cw: Float, nighNoonLineX: Float, nighNoonLineY: Float) {
        nighNoonTimeString?.let {
            drawText(
                it,
                cw + nighNoonLineX,
                nighNoonLineY,
                timeOfDayValuePaint
            )
        }
    }

    private fun Canvas.drawNighNoon(cw: Float, nighNoonLineX: Float, nighNoonLineY: Float) {
        drawText(
            "Nigh noon",
            cw + nighNoonLineX,
            nighNoonLineY - timeOfDay50Margin,
            timeOfDayTitlePaint
        )
    }

    /**
     * The r parameter of each draw*Line method receives c from onDraw, so heightStart + r is the
     * disk centre and every line runs from its marker point to the centre.
     */
    private fun Canvas.drawDawnLine(cw: Float, dawnLineX: Float, dawnLineY: Float, r: Float) {
        drawLine(
            cw + dawnLineX,
            dawnLineY,
            cw,
            heightStart + r,
            linePaint
        )
    }

    private fun Canvas.drawSunriseLine(cw: Float, sunriseLineX: Float, sunriseLineY: Float, r: Float) {
        drawLine(
            cw + sunriseLineX,
            sunriseLineY,
            cw,
            heightStart + r,
            linePaint
        )
    }

    private fun Canvas.drawSunsetLine(cw: Float, sunsetLineX: Float, sunsetLineY: Float, r: Float) {
        drawLine(
            cw + sunsetLineX,
            sunsetLineY,
            cw,
            heightStart + r,
            linePaint
        )
    }

    private fun Canvas.drawDuskLine(cw: Float, duskLineX: Float, duskLineY: Float, r: Float) {
        drawLine(
            cw + duskLineX,
            duskLineY,
            cw,
            heightStart + r,
            linePaint
        )
    }

    /**
     * y at the marker end is increased by timeOfDay20Margin here and decreased by the same amount
     * for midnight before each line runs to the centre.
     */
    private fun Canvas.drawNighNoonLine(cw: Float, nighNoonLineX: Float, nighNoonLineY: Float, r: Float) {
        drawLine(
            cw + nighNoonLineX,
            nighNoonLineY + timeOfDay20Margin,
            cw,
            heightStart + r,
            verticalLinesPaint
        )
    }

    private fun Canvas.drawMidnightLine(cw: Float, midnightLineX: Float, midnightLineY: Float, r: Float) {
        drawLine(
            cw + midnightLineX,
            midnightLineY - timeOfDay20Margin,
            cw,
            heightStart + r,
            verticalLinesPaint
        )
    }

    /**
     * Day length is drawn at heightStart + c / 1.5 and night length at heightStart + c * 1.6. With
     * c = 200 these are about 133 px and 320 px below heightStart, either side of the centre at
     * 200.
     */
    private fun Canvas.drawDayTimeValue(cw: Float, c: Float) {
        drawText(dayString, cw, heightStart + c / 1.5f, dayTimeValuePaint)
    }

    private fun Canvas.drawNightTimeValue(cw: Float, c: Float) {
        drawText(nightString, cw, heightStart + c * 1.6f, nightTimeValuePaint)
    }

    /**
     * Uses the same angle formula as the markers but on radius rSun. setBounds gets a square of
     * half-side sunSize around that point, with cw added after converting to Int. At time 12.0 the
     * angle is 270 degrees, so the icon centre is rSun straight above the disk centre.
     */
    private fun Canvas.drawSunImage(cw: Float, rSun: Float, c: Float) {
        val cySun = rSun * sin(getStartAngleFromTime(time) / radian) + heightStart + c
        val cxSun = rSun * cos(getStartAngleFromTime(time) / radian)
        sunDrawable?.setBounds(
            cxSun.toInt() - sunSize + cw.toInt(),
            cySun.toInt() - sunSize,
            cxSun.toInt() + sunSize + cw.toInt(),
            cySun.toInt() + sunSize
        )
        sunDrawable?.draw(this)
    }

    /**
     * A full dashed ring at radius c + sunRadiusMargin, the same radius the time arc and the sun
     * icon use.
     */
    private fun Canvas.drawAroundCircle(cw: Float, c: Float) {
        drawCircle(cw, heightStart + c, c + sunRadiusMargin, aroundCirclePointPaint)
    }

    /**
     * Starts at hour 0 (90 degrees, the bottom) and sweeps clockwise by time * 15 degrees without
     * joining the centre. A time of 9.5 gives a 142.5 degree arc.
     */
    private fun Canvas.drawTimeFrom0ToNow() {
        drawArc(timeFrom0ToNowRectF, getStartAngleFromTime(0f), getStartEndAngle(0f, time), false, aroundCirclePaint)
    }

    /**
     * With c = 200 the Day title sits 80 px below heightStart and the Night title 260 px below it,
     * in the upper and lower half of the disk.
     */
    private fun Canvas.drawDayText(cw: Float, c: Float) {
        drawText("Day", cw, heightStart + c / 2.5f, dayTitlePaint)
    }

    private fun Canvas.drawNightText(cw: Float, c: Float) {
        drawText("Night", cw, heightStart + c * 1.3f, nightTitlePaint)
    }

    /**
     * Fills the whole disk with the twilight colour as a background for the later sectors.
     */
    private fun Canvas.drawUnderCircle() {
        drawArc(oval, 0f, 360f, true, sunrisePaint)
    }

    /**
     * Sector from dawn to sunrise. Dawn 5.0 and sunrise 6.5 start at 165 degrees and sweep 22.5.
     */
    private fun Canvas.drawDawnSunrise() {
        drawArc(
            oval,
            getStartAngleFromTime(dawnTime),
            getStartEndAngle(dawnTime, sunriseTime),
            true,
            sunrisePaint
        )
    }

    /**
     * Sector from sunrise to sunset. Sunrise 6.5 and sunset 19.0 start at 187.5 degrees and sweep
     * 187.5.
     */
    private fun Canvas.drawDay() {
        drawArc(
            oval,
            getStartAngleFromTime(sunriseTime),
            getStartEndAngle(sunriseTime, sunsetTime),
            true,
            dayPaint
        )
    }

    // Dusk shortly after midnight is drawn in two parts
    private fun Canvas.drawSunsetDusk() {
        // Dusk in the open range 0–5 hours counts as past midnight; exactly 0 falls to the
        // single-arc branch. The first arc sweeps by (0 - sunsetTime) hours, which is a negative
        // sweep.
        if (duskTime > 0f && duskTime < 5f) {
            drawArc(
                oval,
                getStartAngleFromTime(sunsetTime),
                getStartEndAngle(sunsetTime, 0f),
                true,
                sunrisePaint
            )
            // Starts again at the sunset angle and sweeps duskTime hours, for example 7.5 degrees
            // for dusk at 0.5.
            drawArc(
                oval,
                getStartAngleFromTime(sunsetTime),
                getStartEndAngle(0f, duskTime),
                true,
                sunrisePaint
            )
        } else {
            // Usual case: sunset 20.0 and dusk 21.5 start at 390 degrees, which is 30 on the
            // circle, and sweep 22.5.
            drawArc(
                oval,
                getStartAngleFromTime(sunsetTime),
                getStartEndAngle(sunsetTime, duskTime),
                true,
                sunrisePaint
            )
        }
    }

    /**
     * Sector from dusk to dawn, swept by the night length from getNightValue. When dusk is outside
     * the 0–5 range, that length adds 24, so the sector wraps past hour 0 with a positive sweep.
     */
    private fun Canvas.drawNight() {
        drawArc(
            oval,
            getStartAngleFromTime(duskTime),
            getAngleFromTime(getNightValue()),
            true,
            nightPaint
        )
    }

    /**
     * Sweep in degrees from startValue to endValue hours. It is negative when endValue is earlier,
     * so (22, 0) gives -330.
     */
    private fun getStartEndAngle(startValue: Float, endValue: Float) = getAngleFromTime(endValue - startValue)

    // Hours of a 24h day mapped to degrees
    private fun getAngleFromTime(time: Float) = time * 360 / 24f

    // Same as getAngleFromTime, rotated so that hour 0 is at the bottom
    private fun getStartAngleFromTime(time: Float) = time * 360f / 24f + 90f

    /**
     * Hours from dusk to dawn, using the same past-midnight test as drawSunsetDusk. Dusk 21.5 and
     * dawn 5.0 give 24 - 21.5 + 5 = 7.5 hours (112.5 degrees), while dusk 0.5 and dawn 3.5 give 3
     * hours.
     */
    private fun getNightValue(): Float {
        return if (duskTime > 0f && duskTime < 5f) {
            dawnTime - duskTime
        } else {
            24f - duskTime + dawnTime
        }
    }

    /**
     * 9 hours and 5 minutes give 9 + 5/60, about 9.083 hours.
     */
    private fun minutesAndHoursToTime(minutes: Float, hours: Float) = hours + minutes / 60f

    /**
     * Toggles the time arc and the sun icon and redraws; it does not start the animation.
     */
    fun shouldAnimate(shouldAnimate: Boolean) {
        this.shouldAnimate = shouldAnimate
        invalidate()
    }

    /**
     * Animates from 0 up to whatever time holds now, so timeNow must run first; with time still 0
     * there is nothing to sweep. Each frame writes the value back into time and invalidates, so
     * the arc and the icon grow from hour 0 at a constant rate over 2000 ms. They are visible only
     * while shouldAnimate is true.
     */
    fun animateSunTime() {
        valueAnimator = ValueAnimator.ofFloat(0f, time).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener {
                time = it.animatedValue as Float
                invalidate()
            }
        }
        valueAnimator?.start()
    }

    /**
     * Stores only the formatted text; the day sector itself comes from sunrise and sunset.
     */
    fun dayTime(time: Time) {
        dayString = timeToDayNightString(time.minutes, time.hours)
        invalidate()
    }

    fun nightTime(time: Time) {
        nightString = timeToDayNightString(time.minutes, time.hours)
        invalidate()
    }

    /**
     * Each event setter stores the hour value for geometry and the label built with the current
     * helper and is24Format. Changing either later does not rebuild labels that are already
     * stored.
     */
    fun dawnTime(time: Time) {
        dawnTime = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        dawnTimeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    fun sunriseTime(time: Time) {
        sunriseTime = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        sunriseTimeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    fun sunsetTime(time: Time) {
        sunsetTime = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        sunsetTimeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    fun duskTime(time: Time) {
        duskTime = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        duskTimeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    fun nighNoonTime(time: Time) {
        nighNoonTime = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        nighNoonTimeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    fun midnightTime(time: Time) {
        midnightTime = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        midnightTimeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    /**
     * Sets the end value for animateSunTime and, with shouldAnimate on, where the arc ends and the
     * sun icon sits.
     */
    fun timeNow(time: Time) {
        this.time = minutesAndHoursToTime(time.minutes.toFloat(), time.hours.toFloat())
        timeString = timeSetterHelper?.timeToString(time.minutes, time.hours, is24Format)
        invalidate()
    }

    /**
     * Pads single-digit parts with a leading zero: 9 hours 5 minutes becomes "09 h 05 min", while
     * 12 hours 30 minutes stays "12 h 30 min".
     */
    private fun timeToDayNightString(minutes: Int, hours: Int): String {
        return "${if (hours.toString().length == 1) "0$hours" else hours} h ${if (minutes.toString().length == 1) "0$minutes" else minutes} min"
    }

    /**
     * Affects only labels set after this call, because strings are formatted inside the setters;
     * invalidate alone does not reformat existing ones.
     */
    fun setIs24Format(is24Format: Boolean) {
        this.is24Format = is24Format
        invalidate()
    }

    /**
     * Needs to come before the time setters. Any label set while the helper was missing keeps its
     * null value after this call.
     */
    fun setTimeSetterHelper(timeSetterHelper: TimeSetterHelper) {
        this.timeSetterHelper = timeSetterHelper
        invalidate()
    }
}
