/*
 * One forecast day's date number, weather image, optional score and weekday.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

data class ForecastDay(
    val date: Int,
    val weatherImage: String,
    val score: Score?,
    val dayOfWeek: String
)
