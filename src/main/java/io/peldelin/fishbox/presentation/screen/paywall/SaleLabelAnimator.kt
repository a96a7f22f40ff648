/*
 * Wobbles a sale label by swinging its rotation between -6 and 6 degrees a few times, then settles
 * it upright at 0 degrees.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class SaleLabelAnimator() {

    companion object {
        private const val ANIMATION_TYPE = "rotation"
        private const val DURATION = 600L
        private const val REPEAT_NUM = 3
        private const val ANGLE = 6f
    }

    fun animate(saleLabel: View) {
        // With REVERSE and three repeats this runs four 600 ms passes (-6→6, 6→-6, -6→6, 6→-6), so
        // the swing ends at -6 degrees.
        val animDelta = ObjectAnimator.ofFloat(saleLabel, ANIMATION_TYPE, -ANGLE, ANGLE)
        animDelta.duration = DURATION
        animDelta.repeatCount = REPEAT_NUM
        animDelta.repeatMode = ObjectAnimator.REVERSE

        // Starts at -6 to match where the swing stops, which avoids a jump, and returns to 0 in
        // 300 ms, for 2.7 s in total.
        val animZero = ObjectAnimator.ofFloat(saleLabel, ANIMATION_TYPE, -ANGLE, 0f)
        animZero.duration = DURATION / 2

        val animSet = AnimatorSet()
        animSet.playSequentially(animDelta, animZero)
        animSet.start()
    }
}
