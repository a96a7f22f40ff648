/*
 * Gson model of one moon event: a numeric time and a type string.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiMoonTime(
    @SerializedName("time") val time: Double,
    @SerializedName("type") val type: String
)
