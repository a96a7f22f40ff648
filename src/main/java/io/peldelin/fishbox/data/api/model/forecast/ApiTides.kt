/*
 * Gson fills this tide forecast from JSON: all tide times, separate high and low entry lists, and
 * min and max values.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiTides(
    @SerializedName("times")
    val times: List<ApiTideItem>,
    @SerializedName("high")
    val high: List<ApiTideItem>,
    @SerializedName("low")
    val low: List<ApiTideItem>,
    @SerializedName("min")
    val min: Double,
    @SerializedName("max")
    val max: Double
)
