package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper whose JSON "payload" key holds the ApiForecast.
 */
data class ApiForecastResponse(
    @SerializedName("payload") val apiForecast: ApiForecast
)
