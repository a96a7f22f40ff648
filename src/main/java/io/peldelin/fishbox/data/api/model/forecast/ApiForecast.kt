/*
 * Gson model of a forecast payload: a timezone, the current weather and a list of day forecasts.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiForecast(
    @SerializedName("timezone") val timezone: String,
    @SerializedName("current") val currentWeather: ApiCurrentWeather,
    @SerializedName("days") val daysForecasts: List<ApiDaysForecast>
)
