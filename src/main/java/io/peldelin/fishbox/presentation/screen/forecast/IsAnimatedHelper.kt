/*
 * Reports whether a day index is the animated one, index 0.
 */
package io.peldelin.fishbox.presentation.screen.forecast

class IsAnimatedHelper {

	fun isAnimated(dayIndex: Int): Boolean = dayIndex == ANIMATED_DAY_INDEX

	companion object {
		private const val ANIMATED_DAY_INDEX = 0
	}
}
