/*
 * Pairs a ConstraintLayout container with an ImageView bottom indicator, holding references to
 * live Android views.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

data class WeekNavigationItem(
    val container: ConstraintLayout,
    val bottomIndicator: ImageView
)
