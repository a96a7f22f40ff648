/*
 * Holds a Float score and a String type for each of four day periods: morning, afternoon, evening
 * and night.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

data class Score(
    val morningScore: Float,
    val morningType: String,
    val afternoonScore: Float,
    val afternoonType: String,
    val eveningScore: Float,
    val eveningType: String,
    val nightScore: Float,
    val nightType: String
)
