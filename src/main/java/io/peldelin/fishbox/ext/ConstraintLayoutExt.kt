/*
 * Sets a ConstraintLayout's background to one of two drawables chosen by a flag, resolving the
 * resource id through ContextCompat against the given context.
 */
package io.peldelin.fishbox.ext

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

fun ConstraintLayout.setBackgroundByCondition(context: Context, condition: Boolean, trueResId: Int, falseResId: Int) {
    if (condition) {
        background = ContextCompat.getDrawable(context, trueResId)
    } else {
        background = ContextCompat.getDrawable(context, falseResId)
    }
}
