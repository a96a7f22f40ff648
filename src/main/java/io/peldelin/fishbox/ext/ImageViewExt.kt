/*
 * Shows one of two image resources in an ImageView, chosen by a flag.
 */
package io.peldelin.fishbox.ext

import android.widget.ImageView

fun ImageView.setImageResourceByCondition(condition: Boolean, trueResId: Int, falseResId: Int) {
    if (condition) {
        setImageResource(trueResId)
    } else {
        setImageResource(falseResId)
    }
}
