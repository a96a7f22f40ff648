/*
 * Holds one forecast day as Gson reads it from JSON: sun and moon times, weather readings, the
 * day's hourly forecasts, a day score, fishing info and optional tidal data. Each property takes
 * its JSON key from its SerializedName annotation.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

/**
 * Three properties read keys under other names: description reads summary, hourForecasts reads
 * hours and tides reads tidal. Renaming a property leaves parsing unchanged only while its
 * annotation keeps the key. Tides is the only nullable field and defaults to null.
 */
data class ApiDaysForecast(
    @SerializedName("time") val time: Double,
    @SerializedName("sunrise") val sunrise: Double,
    @SerializedName("sunset") val sunset: Double,
    @SerializedName("solarNoon") val solarNoon: Double,
    @SerializedName("dawn") val dawn: Double,
    @SerializedName("dusk") val dusk: Double,
    @SerializedName("moonrise") val moonrise: Double,
    @SerializedName("moonset") val moonset: Double,
    @SerializedName("moonDistance") val moonDistance: Double,
    @SerializedName("moonPhase") val moonPhase: Double,
    @SerializedName("moonLight") val moonLight: Double,
    @SerializedName("moonAge") val moonAge: Double,
    @SerializedName("moonTimes") val moonTimes: List<ApiMoonTime>,
    @SerializedName("fishing") val fishing: ApiFishingInfo,
    @SerializedName("icon") val icon: String,
    @SerializedName("summary") val description: String,
    @SerializedName("temperatureLow") val temperatureLow: Double,
    @SerializedName("temperatureHigh") val temperatureHigh: Double,
    @SerializedName("windSpeed") val windSpeed: Double,
    @SerializedName("windDirection") val windDirection: Double,
    @SerializedName("pressure") val pressure: Double,
    @SerializedName("humidity") val humidity: Double,
    @SerializedName("hours") val hourForecasts: List<ApiHourForecast>,
    @SerializedName("score") val score: ApiDayScore,
    @SerializedName("tidal") val tides: ApiTides? = null
)
