/*
 * Gson model of the current weather, where the JSON key "summary" fills description.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiCurrentWeather(
        @SerializedName("icon") val icon: String,
        @SerializedName("summary") val description: String,
        @SerializedName("temperature") val temperature: Double
)
