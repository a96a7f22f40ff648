package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

/**
 *  score: numeric bite score
 *  summary: brief text summary of the scores value
 */

data class BitesModel(
    val score: Double,
    val summary: String,
)
