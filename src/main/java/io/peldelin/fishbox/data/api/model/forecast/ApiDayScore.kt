/*
 * Gson model of one day's four part scores plus an overall summary text.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

/**
 * Each part is looked up by key, so the order of morning through night in the JSON does not
 * matter.
 */
data class ApiDayScore(
    @SerializedName("afternoon") val afternoon: ApiDayPart,
    @SerializedName("evening") val evening: ApiDayPart,
    @SerializedName("morning") val morning: ApiDayPart,
    @SerializedName("night") val night: ApiDayPart,
    @SerializedName("summary") val summary: String
)
