/*
 * Draws a filled accent-coloured shape whose top edge is at y 0 and whose lower edge dips to
 * tipHeight at its centre, spanning four times tipx200. The path is reset and rebuilt on every
 * draw.
 */
package io.peldelin.fishbox.presentation.screen.forecast

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.peldelin.fishbox.R

class TipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	View(context, attrs, defStyleAttr) {

	private val tipHeight = resources.getDimension(R.dimen.tipHeight)
	private val x200 = resources.getDimension(R.dimen.tipx200)
	private val path = Path()
	private val paint = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.FILL
		color = ContextCompat.getColor(context, R.color.accent)
	}

	override fun onDraw(canvas: Canvas?) {
		path.reset()
		// Two cubic curves forming a symmetric bump of height tipHeight
		path.moveTo(0f, 0f)
		// For tipx200 = 10 this curve ends at (20, tipHeight), and the next one ends at (40, 0).
		path.cubicTo(x200, 0f, x200, tipHeight, 2 * x200, tipHeight)
		path.cubicTo(3 * x200, tipHeight, 3 * x200, 0f, 4 * x200, 0f)
		canvas?.drawPath(path, paint)
		super.onDraw(canvas)
	}
}
