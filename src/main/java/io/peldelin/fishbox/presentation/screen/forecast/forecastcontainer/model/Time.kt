/*
 * An hours and minutes pair; no range is enforced on either field.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

data class Time(
    val hours: Int,
    val minutes: Int
)
