package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps a horizontally scrolling child inside a day page: while the child can still scroll the
 * way a horizontal drag goes, the pager and the page's scroll view are asked not to take it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val child = getChildAt(0) ?: return super.onInterceptTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                parent.requestDisallowInterceptTouchEvent(
                    child.canScrollHorizontally(-1) || child.canScrollHorizontally(1)
                )
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                val dy = event.y - startY
                // Past the slop the drag's direction is known: a mostly vertical one goes back to
                // the ancestors, and so does a horizontal one the child can go no further with.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(
                        abs(dx) > abs(dy) && child.canScrollHorizontally(if (dx > 0) -1 else 1)
                    )
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
