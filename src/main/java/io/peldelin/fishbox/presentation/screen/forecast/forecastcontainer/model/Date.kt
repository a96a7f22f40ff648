package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

/**
 * A calendar day; month counts from 1.
 */
data class Date(
    val day: Int,
    val month: Int,
    val year: Int
)
