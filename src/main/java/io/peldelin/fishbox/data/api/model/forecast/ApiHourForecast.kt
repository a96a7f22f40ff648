/*
 * Gson model for one hourly forecast entry. Each field is filled from the JSON key named in its
 * SerializedName, and every value is a Double except the icon string.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

/**
 * Only two keys are renamed on the Kotlin side: currentDirection and currentSpeed map to
 * currentFlowDirection and currentFlowSpeed, and every other property keeps its JSON key's name.
 * Time arrives as a plain Double, so any conversion to a date is left to callers.
 */
data class ApiHourForecast(
    @SerializedName("time") val time: Double,
    @SerializedName("temperature") val temperature: Double,
    @SerializedName("windSpeed") val windSpeed: Double,
    @SerializedName("windDirection") val windDirection: Double,
    @SerializedName("precipitation") val precipitation: Double,
    @SerializedName("pressure") val pressure: Double,
    @SerializedName("humidity") val humidity: Double,
    @SerializedName("waterTemperature") val waterTemperature: Double,
    @SerializedName("currentDirection") val currentFlowDirection: Double,
    @SerializedName("currentSpeed") val currentFlowSpeed: Double,
    @SerializedName("waveDirection") val waveDirection: Double,
    @SerializedName("waveHeight") val waveHeight: Double,
    @SerializedName("wavePeriod") val wavePeriod: Double,
    @SerializedName("windWaveDirection") val windWaveDirection: Double,
    @SerializedName("windWaveHeight") val windWaveHeight: Double,
    @SerializedName("windWavePeriod") val windWavePeriod: Double,
    @SerializedName("swellDirection") val swellDirection: Double,
    @SerializedName("swellHeight") val swellHeight: Double,
    @SerializedName("swellPeriod") val swellPeriod: Double,
    @SerializedName("icon") val icon: String,
)
