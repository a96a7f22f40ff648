/*
 * Gson model of one tide point: a numeric time and its height.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiTideItem(
    @SerializedName("time") val time: Double,
    @SerializedName("height") val height: Double
)
